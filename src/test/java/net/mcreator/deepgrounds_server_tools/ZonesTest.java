/*
 * Places the mod's perimeter zones and a Quetz through their items and checks the entities that
 * result. An anti-build zone records its placer and height and gives the build disabled effect to
 * a nearby player who is neither its owner nor trusted. Its owner can raise it by feeding it
 * blocks, switch it off with an empty hand and break it, getting the item and the fed blocks back,
 * while a stranger can do none of these. The anti-pvp zone likewise refuses a stranger's hit, and
 * the spawn egg yields a Quetz with fixed attribute values.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.QuetzEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** The perimeter items place zones, the zones answer their owner and refuse others; the Quetz egg spawns a Quetz. */
class ZonesTest {
	/**
	 * The top face of this block is at y 64, so zones placed on it report y 64 and the
	 * block-centred position 0.5 64.0 0.5.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 0);

	private static void useOnGround(ServerPlayer player, Item item) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		// Uses the held item on GROUND's upward face at its centre, as a right-click on the ground
		// would.
		player.f_8941_.m_7179_(player, player.m_9236_(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(GROUND), Direction.UP, GROUND, false));
	}

	private static <T extends Entity> T only(ServerLevel level, Class<T> type) {
		// Scans every entity in the level; requiring exactly one catches both a failed placement
		// and a duplicate.
		List<T> found = level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static DamageSource playerAttack(TestServer test, ServerPlayer attacker) {
		// Builds a damage source of a vanilla damage type that names the attacker, so the zone can
		// tell who hit it.
		return new DamageSource(test.server.m_206579_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), attacker);
	}

	@Test
	void antiBuildZoneIsOwnedRaisedDisabledAndBrokenOnlyByItsPlacer() {
		TestServer test = TestServer.start();
		ServerLevel level = test.server.m_129783_();
		// Set explicitly so the zone's reach per stage doesn't depend on the world's default.
		test.mapVars().perimeter_range_per_stage = 16;
		ServerPlayer owner = test.join("Owner");
		// Friend is trusted through slot 2, so the zone must read trusted slots beyond the first.
		TestServer.vars(owner).trusted_player_name_2 = "Friend";
		useOnGround(owner, DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get());
		AntiBuildZoneEntity zone = only(level, AntiBuildZoneEntity.class);
		assertEquals("Owner", zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_owner_player));
		assertEquals(64, zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_pos_y));
		// Placing uses up the single perimeter item, leaving the hand empty.
		assertTrue(owner.m_21205_().m_41619_());

		ServerPlayer stranger = test.join("Stranger");
		ServerPlayer friend = test.join("Friend");
		MobEffect buildDisabled = DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get();
		// The effect arrives on some later tick, so the loop waits at most 2000 ticks and stops as
		// soon as the stranger has it.
		for (int i = 0; i < 2000 && !stranger.m_21023_(buildDisabled); i++)
			test.tick(1);
		assertTrue(stranger.m_21023_(buildDisabled));
		assertFalse(friend.m_21023_(buildDisabled) || owner.m_21023_(buildDisabled));

		owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50090_, 3));
		// Three uses with three blocks end at stage 3 with one block left in hand, so two were
		// consumed; those two come back as drops when the owner breaks the zone.
		for (int i = 0; i < 3; i++)
			owner.m_36157_(zone, InteractionHand.MAIN_HAND);
		assertEquals(3, zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage));
		assertEquals(1, owner.m_21205_().m_41613_());
		assertFalse(zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled));
		owner.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// The owner's empty-hand use disables the zone; the stranger's use afterwards is refused
		// and must not switch it back.
		owner.m_36157_(zone, InteractionHand.MAIN_HAND);
		stranger.m_36157_(zone, InteractionHand.MAIN_HAND);
		assertTrue(zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled));
		assertEquals(List.of("\u00A7cYou are not allowed to change perimeters placed by other players"), TestServer.actionBar(stranger));
		// With the zone disabled, removing the effect and running 1000 ticks shows it is not
		// applied again.
		stranger.m_21195_(buildDisabled);
		test.tick(1000);
		assertFalse(stranger.m_21023_(buildDisabled));

		// A stranger's hit leaves the zone alive and is reported to them and to the log with the
		// zone's position.
		zone.m_6469_(playerAttack(test, stranger), 5);
		assertTrue(zone.m_6084_());
		assertEquals(List.of("\u00A7cYou are not allowed to break perimeters placed by other players"), TestServer.chat(stranger));
		assertTrue(test.log().contains("INFO Stranger attempted to break anti-build perimeter located at 0.5 64.0 0.5"));
		// The owner's hit removes the zone and drops the perimeter item and the two fed blocks, in
		// that order among the level's item entities.
		zone.m_6469_(playerAttack(test, owner), 5);
		assertTrue(zone.m_213877_());
		assertEquals(List.of("1 anti_build_perimeter", "1 diamond_block", "1 diamond_block"),
				level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).map(s -> s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
	}

	@Test
	void antiPvpZoneRefusesAStrangersHit() {
		TestServer test = TestServer.start();
		ServerPlayer owner = test.join("Owner");
		useOnGround(owner, DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get());
		AntiPvpZoneEntity zone = only(test.server.m_129783_(), AntiPvpZoneEntity.class);
		ServerPlayer stranger = test.join("Stranger");
		// The anti-pvp zone answers a stranger's hit the same way, naming its own kind in the log
		// line.
		zone.m_6469_(playerAttack(test, stranger), 5);
		assertTrue(zone.m_6084_());
		assertEquals(List.of("\u00A7cYou are not allowed to break perimeters placed by other players"), TestServer.chat(stranger));
		assertTrue(test.log().contains("INFO Stranger attempted to break anti-pvp perimeter located at 0.5 64.0 0.5"));
	}

	@Test
	void quetzFromItsEggHasItsAttributes() {
		TestServer test = TestServer.start();
		useOnGround(test.join("Steve"), DeepgroundsServerToolsModItems.QUETZ_SPAWN_EGG.get());
		QuetzEntity quetz = only(test.server.m_129783_(), QuetzEntity.class);
		// Health and the three attribute values come from what the mod set for the Quetz type,
		// read from the egg-spawned entity.
		assertEquals(10, quetz.m_21223_());
		assertEquals(3, quetz.m_21133_(Attributes.f_22281_));
		assertEquals(0.3, quetz.m_21133_(Attributes.f_22279_));
		assertEquals(16, quetz.m_21133_(Attributes.f_22277_));
	}
}
