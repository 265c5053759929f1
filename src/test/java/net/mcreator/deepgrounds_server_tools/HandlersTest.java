/*
 * Runs the mod's event handlers from the actions that raise their events: block use through the
 * game mode, speed checks by ticking a moving player, refunds and login commands by joining,
 * logging and death records by dealing damage. Game rules and map variables are set on the server
 * before the triggering action, and results are read from the TestServer's captured chat, action
 * bar, log and recorded commands. Ids from other mods are registered only when absent, then looked
 * up.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModGameRules;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The event handlers and the Eye's death record, each run from its event as the game posts it. */
class HandlersTest {
	/** Another mod's item, as Forge has it when that mod is installed (registries live for the whole run). */
	private static Item item(String id) {
		// Every call returns the one registered entry, so all tests share a single item per id.
		ResourceLocation rl = new ResourceLocation(id);
		if (!ForgeRegistries.ITEMS.containsKey(rl))
			ForgeRegistries.ITEMS.register(rl, new Item(new Item.Properties()));
		return ForgeRegistries.ITEMS.getValue(rl);
	}

	/**
	 * Damage of the given type credited to the given entity; the tests pass null for a hit with no
	 * attacker.
	 */
	private static DamageSource source(TestServer test, ResourceKey<DamageType> type, Entity by) {
		return new DamageSource(test.server.m_206579_().m_175515_(Registries.f_268580_).m_246971_(type), by);
	}

	/**
	 * Sums stack counts of the item across the player's inventory list, so several partial stacks
	 * add up.
	 */
	private static int count(ServerPlayer player, Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void waystoneClicksAreCancelledOnlyInCombat() {
		TestServer test = TestServer.start();
		// Registered only when missing, as with items, then placed at (2, 64, 0).
		ResourceLocation id = new ResourceLocation("waystones:waystone");
		if (!ForgeRegistries.BLOCKS.containsKey(id))
			ForgeRegistries.BLOCKS.register(id, new Block(BlockBehaviour.Properties.m_284310_()));
		ServerLevel level = test.server.m_129783_();
		BlockPos pos = new BlockPos(2, 64, 0);
		level.m_46597_(pos, ForgeRegistries.BLOCKS.getValue(id).m_49966_());
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		ServerPlayer steve = test.join("Steve");
		// Out of combat the handler leaves the click alone and it passes.
		assertEquals(InteractionResult.PASS, steve.f_8941_.m_7179_(steve, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, hit));
		steve.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get(), 200));
		// With PVP_COMBAT the click is consumed, the player is told once in chat and one INFO line
		// is logged.
		assertEquals(InteractionResult.CONSUME, steve.f_8941_.m_7179_(steve, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, hit));
		assertEquals(List.of("\u00a7cYou cannot interact with waystones during combat"), TestServer.chat(steve));
		assertEquals(List.of("INFO Steve just attempted to use a waystone during combat"), test.log().stream().filter(l -> l.contains("waystone")).toList());
	}

	@Test
	void speedingIsSlowedAndOverheatsStepByStepOrIsOnlySlowedWithoutTheDamageRule() {
		TestServer test = TestServer.start();
		GameRules rules = test.server.levelData().m_5470_();
		// A 50 percent slowdown, so each check halves the velocity: 1.3 becomes 0.65 and 0.4
		// becomes 0.2.
		rules.m_46170_(DeepgroundsServerToolsModGameRules.ANTI_LAG_SPEED_SLOWDOWN_PERCENTAGE).m_151489_(50, test.server);
		MobEffect overheating = DeepgroundsServerToolsModMobEffects.OVERHEATING.get();
		ServerPlayer steve = test.join("Steve");
		List<String> hurts = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class, e -> {
			// Only hurts to this player are kept, each as "type amount".
			if (e.getEntity() == steve)
				hurts.add(e.getSource().m_19385_() + " " + e.getAmount());
		});
		// One check every 40 ticks; health is set before each, as the damage at the cap depends on it.
		float[] burn = { 0, 0, 0, 0, 0, 3, 3, 6, 6, 6, 12, 24 };
		// Twelve checks of 40 ticks each; velocity is reset before each so every check sees the
		// same speed.
		for (int check = 0; check < burn.length; check++) {
			hurts.clear();
			// Health is 15 only at check 10; checks 10 and 11 burn 12 at 15 health and 24 at 20.
			steve.m_21153_(check == 10 ? 15 : 20);
			steve.m_20334_(1.3, 0.4, 0);
			test.tick(39);
			// After 39 ticks x is still exactly 1.3, so the change comes only on the 40th.
			assertEquals(1.3, steve.m_20184_().f_82479_);
			test.tick(1);
			assertEquals(new Vec3(0.65, 0.2, 0), steve.m_20184_());
			// The amplifier rises by one per check and stops at 9: check 4 gives 4, checks 9 to 11
			// give 9.
			assertEquals(Math.min(check, 9), steve.m_21124_(overheating).m_19564_());
			// The player burns from the fourth check, index 3, onward.
			assertEquals(check >= 3, steve.m_6060_());
			// Burn per check: none for 0 to 4, 3 for 5 and 6, 6 for 7 to 9, then 12 and 24.
			assertEquals(burn[check] == 0 ? List.of() : List.of("speed_burn " + burn[check]), hurts);
		}
		// Twelve checks yield eight action-bar lines: one overheating warning, then seven fire
		// warnings.
		List<String> bar = new ArrayList<>(List.of("\u00a76You are moving too fast, overheating!"));
		bar.addAll(Collections.nCopies(7, "\u00a76You are moving too fast, catching fire!"));
		assertEquals(bar, TestServer.actionBar(steve));

		// With the damage rule off, a new player moving at -2 on z is only halved to -1 after one
		// 40-tick check and gets no overheating.
		rules.m_46170_(DeepgroundsServerToolsModGameRules.ANTI_LAG_SPEED_SLOW_DOWN_DEALS_DAMAGE_INSTEAD).m_46246_(false, test.server);
		ServerPlayer alex = test.join("Alex");
		alex.m_20334_(0, 0, -2);
		test.tick(40);
		assertEquals(new Vec3(0, 0, -1), alex.m_20184_());
		assertFalse(alex.m_21023_(overheating));
	}

	@Test
	void darknessArmourIsRefundedOnLoginAndWhenWorn() {
		TestServer test = TestServer.start();
		Item hood = item("alexscaves:hood_of_darkness"), cloak = item("alexscaves:cloak_of_darkness"), silk = item("alexscaves:shadow_silk"), gem = item("alexscaves:occult_gem");
		ServerPlayer steve = test.join("Steve");
		// With the refund rule still off, a worn cloak survives a tick.
		steve.m_8061_(EquipmentSlot.CHEST, new ItemStack(cloak));
		test.tick(1);
		assertEquals(cloak, steve.m_6844_(EquipmentSlot.CHEST).m_41720_());
		test.server.m_6846_().m_11286_(steve);
		// The rule is switched on between the two joins, so only the second join refunds.
		test.server.levelData().m_5470_().m_46170_(DeepgroundsServerToolsModGameRules.REFUND_DARKNESS_ARMOR).m_46246_(true, test.server);

		steve = test.join("Steve");
		assertTrue(steve.m_6844_(EquipmentSlot.CHEST).m_41619_());
		// The cloak refunds 7 of the first material and 1 of the second.
		assertEquals(List.of(7, 1), List.of(count(steve, silk), count(steve, gem)));
		steve.m_8061_(EquipmentSlot.HEAD, new ItemStack(hood));
		test.tick(1);
		assertTrue(steve.m_6844_(EquipmentSlot.HEAD).m_41619_());
		// Wearing the hood adds 4 and 1 more, giving 11 and 2.
		assertEquals(List.of(11, 2), List.of(count(steve, silk), count(steve, gem)));
		List<String> chat = TestServer.chat(steve);
		assertEquals(4, chat.size());
		assertTrue(chat.get(0).startsWith("\u00a7cUnfortunately, the Hood Of Darkness and Cloak Of Darkness has been removed"));
		// Each refund sends the same two chat lines, so lines three and four repeat lines one and
		// two.
		assertEquals(chat.subList(0, 2), chat.subList(2, 4));
	}

	@Test
	void firstLoginRunsTheStoredCommandsAtThePlayerUntilALogout() {
		TestServer test = TestServer.start();
		DeepgroundsServerToolsModVariables.MapVariables map = test.mapVars();
		map.player_LoginCommand_1 = "give @p bread";
		map.player_LoginCommand_2 = "tellraw @p \"welcome\"";
		map.player_LoginCommand_3 = "title @p title \"hi\"";
		map.player_LoginCommand_4 = "effect give @p speed";
		map.player_LoginCommand_5 = "setblock ~ ~-1 ~ stone";
		List<String> five = List.of(map.player_LoginCommand_1, map.player_LoginCommand_2, map.player_LoginCommand_3, map.player_LoginCommand_4, map.player_LoginCommand_5);
		ServerPlayer steve = test.join("Steve");
		// The first join runs all five stored commands in slot order.
		assertEquals(five, test.recordedCommands());
		steve.m_6034_(5, 70, 5);
		// The forced flag makes the next join count as a first login again.
		TestServer.vars(steve).player_forceFirstLogin = true;
		test.server.m_6846_().m_11286_(steve);
		steve = test.join("Steve");
		// The second join runs the five again, 10 in all.
		assertEquals(10, test.recordedCommands().size());
		List<Vec3> at = test.server.m_129892_().recorded.stream().map(r -> r.source().m_81371_()).distinct().toList();
		// Distinct source positions in order: (0.5, 64, 0.5) where Steve first joined, then (5,
		// 70, 5) where he was placed, so commands run at the player's position.
		assertEquals(List.of(new Vec3(0.5, 64, 0.5), new Vec3(5, 70, 5)), at);
		test.server.m_6846_().m_11286_(steve);
		// A third join finds the first-login flag off and runs nothing new.
		assertFalse(TestServer.vars(test.join("Steve")).player_firstLogin);
		assertEquals(10, test.recordedCommands().size());
	}

	@Test
	void hitsBetweenPlayersAreLoggedAndNearDeathIsWarnedOncePerCooldown() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve"), alex = test.join("Alex");
		// The raw 7.25 is logged as 7.2, and the HP line reads 20/20.
		alex.m_6469_(source(test, DamageTypes.f_268464_, steve), 7.25f);
		// Health 4 puts the next hit near death.
		alex.m_21153_(4);
		test.tick(20);
		alex.m_6469_(source(test, DamageTypes.f_268464_, steve), 1);
		test.tick(20);
		alex.m_6469_(source(test, DamageTypes.f_268464_, steve), 1);
		test.tick(80);
		alex.m_6469_(source(test, DamageTypes.f_268671_, null), 1);
		// Traced: Steve's hit at 4 health warns; 20 ticks later a hit at 3 logs damage but no
		// warning; 80 ticks on, a hit with no attacker at 2 warns again, names non-entity and has
		// no damage line.
		assertEquals(List.of("INFO Steve damaged Alex by (raw) 7.2", "INFO Alex HP: 20/20", "INFO Steve damaged Alex by (raw) 1", "INFO Alex HP: 4/20", "WARN Alex nearly died! Got hit by Steve at 4 health!",
				"INFO Steve damaged Alex by (raw) 1", "INFO Alex HP: 3/20", "WARN Alex nearly died! Got hit by non-entity at 2 health!"), test.log().stream().filter(l -> l.contains("Alex")).toList());
	}

	@Test
	void deathRecordsThePlaceTheDimensionAndThePvpDeathCount() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve"), alex = test.join("Alex");
		// Alex dies at (10.5, 70, -3.5) in the level given by Level.f_46429_, by Steve's hit.
		alex.m_8999_(test.server.m_129880_(Level.f_46429_), 10.5, 70, -3.5, 0, 0);
		TestServer.vars(alex).player_death_count_EOV = 2;
		alex.m_6469_(source(test, DamageTypes.f_268464_, steve), 100);
		DeepgroundsServerToolsModVariables.PlayerVariables a = TestServer.vars(alex);
		// That death stores ready, the exact coordinates and dimension 1.0, and raises the count
		// from 2 to 3.
		assertEquals(List.of(true, 10.5, 70.0, -3.5, 1.0, 3.0), List.of(a.EOV_ready, a.EOV_x, a.EOV_y, a.EOV_z, a.dimension_of_last_death, a.player_death_count_EOV));

		TestServer.vars(steve).dimension_of_last_death = 2;
		TestServer.vars(steve).player_death_count_EOV = 3;
		// A death with no attacker resets the dimension and the count from 2 and 3 to 0.
		steve.m_6469_(source(test, DamageTypes.f_268671_, null), 100);
		assertEquals(List.of(0.0, 0.0), List.of(TestServer.vars(steve).dimension_of_last_death, TestServer.vars(steve).player_death_count_EOV));
	}
}
