/*
 * Starts a TestServer, joins players and sends chat through their connections. It checks what
 * other players see and the recent-infraction amplifier, used as a counter. It also checks the
 * warning, log lines and commands that repeated offences produce, the muted effect's stored timer,
 * and the birthday advancement.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/** The chat filter and its auto-warnings, and the chat effects. */
class ChatFilterTest {
	/**
	 * Returns -1 when the effect is absent, otherwise its amplifier, so 0 means one recorded
	 * offence.
	 */
	private static int infraction(ServerPlayer player) {
		MobEffectInstance effect = player.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get());
		return effect == null ? -1 : effect.m_19564_();
	}

	@Test
	void cleanChatIsBroadcastAndRepeatedOffencesEscalateToAnAutoWarning() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve"), alex = test.join("Alex");
		steve.f_8906_.handleChat("hello there, you guys have a bigger class");
		// Each offending message raises the amplifier by one, from 0 on the first to 3 on the
		// fourth.
		for (int level = 0; level <= 3; level++) {
			steve.f_8906_.handleChat("What a Dick");
			assertEquals(level, infraction(steve));
		}
		// Only the clean line reaches the other player; none of the four offending messages is
		// broadcast.
		assertEquals(List.of("<Steve> hello there, you guys have a bigger class"), TestServer.chat(alex));
		assertEquals("§cWatch your language! Vulgar in this speech is unnecessary.", TestServer.chat(steve).get(1));
		assertTrue(test.log().contains("WARN Steve attempted to say:  what a dick "));
		test.tick(40);
		assertTrue(TestServer.chat(steve).contains("§eWarning: You need to relax, calm down. Maybe take a break from the game?"));
		// Counting commands first lets the assertions below look only at those the fifth message
		// runs.
		int before = test.recordedCommands().size();
		// A fifth offence, with the amplifier already at 3, becomes an automatic warning, and the
		// warning count goes from 0 to 1.
		steve.f_8906_.handleChat("What a Dick");
		assertEquals(1, TestServer.vars(steve).MOD_warning_count);
		assertEquals("§5[§dAUTOWARN: Attempted offensive speech in chat§5] §d", TestServer.vars(steve).MOD_warning_descriptions);
		List<String> commands = test.recordedCommands().subList(before, test.recordedCommands().size());
		assertEquals("tellraw @a \"§eSteve §ewas warned by moderators (§7AUTOWARN: Attempted offensive speech in chat§e)\"", commands.get(0));
		assertEquals("tellraw @a \"§6Upon reaching 9 more infractions, Steve §6will be banned from the server\"", commands.get(1));
		assertEquals(List.of("title @p subtitle \"§6You have been warned.\"", "title @p title  \"§c§l+1 INFRACTION\""), commands.subList(2, 4));
		assertTrue(test.log().stream().anyMatch(l -> l.startsWith("WARN Succesfully warned Steve with the reason: \"§7AUTOWARN: Attempted offensive speech in chat")));
	}

	@Test
	void theShortLadderStartsAtZeroAndWarnsAfterOne() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		// This word starts the counter at 0 and moves it to 1 on the second use; the third use is
		// already a warning, with a reason text different from the longer ladder above.
		steve.f_8906_.handleChat("bitch");
		assertEquals(0, infraction(steve));
		steve.f_8906_.handleChat("bitch");
		assertEquals(1, infraction(steve));
		steve.f_8906_.handleChat("bitch");
		assertEquals("§5[§dAUTOWARN: Offensive speech in chat§5] §d", TestServer.vars(steve).MOD_warning_descriptions);
	}

	@Test
	void mutedChatKeepsItsTimeAndComesBackWhenRemovedEarly() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		MobEffect muted = DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get();
		// Duration 100 ticks, amplifier 0, ambient and hidden; applying it must set MOD_muted and
		// store the full 100 as the timer.
		steve.m_7292_(new MobEffectInstance(muted, 100, 0, true, false));
		assertTrue(TestServer.vars(steve).MOD_muted);
		assertEquals(100, TestServer.vars(steve).MOD_mute_timer);
		test.tick(10);
		// After 10 ticks the stored timer is 91, nine below the start.
		assertEquals(91, TestServer.vars(steve).MOD_mute_timer);
		steve.m_21195_(muted);
		test.tick(2);
		// Removed early, the effect is back within two ticks with the stored 91 ticks as its
		// duration.
		assertEquals(91, steve.m_21124_(muted).m_19557_());
		test.tick(100);
		assertFalse(steve.m_21023_(muted));
		assertFalse(TestServer.vars(steve).MOD_muted);
		assertEquals(0, TestServer.vars(steve).MOD_mute_timer);
	}

	@Test
	void theBirthdayLineIsThankedAndAwardedOnce() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		var advancement = test.server.m_129889_().m_136041_(new ResourceLocation("deepgrounds_server_tools:happy_birthday_tobble"));
		// The first line grants the advancement; the second, in lower case and without the
		// exclamation mark, still gets the thank-you, which arrives before the chat line both
		// times.
		steve.f_8906_.handleChat("Happy Birthday Tobble!");
		assertTrue(steve.m_8960_().m_135996_(advancement).m_8193_());
		steve.f_8906_.handleChat("happy birthday tobble");
		assertEquals(List.of("§bThank you for wishing Tobble a happy birthday :)", "<Steve> Happy Birthday Tobble!", "§bThank you for wishing Tobble a happy birthday :)", "<Steve> happy birthday tobble"),
				TestServer.chat(steve));
	}
}
