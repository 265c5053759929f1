// Stand-in for Minecraft (host code, not the mod's): a chest; two side by side form a double chest, each half's state saying which half it is.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.Property;

public class ChestBlock extends ContainerBlock {
	public static final Property<Direction> f_51478_ = new Property<>(Direction.NORTH);
	public static final Property<ChestType> f_51479_ = new Property<>(ChestType.SINGLE);
	private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

	// The side the other half stands on: a left half's is a quarter turn clockwise from its facing, a right half's a quarter turn back.
	public static Direction m_51584_(BlockState state) {
		int turn = state.m_61143_(f_51479_) == ChestType.LEFT ? 1 : 3;
		return CLOCKWISE.get((CLOCKWISE.indexOf(state.m_61143_(f_51478_)) + turn) % 4);
	}
}
