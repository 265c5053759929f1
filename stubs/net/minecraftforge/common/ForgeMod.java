// Stand-in for Forge (host code, not the mod's): Forge's own registry entries that the mod names.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> BLOCK_REACH = register("block_reach", new Attribute("forge.block_reach", 4.5, 0, 1024));

	private static RegistryObject<Attribute> register(String name, Attribute attribute) {
		ResourceLocation id = new ResourceLocation("forge", name);
		ForgeRegistries.ATTRIBUTES.register(id, attribute);
		return RegistryObject.of(id, attribute);
	}
}
