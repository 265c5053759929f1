/*
 * Uses the mod's items through the game mode: useOn clicks a block's top face, useEye uses the
 * held item in the air, and the server is ticked so held uses, teleports and cooldowns play out.
 * die moves a player to a level, kills them, respawns them and hands the Eye over; holdEye also
 * adds a 100000-tick whitelist. Map variables such as alternate_world_enabled, EOV_iframes and
 * EOV_punishment_duration are set before the item is used. Outcomes are read from position, level,
 * held stack, effects, cooldowns and captured messages.
 */
package net.mcreator.deepgrounds_server_tools;

import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems.ALTERNATE_WORLD;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems.CRAFTED_ORB_OF_ORIGIN;
import static net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModBlocks;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModEntities;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The mod's items used as the game uses them. */
class ItemsTest {
	/**
	 * Key of the mod's alternate world dimension, used to fetch that level from the server.
	 */
	private static final ResourceKey<Level> ALTERNATE = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("deepgrounds_server_tools:alternate_world"));
	/**
	 * Expected message strings, compared whole.
	 */
	private static final String NETHER_REFUSAL = "\u00A7cPlease enter The Nether before using the eye";
	private static final String UNKNOWN_DIMENSION = "\u00A7cThe Eye Of Vengeance does not recognize the dimension you died in, and it doesn't know whether you're in it or not";

	/**
	 * Hits the centre of the block's top face, as a click on that block.
	 */
	private static void useOn(ServerPlayer player, BlockPos pos) {
		player.f_8941_.m_7179_(player, player.m_9236_(), player.m_21205_(), MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
	}

	/**
	 * Uses the held item without a target block.
	 */
	private static void useEye(ServerPlayer player) {
		player.f_8941_.m_6261_(player, player.m_9236_(), player.m_21205_(), MAIN_HAND);
	}

	/** The player dies at the given place, respawns and is handed the Eye. */
	private static ServerPlayer die(TestServer test, ServerPlayer player, ServerLevel level, double x, double y, double z) {
		// Moving first puts the death at exactly these coordinates in the given level.
		player.m_8999_(level, x, y, z, 0, 0);
		player.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 1000);
		// The respawn call returns the player object the tests continue with, not the one passed
		// in.
		return holdEye(test.server.m_6846_().m_11236_(player, false));
	}

	/** The player is handed the Eye, with a whitelist long enough to keep it quiet. */
	private static ServerPlayer holdEye(ServerPlayer player) {
		player.m_21008_(MAIN_HAND, new ItemStack(EYE_OF_VENGEANCE.get()));
		player.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get(), 100000));
		return player;
	}

	@Test
	void perimetersArePlacedAndRefusedWhileAnotherPlayerIsNear() {
		TestServer test = TestServer.start();
		ServerLevel level = test.server.m_129783_();
		ServerPlayer steve = test.join("Steve");
		BlockPos ground = new BlockPos(0, 63, 0);
		// A solid block at y 63 gives the perimeters ground; zones are counted in the 1 by 2 box
		// just above it.
		level.m_46597_(ground, Blocks.f_50652_.m_49966_());
		AABB above = new AABB(0, 64, 0, 1, 66, 1);
		steve.m_21008_(MAIN_HAND, new ItemStack(ANTI_BUILD_PERIMETER.get()));
		useOn(steve, ground);
		steve.m_21008_(MAIN_HAND, new ItemStack(ANTI_PVP_PERIMETER.get()));
		useOn(steve, ground);
		assertEquals(1, level.m_6443_(AntiBuildZoneEntity.class, above, e -> true).size());
		assertEquals(1, level.m_6443_(AntiPvpZoneEntity.class, above, e -> true).size());
		// Both perimeters were used up.
		assertTrue(steve.m_21205_().m_41619_());

		// A second player joining puts someone near Steve.
		test.join("Alex");
		steve.m_21008_(MAIN_HAND, new ItemStack(ANTI_PVP_PERIMETER.get()));
		useOn(steve, ground);
		assertEquals(List.of("\u00A7cCannot place perimeter: There are other players nearby"), TestServer.actionBar(steve));
		// The refused perimeter stays in hand and no second zone appears.
		assertEquals(1, steve.m_21205_().m_41613_());
		assertEquals(1, level.m_6443_(AntiPvpZoneEntity.class, above, e -> true).size());
	}

	@Test
	void thePortalIsMadeOnlyWhileTheAlternateWorldIsEnabledAndMovesEntitiesThereAndBack() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		ServerLevel overworld = steve.m_284548_();
		ServerLevel alternate = test.server.m_129880_(ALTERNATE);
		// The block under Steve's feet is the click target.
		BlockPos ground = steve.m_20183_().m_7495_();
		steve.m_21008_(MAIN_HAND, new ItemStack(ALTERNATE_WORLD.get()));
		useOn(steve, ground);
		test.tick(1);
		// With the world disabled, no block appears where Steve stands and he stays in the first
		// level.
		assertTrue(overworld.m_46859_(steve.m_20183_()));
		assertSame(overworld, steve.m_9236_());

		test.mapVars().alternate_world_enabled = true;
		useOn(steve, ground);
		test.tick(1);
		// Once enabled, the same click and one tick send Steve to the alternate world, standing in
		// a portal block.
		assertSame(alternate, steve.m_9236_());
		BlockPos arrival = steve.m_20183_();
		assertSame(DeepgroundsServerToolsModBlocks.ALTERNATE_WORLD_PORTAL.get(), alternate.m_8055_(arrival).m_60734_());
		// Standing still inside moves nobody again; stepping out and back in after the cooldown does.
		test.tick(400);
		assertSame(alternate, steve.m_9236_());
		steve.m_6034_(arrival.m_123341_() + 3.5, arrival.m_123342_(), arrival.m_123343_() + 0.5);
		// Three blocks away for 301 ticks, then back into the portal block for one tick, returns
		// him to the first level.
		test.tick(301);
		steve.m_6034_(arrival.m_123341_() + 0.5, arrival.m_123342_(), arrival.m_123343_() + 0.5);
		test.tick(1);
		assertSame(overworld, steve.m_9236_());
	}

	@Test
	void theEyeReturnsOneWhoDiedInTheNetherOnlyFromTheNether() {
		TestServer test = TestServer.start();
		// Both values are set before the death and the use so the return applies them.
		test.mapVars().EOV_iframes = 5;
		test.mapVars().EOV_punishment_duration = 3;
		ServerLevel nether = test.server.m_129880_(Level.f_46429_);
		// Death at (100.5, 70, -50.5) in the level given by Level.f_46429_; the respawn puts Steve
		// in the server's first level.
		ServerPlayer steve = die(test, test.join("Steve"), nether, 100.5, 70, -50.5);
		useEye(steve);
		test.tick(100);
		// Used away from the death level, the Eye refuses and Steve stays put.
		assertTrue(TestServer.chat(steve).contains(NETHER_REFUSAL));
		assertSame(test.server.m_129783_(), steve.m_9236_());

		test.tick(20);
		// A build zone near the origin but far from where the eye is used does not keep build_disabled.
		DeepgroundsServerToolsModEntities.ANTI_BUILD_ZONE.get().m_262496_(nether, new BlockPos(0, 1, 0), MobSpawnType.MOB_SUMMONED);
		steve.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get(), 1000));
		// Steve is moved far from the zone, within the death level, before using the Eye.
		steve.m_8999_(nether, 500.5, 40, 500.5, 0, 0);
		useEye(steve);
		test.tick(100);
		// After 100 ticks of use he is back at the exact death point, the Eye spent and
		// build_disabled removed.
		assertEquals(new Vec3(100.5, 70, -50.5), steve.m_20182_());
		assertTrue(steve.m_21205_().m_41619_());
		assertFalse(steve.m_21023_(DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get()));
		// An amplifier-4 vanilla effect and a 3600-tick DEATHS_TOLL come with the return; 21 ticks
		// later the Eye item type is on cooldown though none is held.
		assertEquals(4, steve.m_21124_(MobEffects.f_19606_).m_19564_());
		assertEquals(3600, steve.m_21124_(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get()).m_19557_());
		test.tick(21);
		assertTrue(steve.m_36335_().m_41519_(EYE_OF_VENGEANCE.get()));
	}

	@Test
	void aDeathInTheAlternateWorldGetsTheUnrecognisedDimensionWarning() {
		TestServer test = TestServer.start();
		// Death at (10.5, 64, 10.5) in the alternate world.
		ServerPlayer steve = die(test, test.join("Steve"), test.server.m_129880_(ALTERNATE), 10.5, 64, 10.5);
		useEye(steve);
		test.tick(100);
		assertTrue(TestServer.chat(steve).contains(UNKNOWN_DIMENSION));
		// The warning comes, yet the position matches the death coordinates; which level he is in
		// is not checked.
		assertEquals(new Vec3(10.5, 64, 10.5), steve.m_20182_());
	}

	@Test
	void stoppingEarlyGivesTheShortCooldownAndDroppingTakesTheEyeAway() {
		TestServer test = TestServer.start();
		ServerPlayer steve = holdEye(test.join("Steve"));
		useEye(steve);
		// Ten ticks, then the call that ends the use well short of a full charge.
		test.tick(10);
		steve.m_5810_();
		assertEquals(List.of("Hold RMB to charge it to full, for teleportation"), TestServer.actionBar(steve));
		// The early stop puts the Eye on a cooldown that is over 20 ticks later.
		assertTrue(steve.m_36335_().m_41519_(EYE_OF_VENGEANCE.get()));
		test.tick(20);
		assertFalse(steve.m_36335_().m_41519_(EYE_OF_VENGEANCE.get()));

		// The held Eye is taken: the hand is empty, no item entity is left in the level, and the
		// loss message is the second action-bar line.
		steve.m_182294_(true);
		assertTrue(steve.m_21205_().m_41619_());
		assertTrue(steve.m_284548_().getAllEntities().stream().noneMatch(e -> e instanceof ItemEntity));
		assertEquals("\u00A7cYou have lost your chance to return to your death", TestServer.actionBar(steve).get(1));
	}

	@Test
	void theEyeLeavesOneWithoutTheWhitelistWhileItIsInUse() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		steve.m_21008_(MAIN_HAND, new ItemStack(EYE_OF_VENGEANCE.get()));
		// Each use tick has a 2% chance; stopping just short of the full use keeps the player where they are.
		for (int i = 0; i < 20 && !steve.m_21205_().m_41619_(); i++) {
			// Each round is 99 use ticks, a stop and 20 ticks of rest, for up to 20 rounds; at the
			// 2% per tick stated above, 1980 ticks leave odds near 0.98^1980, about e^-40, of the
			// Eye never leaving.
			useEye(steve);
			test.tick(99);
			steve.m_5810_();
			test.tick(20);
		}
		// The loop ends when the Eye leaves or after 20 rounds; this then requires that it left.
		assertTrue(steve.m_21205_().m_41619_());
		assertTrue(TestServer.actionBar(steve).contains("\u00A7cThe Eye Of Vengeance has left you"));
	}

	@Test
	void theOrbInAnInventoryIsSpentAndThenShowsTheCooldown() {
		TestServer test = TestServer.start();
		ServerPlayer steve = test.join("Steve");
		steve.m_150109_().m_36054_(new ItemStack(CRAFTED_ORB_OF_ORIGIN.get()));
		steve.m_150109_().m_36054_(new ItemStack(CRAFTED_ORB_OF_ORIGIN.get()));
		// Ticks one at a time, up to 5000, until either orb shows damage.
		for (int i = 0; i < 5000 && orbs(steve).stream().allMatch(s -> s.m_41773_() == 0); i++)
			test.tick(1);
		// One orb was spent, which set the 21-day cooldown; the other shows what is left of it in steps of 10000 ticks.
		assertEquals(1, orbs(steve).size());
		// Only one orb stack remains, and its damage value reads 3628.
		assertEquals(3628, orbs(steve).get(0).m_41773_());
	}

	/**
	 * Orb stacks in the inventory list, with empty stacks left out.
	 */
	private static List<ItemStack> orbs(ServerPlayer player) {
		return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_() && s.m_41720_() == CRAFTED_ORB_OF_ORIGIN.get()).toList();
	}
}
