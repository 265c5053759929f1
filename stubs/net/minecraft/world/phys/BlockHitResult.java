// Stand-in for Minecraft (host code, not the mod's): where a click hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	private final Direction direction;
	private final BlockPos pos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		this.direction = direction;
		this.pos = pos;
	}

	public Direction m_82434_() {
		return direction;
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
