// Stand-in for Minecraft (host code, not the mod's): a chest or barrel: it holds a 27-slot block entity and opens it for the player who uses it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ContainerBlock extends Block implements EntityBlock {
	public ContainerBlock() {
		super(Properties.m_284310_().m_60913_(2.5f, 2.5f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BlockEntity(pos, state, 27);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!level.m_5776_() && level.m_7702_(pos) != null)
			player.f_36096_ = new AbstractContainerMenu(level.m_7702_(pos));
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
