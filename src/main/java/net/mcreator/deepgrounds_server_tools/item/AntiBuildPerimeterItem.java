/*
 * Hands every use on a block to AntiBuildPerimeterRightclickedOnBlockProcedure with the level, the
 * clicked block's coordinates and the player, and then returns SUCCESS.
 */
package net.mcreator.deepgrounds_server_tools.item;

import net.mcreator.deepgrounds_server_tools.procedures.AntiBuildPerimeterRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class AntiBuildPerimeterItem extends Item {
	public AntiBuildPerimeterItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is discarded, so the procedure runs and SUCCESS is returned whatever it
		// was.
		super.m_6225_(context);
		// The procedure gets the clicked block's position, not the face it was clicked on.
		AntiBuildPerimeterRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
