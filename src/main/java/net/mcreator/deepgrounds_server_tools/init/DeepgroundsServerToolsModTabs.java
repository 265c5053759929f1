/*
 * Fills existing creative tabs with this mod's items when Forge posts the tab-contents event on
 * the mod bus. The handler compares the event's tab key against six CreativeModeTabs constants and
 * adds a fixed list of items to the tab that matches; any other tab gets nothing from this class.
 * Each get() resolves a registry entry, so the items and blocks must already be registered when
 * the event fires.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepgroundsServerToolsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "deepgrounds_server_tools");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, relying on each tab key constant being one shared instance,
		// and the else-if chain means a single event adds items for at most one tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Items are handed to the tab in the order of these lines, so reordering them changes
			// the order in which they are added.
			tabData.m_246326_(DeepgroundsServerToolsModItems.OSMOTIC_MEMBRANE.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.BOTTLE_OF_VOID.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.REINFORCED_BOTTLE.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.CRAFTED_ORB_OF_ORIGIN.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(DeepgroundsServerToolsModItems.LOCKPICK.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.LOCK.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.UNLOCKER.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.CREATIVE_UNLOCKER.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.CREATIVE_CHECKER.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.ALTERNATE_WORLD.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.ICE_BREAKER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256725_) {
			tabData.m_246326_(DeepgroundsServerToolsModItems.DEEPIE_PLUSHIE.get());
			tabData.m_246326_(DeepgroundsServerToolsModItems.BUMPY_PLUSHIE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(DeepgroundsServerToolsModItems.QUETZ_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// The value returned by m_5456_ is what gets added, not the block itself.
			tabData.m_246326_(DeepgroundsServerToolsModBlocks.TEMPORARY_COBBLESTONE.get().m_5456_());
		}
	}
}
