/*
 * Starts a test server for each case and checks what the mod adds to the game: the exact ids and
 * order of its items, blocks and entity types, the counts of its effects and sounds, entity
 * attributes, game rule defaults, creative tab contents, and the command, dimension and player
 * data present once the server runs. Each test calls TestServer.start first, because that loads
 * the mod and fills the registries the assertions read. Expected lists go through assertEquals, so
 * their order matters as well as what they contain.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The mod loads through the host's loader and the server starts with it. */
class ModLoadTest {
	private static final String MOD = "deepgrounds_server_tools";

	/**
	 * Returns the path part of each id in the registry whose namespace equals MOD, in the
	 * registry's iteration order, so entries of the game and of other mods are dropped and an
	 * empty list means the mod registered nothing there.
	 */
	private static List<String> ids(IForgeRegistry<?> registry) {
		// The unchecked cast to IForgeRegistry<Object> lets getKey accept the wildcard-typed
		// values; they come from the same registry, so each has a key.
		return registry.getValues().stream().map(v -> ((IForgeRegistry<Object>) registry).getKey(v)).filter(id -> id.m_135827_().equals(MOD)).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void everyEntryOfInitIsRegistered() {
		TestServer.start();
		// Order is compared too, so a new item must be inserted here at the position it is
		// registered in.
		assertEquals(List.of("osmotic_membrane", "bottle_of_void", "reinforced_bottle", "eye_of_vengeance", "lockpick", "lock", "unlocker", "creative_unlocker", "creative_checker", "deepie_plushie",
				"quetz_spawn_egg", "anti_pvp_perimeter", "alternate_world", "anti_build_perimeter", "crafted_orb_of_origin", "ice_breaker", "bumpy_plushie", "temporary_cobblestone"), ids(ForgeRegistries.ITEMS));
		assertEquals(96, ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "temporary_cobblestone")).m_41459_());
		assertEquals(List.of("alternate_world_portal", "temporary_cobblestone"), ids(ForgeRegistries.BLOCKS));
		assertEquals(List.of("quetz", "anti_pvp_zone", "anti_build_zone"), ids(ForgeRegistries.ENTITY_TYPES));
		// Effects and sounds are checked by count only, apart from one sound id whose spelling
		// "succesful" must match the registered name exactly.
		assertEquals(16, ids(ForgeRegistries.MOB_EFFECTS).size());
		assertEquals(9, ids(ForgeRegistries.SOUND_EVENTS).size());
		assertTrue(ids(ForgeRegistries.SOUND_EVENTS).contains("item.lockpick.succesful"));
	}

	@Test
	void entityTypesHaveTheirAttributes() {
		TestServer test = TestServer.start();
		// Each entity is created in a live level, so the values read come from what the mod
		// attached to its type.
		LivingEntity zone = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MOD, "anti_build_zone")).m_20615_(test.server.m_129783_());
		assertEquals(1000, zone.m_21233_());
		// assertNotNull proves only that the attribute is present on each type, not what its value
		// is.
		for (String type : List.of("quetz", "anti_pvp_zone"))
			assertNotNull(((LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MOD, type)).m_20615_(test.server.m_129783_())).m_21051_(Attributes.f_22281_));
	}

	@Test
	void gameRulesHaveTheirDefaults() {
		GameRules rules = TestServer.start().server.levelData().m_5470_();
		Map<String, String> values = new java.util.HashMap<>();
		// Copies every registered rule from the running world into a name-to-text map, so defaults
		// are compared as strings such as "120" and "true".
		GameRules.registered().keySet().forEach(k -> values.put(k.m_46328_(), ((GameRules.Value<?>) rules.m_46170_((GameRules.Key) k)).m_5831_()));
		assertEquals("120", values.get("antiLagSpeedSlowdown"));
		assertEquals("100", values.get("antiLagSpeedSlowdownPercentage"));
		assertEquals("true", values.get("antiLagSpeedSlowDownDealsDamageInstead"));
		assertEquals("false", values.get("refundDarknessArmor"));
	}

	@Test
	void creativeTabsListTheItemsInOrder() {
		TestServer.start();
		Map<ResourceKey<CreativeModeTab>, List<String>> tabs = new java.util.HashMap<>();
		// Turns each tab's stacks into item path names, keeping the order in which they were added
		// to that tab.
		ModLoader.TAB_CONTENTS.forEach((tab, stacks) -> tabs.put(tab, stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList()));
		assertEquals(List.of("osmotic_membrane", "bottle_of_void", "reinforced_bottle", "crafted_orb_of_origin"), tabs.get(CreativeModeTabs.f_256968_));
		assertEquals(List.of("eye_of_vengeance", "anti_pvp_perimeter", "anti_build_perimeter"), tabs.get(CreativeModeTabs.f_256797_));
		assertEquals(List.of("lockpick", "lock", "unlocker", "creative_unlocker", "creative_checker", "alternate_world", "ice_breaker"), tabs.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of("deepie_plushie", "bumpy_plushie"), tabs.get(CreativeModeTabs.f_256725_));
		assertEquals(List.of("quetz_spawn_egg"), tabs.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of("temporary_cobblestone"), tabs.get(CreativeModeTabs.f_256788_));
	}

	@Test
	void theServerStartsWithTheModsCommandDataAndPlayerCapability() {
		TestServer test = TestServer.start();
		// The trust command must sit directly under the dispatcher root, and the alternate_world
		// level must already exist once the server has started.
		assertNotNull(test.server.m_129892_().m_82094_().getRoot().getChild("trust"));
		assertNotNull(test.server.m_129880_(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation(MOD, "alternate_world"))));
		ServerPlayer steve = test.join("Steve");
		// A newly joined player's trusted name is the text "0" and the weekend stealing rule
		// starts off; other tests depend on both defaults.
		assertEquals("0", TestServer.vars(steve).trusted_player_name);
		assertFalse(test.mapVars().rule_weekend_stealing);
	}
}
