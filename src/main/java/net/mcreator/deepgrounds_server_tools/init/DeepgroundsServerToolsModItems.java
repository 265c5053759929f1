/*
 * Creates the item registry for the mod namespace and queues its items. Most items come from their
 * own classes' no-argument constructors; one is a Forge spawn egg for the QUETZ entity, and one is
 * the block item for TEMPORARY_COBBLESTONE. The two-argument block helper takes the block's
 * RegistryObject and names the item from the block's id. It builds a BlockItem around block.get()
 * inside a supplier, so the block is not touched before the block registry has run.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.item.AlternateWorldItem;
import net.mcreator.deepgrounds_server_tools.item.AntiBuildPerimeterItem;
import net.mcreator.deepgrounds_server_tools.item.AntiPVPPerimeterItem;
import net.mcreator.deepgrounds_server_tools.item.BottleOfVoidItem;
import net.mcreator.deepgrounds_server_tools.item.BumpyPlushieItem;
import net.mcreator.deepgrounds_server_tools.item.CraftedOrbOfOriginItem;
import net.mcreator.deepgrounds_server_tools.item.CreativeCheckerItem;
import net.mcreator.deepgrounds_server_tools.item.CreativeUnlockerItem;
import net.mcreator.deepgrounds_server_tools.item.DeepiePlushieItem;
import net.mcreator.deepgrounds_server_tools.item.EyeOfVengeanceItem;
import net.mcreator.deepgrounds_server_tools.item.IceBreakerItem;
import net.mcreator.deepgrounds_server_tools.item.LockItem;
import net.mcreator.deepgrounds_server_tools.item.LockpickItem;
import net.mcreator.deepgrounds_server_tools.item.OsmoticMembraneItem;
import net.mcreator.deepgrounds_server_tools.item.ReinforcedBottleItem;
import net.mcreator.deepgrounds_server_tools.item.UnlockerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepgroundsServerToolsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "deepgrounds_server_tools");
	public static final RegistryObject<Item> OSMOTIC_MEMBRANE = REGISTRY.register("osmotic_membrane", OsmoticMembraneItem::new);
	public static final RegistryObject<Item> BOTTLE_OF_VOID = REGISTRY.register("bottle_of_void", BottleOfVoidItem::new);
	public static final RegistryObject<Item> REINFORCED_BOTTLE = REGISTRY.register("reinforced_bottle", ReinforcedBottleItem::new);
	public static final RegistryObject<Item> EYE_OF_VENGEANCE = REGISTRY.register("eye_of_vengeance", EyeOfVengeanceItem::new);
	public static final RegistryObject<Item> LOCKPICK = REGISTRY.register("lockpick", LockpickItem::new);
	public static final RegistryObject<Item> LOCK = REGISTRY.register("lock", LockItem::new);
	public static final RegistryObject<Item> UNLOCKER = REGISTRY.register("unlocker", UnlockerItem::new);
	public static final RegistryObject<Item> CREATIVE_UNLOCKER = REGISTRY.register("creative_unlocker", CreativeUnlockerItem::new);
	public static final RegistryObject<Item> CREATIVE_CHECKER = REGISTRY.register("creative_checker", CreativeCheckerItem::new);
	public static final RegistryObject<Item> DEEPIE_PLUSHIE = REGISTRY.register("deepie_plushie", DeepiePlushieItem::new);
	/**
	 * The spawn egg receives the QUETZ RegistryObject itself rather than its value, so the entity
	 * type is resolved lazily instead of when this field is set. The two -1 arguments are passed
	 * through as the egg's two colour values.
	 */
	public static final RegistryObject<Item> QUETZ_SPAWN_EGG = REGISTRY.register("quetz_spawn_egg", () -> new ForgeSpawnEggItem(DeepgroundsServerToolsModEntities.QUETZ, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ANTI_PVP_PERIMETER = REGISTRY.register("anti_pvp_perimeter", AntiPVPPerimeterItem::new);
	public static final RegistryObject<Item> ALTERNATE_WORLD = REGISTRY.register("alternate_world", AlternateWorldItem::new);
	public static final RegistryObject<Item> ANTI_BUILD_PERIMETER = REGISTRY.register("anti_build_perimeter", AntiBuildPerimeterItem::new);
	public static final RegistryObject<Item> CRAFTED_ORB_OF_ORIGIN = REGISTRY.register("crafted_orb_of_origin", CraftedOrbOfOriginItem::new);
	public static final RegistryObject<Item> ICE_BREAKER = REGISTRY.register("ice_breaker", IceBreakerItem::new);
	public static final RegistryObject<Item> BUMPY_PLUSHIE = REGISTRY.register("bumpy_plushie", BumpyPlushieItem::new);
	/**
	 * Goes through block() rather than REGISTRY.register, so the item's name is taken from the
	 * block's id. It passes its own Item.Properties instance, with m_41487_(96) already applied.
	 */
	public static final RegistryObject<Item> TEMPORARY_COBBLESTONE = block(DeepgroundsServerToolsModBlocks.TEMPORARY_COBBLESTONE, new Item.Properties().m_41487_(96));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * block.get() is called only inside the supplier because a RegistryObject has no value until
	 * its registry has fired, and calling get() earlier throws. The properties object passed by
	 * the caller is captured and handed to the BlockItem when the supplier runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
