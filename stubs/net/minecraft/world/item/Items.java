// Stand-in for Minecraft (host code, not the mod's): the vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only air and the brush are declared here, out of the game's many items.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_279583_ = register("brush", new Item(new Item.Properties().m_41503_(64)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}

	public static void bootstrap() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
			if (block != Blocks.f_50016_ && !ForgeRegistries.ITEMS.containsKey(id))
				register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
		}
	}
}
