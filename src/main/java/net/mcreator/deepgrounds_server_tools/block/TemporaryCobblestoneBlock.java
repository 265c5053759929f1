/*
 * A plain block with default properties and no behaviour beyond the base Block class.
 */
package net.mcreator.deepgrounds_server_tools.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemporaryCobblestoneBlock extends Block {
	public TemporaryCobblestoneBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
