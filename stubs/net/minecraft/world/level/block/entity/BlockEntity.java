// Stand-in for Minecraft (host code, not the mod's): a block entity: position, persistent data and, for containers, the item handler capability.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class BlockEntity {
	private final BlockPos pos;
	private final BlockState state;
	private final CompoundTag persistentData = new CompoundTag();
	private final ItemStackHandler items;
	private final LazyOptional<ItemStackHandler> itemsCap;

	public BlockEntity(BlockPos pos, BlockState state, int slots) {
		this.pos = pos;
		this.state = state;
		this.items = slots > 0 ? new ItemStackHandler(slots) : null;
		this.itemsCap = items == null ? LazyOptional.empty() : LazyOptional.of(() -> items);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * The side is ignored, and any block entity built with slots answers to the item handler,
	 * whereas in the game only container block entities offer one.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return cap == ForgeCapabilities.ITEM_HANDLER ? itemsCap.cast() : LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}
}
