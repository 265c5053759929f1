/*
 * Creates the block registry for the "deepgrounds_server_tools" namespace and queues two blocks on
 * it. Each block's no-argument constructor runs only when the registry calls it, not when this
 * class loads. The item registry reads TEMPORARY_COBBLESTONE to build that block's item.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.block.AlternateWorldPortalBlock;
import net.mcreator.deepgrounds_server_tools.block.TemporaryCobblestoneBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepgroundsServerToolsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "deepgrounds_server_tools");
	public static final RegistryObject<Block> ALTERNATE_WORLD_PORTAL = REGISTRY.register("alternate_world_portal", AlternateWorldPortalBlock::new);
	public static final RegistryObject<Block> TEMPORARY_COBBLESTONE = REGISTRY.register("temporary_cobblestone", TemporaryCobblestoneBlock::new);
}
