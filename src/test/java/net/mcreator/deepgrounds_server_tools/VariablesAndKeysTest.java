/*
 * Exercises the mod's saved variables and its coordinate keys: player variables kept after leaving
 * and joining again, one world variables object shared by every level and reloaded after a
 * restart, marked changes copied to a client player when a server tick ends, and client key
 * presses turned into a chat line or an effect on the server. Client tests build a LocalPlayer for
 * the server player and set it on the Minecraft singleton; dropClientPlayer clears it after each
 * test so the next one starts without it.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModKeyMappings;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables.MapVariables;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables.PlayerVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod's variables (saved, cloned, synced) and the coordinates keys on the client. */
class VariablesAndKeysTest {
	/** Starts the client with a local player that is the given server player. */
	private static LocalPlayer clientPlayerOf(ServerPlayer player) {
		// The mod is loaded for the client side before the client level and player are built.
		ModLoader.load(Dist.CLIENT);
		LocalPlayer local = new LocalPlayer(new ClientLevel(Level.f_46428_, new LevelData(), new RegistryAccess()), player.m_36316_());
		// Setting this field makes the local player the client's current player for the ticks and
		// key presses that follow.
		Minecraft.m_91087_().f_91074_ = local;
		return local;
	}

	@AfterEach
	void dropClientPlayer() {
		// The client may never have been loaded in this run, in which case the singleton is null.
		if (Minecraft.m_91087_() != null)
			Minecraft.m_91087_().f_91074_ = null;
	}

	@Test
	void playerVariablesSurviveRejoinAndRespawn() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		// A newly joined player starts with the first-login flag set.
		assertTrue(TestServer.vars(steve).player_firstLogin);
		TestServer.vars(steve).trusted_player_name_1 = "Alex";
		TestServer.vars(steve).EOV_x = 12;
		test.server.m_6846_().m_11286_(steve);
		// The values were set on the first Steve object and are read from the one returned after
		// leaving and joining again, so they must have been carried over rather than kept on the
		// object.
		steve = test.server.m_6846_().m_11236_(test.join("Steve"), false);
		assertEquals("Alex", TestServer.vars(steve).trusted_player_name_1);
		assertEquals(12, TestServer.vars(steve).EOV_x);
	}

	@Test
	void worldVariablesAreOneForAllLevelsAndSurviveRestart() {
		TestServer test = TestServer.start();
		MapVariables vars = test.mapVars();
		// Unset, this login command holds two double-quote characters, not an empty string.
		assertEquals("\"\"", vars.player_LoginCommand_1);
		for (ServerLevel level : test.server.m_129785_())
			assertSame(vars, MapVariables.get(level));
		vars.rule_weekend_stealing = true;
		vars.lockpick_per_chest = 3;
		vars.player_LoginCommand_1 = "say hi";
		vars.markSyncDirty();
		// Restarting stops and saves the server, and the next server loads these values from the
		// same folder.
		test = test.restart();
		// A different object holding the same values shows they were read back, not kept in
		// memory.
		assertNotSame(vars, test.mapVars());
		assertTrue(test.mapVars().rule_weekend_stealing);
		assertEquals(3, test.mapVars().lockpick_per_chest);
		assertEquals("say hi", test.mapVars().player_LoginCommand_1);
	}

	@Test
	void markedVariablesReachTheClientOnceAtTickEnd() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		LocalPlayer local = clientPlayerOf(steve);
		// The client's own copy of the player variables, separate from the server's, so it changes
		// only when a sync arrives.
		PlayerVariables client = local.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(null);
		TestServer.vars(steve).trusted_player_name = "Alex";
		TestServer.vars(steve).markSyncDirty();
		test.mapVars().EOV_allowed = true;
		test.mapVars().markSyncDirty();
		// Marked twice before the tick; the assertSame further down shows the client still keeps
		// one synced map object.
		test.mapVars().markSyncDirty();
		// Still the default here because marked changes are sent only at the end of a tick.
		assertEquals("0", client.trusted_player_name);
		test.tick(1);
		assertEquals("Alex", client.trusted_player_name);
		MapVariables synced = MapVariables.get(local.m_9236_());
		assertTrue(synced.EOV_allowed);
		// Changed without marking, so the next tick sends nothing and the client keeps "Alex".
		TestServer.vars(steve).trusted_player_name = "Bob";
		test.tick(1);
		assertEquals("Alex", client.trusted_player_name);
		assertSame(synced, MapVariables.get(local.m_9236_()));
	}

	private static void pressAndRelease(KeyMapping key, long heldMs) throws InterruptedException {
		key.m_7249_(true);
		// The hold lasts real wall-clock time; the test below relies on a long hold (850 ms) and
		// an instant one (0 ms) being handled differently.
		Thread.sleep(heldMs);
		key.m_7249_(false);
	}

	@Test
	void coordsKeysReachTheServer() throws InterruptedException {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		clientPlayerOf(steve);
		pressAndRelease(DeepgroundsServerToolsModKeyMappings.COORDS_DISPLAY, 850);
		test.tick(1);
		// A long hold prints Steve's coordinates, 0, 64, 0, once the server has ticked.
		assertEquals(List.of("\u00A78Coords: \u00A770, 64, 0"), TestServer.chat(steve));
		pressAndRelease(DeepgroundsServerToolsModKeyMappings.COORDS_DISPLAY, 0);
		// A short press turns the coords display effect on, but only after the next tick handles
		// it.
		assertFalse(steve.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get()));
		test.tick(1);
		assertTrue(steve.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get()));
		// The hide key removes the effect on the following tick.
		pressAndRelease(DeepgroundsServerToolsModKeyMappings.COORDS_HIDE, 0);
		test.tick(1);
		assertFalse(steve.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get()));
	}
}
