// Stand-in for Forge (host code, not the mod's): the Forge tags.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class Tags {
	public static class Blocks {
		public static final TagKey<net.minecraft.world.level.block.Block> CHESTS = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), new ResourceLocation("forge", "chests"));
	}
}
