/*
 * Puts the mod's effects on players of a started TestServer and checks their hooks by visible
 * results: an advancement, position and health changes, action-bar lines, inventory and cooldowns,
 * max health and the saved EOV_ticks_remaining variable. Effects are added through the player and
 * most outcomes are read after test.tick advances the server, so the tick counts set the timing
 * each assertion relies on. hurt deals damage of one fixed vanilla type with no attacker.
 */
package net.mcreator.deepgrounds_server_tools;

import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.DEATHS_TOLL;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.DEEPIES_BLESSING;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.DEEPIES_CURSE;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.EOV_WHITELIST;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.OVERHEATING;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.PVP_COMBAT;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.PVP_DISABLED;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.UNSTUCK;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects.UP_AND_DOWN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** Each effect's hooks run the procedures that name it (the chat effects are tested with the chat filter). */
class EffectsTest {
	/**
	 * The damage type comes from the level's registry access, so the source belongs to that
	 * server's registries.
	 */
	private static void hurt(ServerPlayer player, float amount) {
		player.m_6469_(new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), amount);
	}

	@Test
	void combatAwardsCombatLoggingAndUpAndDownLiftsHurtsInCombatAndReturns() {
		TestServer test = TestServer.start();
		ServerPlayer p = test.join("Steve");
		// The starting position is set so the return after the lift can be compared exactly.
		p.m_6034_(10, 70, 20);
		p.m_7292_(new MobEffectInstance(PVP_COMBAT.get(), 100));
		// The combat_logging advancement counts as done right after the combat effect is added,
		// without a tick.
		assertTrue(p.m_8960_().m_135996_(test.server.m_129889_().m_136041_(new ResourceLocation("deepgrounds_server_tools:combat_logging"))).m_8193_());
		p.m_7292_(new MobEffectInstance(UP_AND_DOWN.get(), 3));
		// Adding the 3-tick lift moves the player at once to at least 99999 above the start and
		// costs 2 of 20 health.
		assertTrue(p.m_20186_() >= 70 + 99999);
		assertEquals(18, p.m_21223_());
		// A value of 50 put here must read 0 after the return.
		p.f_19789_ = 50;
		// Three ticks outlast the effect; the player ends at exactly (10, 70, 20).
		test.tick(3);
		assertFalse(p.m_21023_(UP_AND_DOWN.get()));
		assertEquals(new Vec3(10, 70, 20), p.m_20182_());
		assertEquals(0, p.f_19789_);
	}

	@Test
	void coordsDisplayShowsCoordsEachTickTheHintOnceAndTheLastOnEnd() {
		TestServer test = TestServer.start();
		ServerPlayer p = test.join("Alex");
		// Coordinates are shown rounded: 12.6 gives 13 and -3.2 gives -3, with 64 unchanged.
		p.m_6034_(12.6, 64, -3.2);
		// Messages from joining are cleared so only the effect's lines are compared.
		p.actionBarMessages.clear();
		// Ten ticks, amplifier 0, not ambient and not visible.
		p.m_7292_(new MobEffectInstance(COORDS_DISPLAY_POT.get(), 10, 0, false, false));
		test.tick(20);
		// One line per tick for the 10 active ticks, then on ending one line without the second
		// colour code and the F3 hint, once each; the other 10 ticks add nothing.
		List<String> expected = new ArrayList<>(Collections.nCopies(10, "\u00A78Coords: \u00A7713, 64, -3"));
		expected.add("\u00A78Coords: 13, 64, -3");
		expected.add("\u00A78Press F3 again to display coords");
		assertEquals(expected, TestServer.actionBar(p));
	}

	@Test
	void eovWhitelistEndingOrDyingWithItTakesTheEye() {
		TestServer test = TestServer.start();
		ServerPlayer ends = test.join("Ends"), dies = test.join("Dies");
		// Both players hold the Eye under a long whitelist and start with an empty action bar.
		for (ServerPlayer p : List.of(ends, dies)) {
			p.m_150109_().m_36054_(new ItemStack(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get()));
			p.m_7292_(new MobEffectInstance(EOV_WHITELIST.get(), 1000));
			p.actionBarMessages.clear();
		}
		// One loses the whitelist by removal, the other by dying to 100 damage; each must lose the
		// Eye and see the same single message.
		ends.m_21195_(EOV_WHITELIST.get());
		hurt(dies, 100);
		assertTrue(dies.m_21224_());
		for (ServerPlayer p : List.of(ends, dies)) {
			assertTrue(p.m_21205_().m_41619_());
			assertEquals(List.of("\u00A7cYou have lost your chance to return to your death"), TestServer.actionBar(p));
		}
	}

	@Test
	void deathsTollLowersMaxHealthStrikesAboveItAndReturnsWithTheSavedTicks() {
		TestServer test = TestServer.start();
		ServerPlayer p = test.join("Toll");
		p.m_7292_(new MobEffectInstance(DEATHS_TOLL.get(), 3000));
		// Max health drops from 20 to 12 as soon as the effect is added.
		assertEquals(12, p.m_21233_());
		// A 2% roll each tick: health above the lowered maximum takes a hit, and the ticks left are saved.
		for (int i = 0; i < 1000 && p.m_21223_() == 20; i++)
			test.tick(1);
		// The hit leaves health at exactly the lowered maximum of 12.
		assertEquals(12, p.m_21223_());
		int saved = (int) TestServer.vars(p).EOV_ticks_remaining;
		// The saved value runs one tick ahead of the effect's remaining duration.
		assertEquals(saved - 1, p.m_21124_(DEATHS_TOLL.get()).m_19557_());
		p.m_21195_(DEATHS_TOLL.get());
		assertEquals(20, p.m_21233_());
		// After removal the effect returns within 2 ticks with exactly the saved duration and the
		// checked flag off, and max health is lowered again.
		test.tick(2);
		assertEquals(saved, p.m_21124_(DEATHS_TOLL.get()).m_19557_());
		assertFalse(p.m_21124_(DEATHS_TOLL.get()).m_19571_());
		assertEquals(12, p.m_21233_());
		// With 1200 saved ticks the removal sticks and the effect does not return.
		TestServer.vars(p).EOV_ticks_remaining = 1200;
		p.m_21195_(DEATHS_TOLL.get());
		test.tick(2);
		assertFalse(p.m_21023_(DEATHS_TOLL.get()));
	}

	@Test
	void blessingGivesLevelsByAmplifierOverheatingEndsInWaterUnstuckTicksEverySecond() {
		TestServer test = TestServer.start();
		ServerPlayer p = test.join("Ticks");
		// Blessing at amplifier 1 for 20 ticks, overheating at amplifier 2 for 80 ticks, so after
		// 30 ticks the first is over and the second still runs.
		p.m_7292_(new MobEffectInstance(DEEPIES_BLESSING.get(), 20, 1));
		p.m_7292_(new MobEffectInstance(OVERHEATING.get(), 80, 2));
		test.tick(30);
		// Amplifier 1 leaves the level field at 2.
		assertEquals(2, p.f_36078_);
		assertTrue(p.m_21023_(OVERHEATING.get()));
		// Replacing the block at the player's position, then one tick, ends overheating.
		p.m_9236_().m_46597_(p.m_20183_(), Blocks.f_49990_.m_49966_());
		test.tick(1);
		assertFalse(p.m_21023_(OVERHEATING.get()));
		// The unstuck tick check accepts a remaining 40 but not 39 when the second argument is 0.
		assertTrue(UNSTUCK.get().m_6584_(40, 0));
		assertFalse(UNSTUCK.get().m_6584_(39, 0));
	}

	@Test
	void hurtUnderDeepiesCurseRunsOnlyTheCurseElsePvpDisabledClearsHarm() {
		TestServer test = TestServer.start();
		ServerPlayer cursed = test.join("Cursed"), safe = test.join("Safe");
		// Both players get the same setup: PVP_DISABLED, two vanilla effects, and fire and a
		// second value both set to 5.
		for (ServerPlayer p : List.of(cursed, safe)) {
			p.m_7292_(new MobEffectInstance(PVP_DISABLED.get(), 100));
			p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100));
			p.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
			p.m_20254_(5);
			p.m_146917_(5);
		}
		cursed.m_7292_(new MobEffectInstance(DEEPIES_CURSE.get(), 100));
		// Only the cursed player carries the item, moves at (0.2, -0.1, 0.5) and is turned to 30,
		// so each curse result is visible.
		cursed.m_150109_().m_36054_(new ItemStack(Items.f_279583_));
		cursed.m_20334_(0.2, -0.1, 0.5);
		cursed.m_146926_(30);
		hurt(cursed, 1);
		hurt(safe, 1);
		assertTrue(cursed.m_36335_().m_41519_(Items.f_279583_));
		// The curse reverses the motion on every axis and adds 12 to the rotation, 30 to 42.
		assertEquals(new Vec3(-0.2, 0.1, -0.5), cursed.m_20184_());
		assertTrue(cursed.m_21023_(MobEffects.f_19610_));
		assertEquals(42, cursed.m_146909_(), 1e-4);
		// Fire reads 100 and the first vanilla effect remains, unlike on the safe player, so
		// PVP_DISABLED's clearing did not run here.
		assertEquals(100, cursed.m_20094_());
		assertTrue(cursed.m_21023_(MobEffects.f_19614_));
		// Put out, then set alight for a second because slowness was on; poison, slowness and freezing cleared.
		assertEquals(20, safe.m_20094_());
		assertFalse(safe.m_21023_(MobEffects.f_19614_) || safe.m_21023_(MobEffects.f_19597_));
		assertEquals(0, safe.m_146888_());
	}
}
