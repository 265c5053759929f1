// Stand-in for Minecraft (host code, not the mod's): the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	/**
	 * Water is a plain block here, not the game's liquid block, so it neither flows nor carries a
	 * fluid state.
	 */
	public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50652_ = register("cobblestone", plain());
	public static final Block f_50080_ = register("obsidian", plain());
	public static final Block f_50087_ = register("chest", new ChestBlock());
	public static final Block f_50618_ = register("barrel", new ContainerBlock());
	public static final Block f_50090_ = register("diamond_block", plain());
	public static final Block f_50134_ = register("packed_ice", plain());
	public static final Block f_50454_ = register("structure_void", plain());
	public static final Block f_50677_ = register("jigsaw", plain());
	public static final Block f_152587_ = register("light", plain());

	private static Block plain() {
		return new Block(BlockBehaviour.Properties.m_284310_());
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}

	public static void bootstrap() {
		net.minecraftforge.common.Tags.Blocks.CHESTS.add(f_50087_);
	}
}
