// Stand-in for Minecraft (host code, not the mod's): an open container screen on the server side; it remembers the block entity it shows, if any.
package net.minecraft.world.inventory;

import net.minecraft.world.level.block.entity.BlockEntity;

public class AbstractContainerMenu {
	public final BlockEntity blockEntity;

	public AbstractContainerMenu(BlockEntity blockEntity) {
		this.blockEntity = blockEntity;
	}
}
