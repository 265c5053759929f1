/*
 * Places the alternate world portal block when the item is used on a block. The target spot is
 * beside the clicked face, and placing needs that spot to pass the level's check and
 * AlternateWorldCanMakePortalProcedure to allow it.
 */
package net.mcreator.deepgrounds_server_tools.item;

import net.mcreator.deepgrounds_server_tools.block.AlternateWorldPortalBlock;
import net.mcreator.deepgrounds_server_tools.procedures.AlternateWorldCanMakePortalProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Lights the alternate world portal beside the clicked face, while AlternateWorldCanMakePortalProcedure allows it.
 */
public class AlternateWorldItem extends Item {
	public AlternateWorldItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The top face of a block at y 64, for example, targets y 65.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		Level world = context.m_43725_();
		if (world.m_46859_(pos) && AlternateWorldCanMakePortalProcedure.execute(world)) {
			AlternateWorldPortalBlock.portalSpawn(world, pos);
			return InteractionResult.SUCCESS;
		}
		// FAIL is returned when either check rejects the spot, and nothing is placed then.
		return InteractionResult.FAIL;
	}
}
