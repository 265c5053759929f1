/*
 * Checks chest locking by driving a started TestServer through the same block-use path a click
 * takes, then judging success by whether the player's menu is bound to the clicked block entity.
 * Owner and trusted names are read back from the block entity's Forge persistent data, which is
 * the tag the lock writes. Map variables such as rule_weekend_stealing and lockpick_per_chest set
 * the rules and are assigned before any lock is applied. Expected refusals and the lockpick branch
 * depend on WEEKEND, so each test's expectations follow the day it runs.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/** Chest protection, clicked with the main hand through the player's game mode as the game does. */
class ChestProtectionTest {
	/**
	 * The fixed chest position used by the two-argument click overloads and by chest(); the
	 * double-chest test puts the left half here.
	 */
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * True on Saturday or Sunday by the JVM's default calendar, evaluated once when the class
	 * loads.
	 */
	private static final boolean WEEKEND = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;

	/** Holds the stack and clicks the chest at pos; true when it opened. */
	private static boolean click(ServerPlayer player, ItemStack stack, BlockPos pos) {
		// The stack goes into the main hand first because the use call is then handed that same
		// held stack, as a real click would be.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.m_6915_();
		// The hit targets the block centre on its top face with inside set to false, the shape of
		// an ordinary click on the block.
		player.f_8941_.m_7179_(player, player.m_284548_(), player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
		// Compared by reference with the block entity now at pos, so a menu bound to some other
		// block counts as not opened.
		return player.f_36096_.blockEntity == player.m_9236_().m_7702_(pos);
	}

	private static boolean click(ServerPlayer player, ItemStack stack) {
		return click(player, stack, POS);
	}

	/**
	 * Wraps a bare item in a one-count stack.
	 */
	private static boolean click(ServerPlayer player, Item item) {
		return click(player, new ItemStack(item));
	}

	/**
	 * Returns the newest action-bar message; it needs at least one to have been recorded, since it
	 * indexes size minus one.
	 */
	private static String lastBar(ServerPlayer player) {
		List<String> bar = TestServer.actionBar(player);
		return bar.get(bar.size() - 1);
	}

	/**
	 * Places the block's default state at POS and returns that block entity's persistent data, so
	 * later reads of the tag see what the lock handler wrote.
	 */
	private static CompoundTag chest(TestServer test) {
		test.server.m_129783_().m_46597_(POS, Blocks.f_50087_.m_49966_());
		return test.server.m_129783_().m_7702_(POS).getPersistentData();
	}

	/**
	 * Walks one chest through its whole life: ignored lock, lock with trusted names, refusal,
	 * unlocking to public, inspection and clearing by an admin, then a new claim.
	 */
	@Test
	void lockTrustUnlockCheckClearAndClaim() {
		TestServer test = TestServer.start();
		CompoundTag data = chest(test);
		ServerPlayer ann = test.join("Ann"), bob = test.join("Bob"), carl = test.join("Carl"), dan = test.join("Dan"), admin = test.join("Admin");
		// With rule_weekend_stealing off the lock does nothing and the chest opens.
		assertTrue(click(ann, DeepgroundsServerToolsModItems.LOCK.get()));
		// No owner is written while the rule is off.
		assertEquals("", data.m_128461_("chest_owner"));

		test.mapVars().rule_weekend_stealing = true;
		TestServer.vars(ann).trusted_player_name = "Bob";
		TestServer.vars(ann).trusted_player_name_4 = "Eve";
		// Locking does not open the chest, so the click reports false.
		assertFalse(click(ann, DeepgroundsServerToolsModItems.LOCK.get()));
		// Trusted slots copy Ann's player variables one to one: trusted_player_name "Bob" lands in
		// chest_trusted, trusted_player_name_4 "Eve" in chest_trusted_4, and the three she never
		// set carry "0".
		assertEquals(List.of("Ann", "Bob", "0", "0", "0", "Eve"), List.of("chest_owner", "chest_trusted", "chest_trusted_1", "chest_trusted_2", "chest_trusted_3", "chest_trusted_4").stream().map(data::m_128461_).toList());
		assertTrue(click(ann, ItemStack.f_41583_));
		assertTrue(click(bob, ItemStack.f_41583_));
		// Carl is neither owner nor trusted, so his empty-hand click is refused.
		assertFalse(click(carl, ItemStack.f_41583_));
		// Only this one message has reached Carl; on weekends it points at the lockpick, on other
		// days it is a plain refusal.
		assertEquals(List.of(WEEKEND ? "\u00A76You need a lockpick to steal from this chest" : "\u00A7cYou don't have permission to use this chest"), TestServer.actionBar(carl));

		test.tick(20);
		// The owner's unlocker click does not open the chest, yet afterwards the untrusted Carl
		// gets in, and the checker below reports the chest as public.
		assertFalse(click(ann, DeepgroundsServerToolsModItems.UNLOCKER.get()));
		assertTrue(click(carl, ItemStack.f_41583_));

		// The admin is put in creative before using the creative tools.
		admin.f_8941_.m_143414_(GameType.CREATIVE);
		assertFalse(click(admin, DeepgroundsServerToolsModItems.CREATIVE_CHECKER.get()));
		// The trusted list is joined with ", " in slot order and keeps the "0" placeholders.
		assertEquals(List.of("\u00A7dThis chest's owner: \u00A7eAnn", "\u00A7dThis chest's trusted players are: \u00A7eBob, 0, 0, 0, Eve", "\u00A7dIs this chest public: \u00A7etrue"), TestServer.chat(admin));
		assertFalse(click(admin, DeepgroundsServerToolsModItems.CREATIVE_UNLOCKER.get()));
		// The creative unlocker wipes the owner name.
		assertEquals("", data.m_128461_("chest_owner"));

		// Claiming the public chest whose owner was cleared makes it private to the claimer again.
		assertFalse(click(carl, DeepgroundsServerToolsModItems.LOCK.get()));
		assertEquals("\u00A7aChest locked, only you and trusted players can access it", lastBar(carl));
		// Carl set no trusted names, so Dan is refused.
		assertFalse(click(dan, ItemStack.f_41583_));
	}

	@Test
	void aLockedHalfOfADoubleChestGuardsTheOtherHalf() {
		TestServer test = TestServer.start();
		test.mapVars().rule_weekend_stealing = true;
		ServerLevel level = test.server.m_129783_();
		// The neighbour east of POS becomes the right half.
		BlockPos other = POS.m_121945_(Direction.EAST);
		level.m_46597_(POS, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51479_, ChestType.LEFT));
		level.m_46597_(other, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51479_, ChestType.RIGHT));
		ServerPlayer ann = test.join("Ann"), carl = test.join("Carl");
		// Only the left half at POS is locked; the click's result is not checked.
		click(ann, DeepgroundsServerToolsModItems.LOCK.get());
		// Ann opens the right half she never locked while Carl is refused there, so the lock
		// reaches across the pair.
		assertTrue(click(ann, ItemStack.f_41583_, other));
		assertFalse(click(carl, ItemStack.f_41583_, other));
	}

	@Test
	void lockpickOnlyOnWeekendsAndUpToTheDailyLimit() {
		TestServer test = TestServer.start();
		test.mapVars().rule_weekend_stealing = true;
		// A limit of one successful pick per chest.
		test.mapVars().lockpick_per_chest = 1;
		chest(test);
		ServerLevel level = test.server.m_129783_();
		// Every slot of the chest's item handler is filled so that a successful pick has items to
		// take.
		IItemHandlerModifiable items = (IItemHandlerModifiable) level.m_7702_(POS).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
		for (int i = 0; i < items.getSlots(); i++)
			items.setStackInSlot(i, new ItemStack(Items.f_279583_));
		ServerPlayer ann = test.join("Ann"), carl = test.join("Carl");
		click(ann, DeepgroundsServerToolsModItems.LOCK.get());

		// The handler reads the day from the calendar, so what it promises depends on today.
		assertFalse(click(carl, new ItemStack(DeepgroundsServerToolsModItems.LOCKPICK.get(), 2)));
		// On weekdays the pick is refused and none is used up.
		if (!WEEKEND) {
			assertEquals(List.of("\u00A7cYou can only lockpick during weekends"), TestServer.actionBar(carl));
			assertEquals(2, carl.m_21205_().m_41613_());
			return;
		}
		assertEquals(List.of("\u00A7aLockpick successful"), TestServer.actionBar(carl));
		assertEquals(1, carl.m_21205_().m_41613_());
		// One item entity lies within 2 blocks of the chest centre: the zero-size box at the
		// centre is grown by 2 on each side.
		assertEquals(1, level.m_6443_(ItemEntity.class, new AABB(Vec3.m_82512_(POS), Vec3.m_82512_(POS)).m_82400_(2), e -> true).size());
		test.tick(20);
		// The remaining pick, on the same chest, hits the per-chest limit of 1 and is kept.
		assertFalse(click(carl, carl.m_21205_()));
		assertEquals("\u00A7cYou've reached maximum lockpicks on this chest", lastBar(carl));
		assertEquals(1, carl.m_21205_().m_41613_());
	}
}
