/*
 * Checks the trust command through real chat input on a fresh server per test with Steve and Alex
 * online: with the weekend stealing rule on it stores or clears Steve's first trusted slot and
 * replies with the slot list, with the rule off it only sends a notice, and an offline name leaves
 * the slot as it was.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

/** /trust <player>, typed by a player while both players are online. */
class TrustCommandTest {
	private TestServer test;
	private ServerPlayer steve;

	/**
	 * Runs before each test, so every test starts from default variables with Alex online as a
	 * valid target.
	 */
	@BeforeEach
	void bothPlayersOnline() {
		test = TestServer.start();
		steve = test.join("Steve");
		test.join("Alex");
	}

	@Test
	void trustStoresSlotOneAndNamingYourselfClearsIt() {
		// The rule defaults to off, so it is switched on directly in the world variables before
		// the command runs.
		test.mapVars().rule_weekend_stealing = true;
		steve.f_8906_.handleChat("/trust Alex");
		assertEquals("Alex", TestServer.vars(steve).trusted_player_name);
		assertEquals(List.of("\u00A76Succesfully updated trusted player list!", "\u00A7eSlot 1: Alex", "\u00A77Slot 2: Empty", "\u00A77Slot 3: Empty", "\u00A77Slot 4: Empty",
				"\u00A77Slot 5: Empty"), TestServer.chat(steve).subList(0, 6));
		// The log shows all five slots, with unset ones written as 0, the same text the variable
		// holds when unset.
		assertTrue(test.log().contains("INFO Steve has updated their trusted list with (Alex) (0) (0) (0) (0)"));
		// Cleared so that index 0 below is the reply to the second command, not to the first.
		steve.chatMessages.clear();
		// Naming yourself clears the list, returning slot 1 to the default "0".
		steve.f_8906_.handleChat("/trust Steve");
		assertEquals("0", TestServer.vars(steve).trusted_player_name);
		assertEquals("\u00A76All trusted players removed", TestServer.chat(steve).get(0));
	}

	@Test
	void withTheRuleOffOnlyTheNotice() {
		steve.f_8906_.handleChat("/trust Alex");
		assertEquals(List.of("\u00A7cWeekend steal rule is currently disabled, therefore there is no need for using this command"), TestServer.chat(steve));
		assertEquals("0", TestServer.vars(steve).trusted_player_name);
	}

	/** The name is parsed as a player but resolves to nobody: the sender is told, and slot 1 is kept. */
	@Test
	void anOfflineNameIsReportedAndNothingChanges() {
		test.mapVars().rule_weekend_stealing = true;
		TestServer.vars(steve).trusted_player_name = "Alex";
		steve.f_8906_.handleChat("/trust Nobody");
		assertEquals("Alex", TestServer.vars(steve).trusted_player_name);
		assertEquals(List.of("No player was found"), TestServer.chat(steve));
	}
}
