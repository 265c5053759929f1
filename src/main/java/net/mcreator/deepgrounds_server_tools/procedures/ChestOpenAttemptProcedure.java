/*
 * Enforces chest locking, public access and weekend lockpicking when a player right-clicks a
 * chest, keeping all state in the chest block entity's persistent data under chest_owner,
 * chest_trusted, chest_is_public and per-day steal counters. onRightClickBlock picks which half of
 * a double chest to use and hands the position and block state to execute. execute branches on the
 * held item, the stored owner and flags, and the weekday. The helpers at the end read that data
 * and the chest's item handler, with fixed fallbacks when no block entity exists. Most handled
 * cases send the player a message and queue m_6915_ on them with a delay of 1 through
 * DeepgroundsServerToolsMod.queueServerWork.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

// Superseded by ChestOpenAttemptNewProcedure, which alone handles the click: not subscribed.
public class ChestOpenAttemptProcedure {
	/**
	 * Only main-hand clicks pass; RightClickBlock is posted separately for each hand, so without
	 * this one click would run the whole procedure twice.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// A double chest keeps its lock in the half that was locked, so a click on the other half
		// is handled at that half.
		BlockPos _pos = event.getPos();
		BlockState _clicked = event.getLevel().m_8055_(_pos);
		// The redirect happens only when the clicked half of a non-single chest has an empty
		// chest_owner, and getBlockNBTString also returns "" when there is no block entity. When
		// both halves are unowned the other half is used, so a new lock is stored on the half
		// opposite the one clicked.
		if (_clicked.m_60734_() instanceof ChestBlock && _clicked.m_61143_(ChestBlock.f_51479_) != ChestType.SINGLE && getBlockNBTString(event.getLevel(), _pos, "chest_owner").isEmpty())
			_pos = _pos.m_121945_(ChestBlock.m_51584_(_clicked));
		// The block state is read from the level at that position when the click happens and is
		// passed on with the coordinates.
		execute(event, event.getLevel(), _pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_(), event.getLevel().m_8055_(_pos), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it forwards null as the event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Coordinates arrive as doubles and every lookup rebuilds the BlockPos from them with
	 * BlockPos.m_274561_, so all reads and writes in one call hit the same block. The held item is
	 * re-read at each branch rather than cached. Branches test it in the order CREATIVE_CHECKER,
	 * CREATIVE_UNLOCKER, then the lock logic, so the two creative items never reach locking or
	 * lockpicking.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// These three locals serve only the lockpicking path further down: is_chest_empty holds
		// the result of the slot scan, slot_counter the scan position and random_slot the slot
		// chosen for theft.
		boolean is_chest_empty = false;
		double random_slot = 0;
		double slot_counter = 0;
		// When the map variable rule_weekend_stealing is false, nothing at all happens, whatever
		// the player holds.
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) {
			// Only the two block types Blocks.f_50087_ and Blocks.f_50618_ are handled; any other
			// block falls through untouched, even if onRightClickBlock treated it as a ChestBlock.
			if (blockstate.m_60734_() == Blocks.f_50087_ || blockstate.m_60734_() == Blocks.f_50618_) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.CREATIVE_CHECKER.get()) {
					// The creative test is the m_150110_().f_35937_ flag; the else branch tells
					// the player the item only works in creative mode and logs the attempt.
					if (entity instanceof Player _plr && _plr.m_150110_().f_35937_) {
						// The three reports read the stored values at the given position, so for a
						// double chest they show the half chosen in onRightClickBlock; a missing
						// block entity shows an empty owner, an empty trusted name and false.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("") + "\u00A7dThis chest's owner: \u00A7e" + (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner"))), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("") + "\u00A7dThis chest's trusted player: \u00A7e" + (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted"))), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("") + "\u00A7dIs this chest public: \u00A7e" + (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "chest_is_public"))), false);
						// Every creative-item use, allowed or refused, ends by queuing m_6915_ on
						// the player with a delay of 1.
						DeepgroundsServerToolsMod.queueServerWork(1, () -> {
							if (entity instanceof Player _player)
								_player.m_6915_();
						});
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cThis item is only usable in creative mode"), true);
						DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " has attempted to use CREATIVE CHECKER in survival mode");
						DeepgroundsServerToolsMod.queueServerWork(1, () -> {
							if (entity instanceof Player _plr)
								_plr.m_6915_();
						});
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.CREATIVE_UNLOCKER.get()) {
					if (entity instanceof Player _plr && _plr.m_150110_().f_35937_) {
						// The old owner is logged and shown before it is cleared below; swapping
						// the order would report an empty name.
						DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " has removed the owner from chest with creative item at " + (x + " " + y + " " + z) + ", the old owner was: " + (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")));
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("") + "Removed old owner: " + (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner"))), true);
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128359_("chest_owner", "");
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						DeepgroundsServerToolsMod.queueServerWork(1, () -> {
							if (entity instanceof Player _player)
								_player.m_6915_();
						});
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cThis item is only usable in creative mode"), true);
						DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " has attempted to use CREATIVE UNLOCKER in survival mode");
						DeepgroundsServerToolsMod.queueServerWork(1, () -> {
							if (entity instanceof Player _plr)
								_plr.m_6915_();
						});
					}
				} else {
					// Public chest. The UNLOCKER, LOCK and LOCKPICK checks below are separate ifs
					// rather than a chain, but only one can match the single held item; any other
					// item does nothing here, with no message and no queued m_6915_.
					if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "chest_is_public")) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.UNLOCKER.get()) {
							// The cooldown test yields false for non-players, so only players can
							// be stopped here.
							if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.UNLOCKER.get()) : false)) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
							} else {
								// Trying to make an already public chest public still costs a
								// cooldown of 10 on both UNLOCKER and LOCK, half the 20 set by a
								// successful lock, and changes no data.
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 10);
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 10);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7cThis chest was already made public"), true);
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
							}
						}
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCK.get()) {
							if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get()) : false)) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
							} else if (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner").equals(entity.m_5446_().getString())) {
								// The owner re-locking a public chest: both tools get a cooldown
								// of 20, the lock sound plays, chest_is_public is cleared, and
								// owner and trusted name are rewritten.
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
								// The sound is played by whichever side runs this: m_5594_ with
								// null as its first argument when m_5776_() is false, m_7785_
								// otherwise.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f, false);
									}
								}
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
								if (!world.m_5776_()) {
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null) {
										_blockEntity.getPersistentData().m_128379_("chest_is_public", false);
										_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
										// chest_trusted is copied from the player's
										// trusted_player_name at lock time, and a fresh
										// PlayerVariables supplies it when the PLAYER_VARIABLES
										// capability is absent. Changing trusted_player_name later
										// leaves chests already locked unchanged until they are
										// locked again.
										_blockEntity.getPersistentData().m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name);
									}
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
								// Message choice, traced: a trusted name of "0" gives "Chest was
								// locked again"; a name B that is non-empty, not "0" and not the
								// player's own gives "access: <player> & B"; an empty name or the
								// player's own name falls to the last branch and the plain
								// message.
								if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals("0")) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aChest was locked again"), true);
								} else if (!(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.isEmpty()
										&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals(entity.m_5446_().getString())
										&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals("0")) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(
												Component.m_237113_("\u00A7aChest locked again, access: \u00A7b" + (entity.m_5446_().getString()) + "\u00A7a & \u00A7b"
														+ ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name)),
												true);
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aChest was locked again"), true);
								}
							} else if (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner").isEmpty()) {
								if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get()) : false)) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
								} else {
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")),
													SoundSource.PLAYERS, 1, 0.8f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f,
													false);
										}
									}
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x, y, z);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null) {
											_blockEntity.getPersistentData().m_128379_("chest_is_public", false);
											_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
											_blockEntity.getPersistentData().m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name);
										}
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
									// For the message, a trusted name that is empty, "0" or the
									// player's own reports the chest as accessible only to them;
									// any other name is listed beside the player's.
									if (!(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.isEmpty()
											&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals(entity.m_5446_().getString())
											&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals("0")) {
										if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals(entity.m_5446_().getString())) {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you can access it"), true);
										} else {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_(("\u00A7aChest locked, access: \u00A7b" + (entity.m_5446_().getString())
														+ "\u00A7a & \u00A7b" + ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name))),
														true);
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you can access it"), true);
									}
								}
							} else {
								// Someone else's public chest cannot be re-locked with LOCK; its
								// data is left as it is.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7cYou can't lock a chest someone else made public"), true);
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
							}
						}
						// A lockpick on a public chest only gets a message; it is not used up and
						// no m_6915_ is queued.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get()) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7cThis chest is public, no need for a lockpick"), false);
						}
					} else if (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner").isEmpty()) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCK.get()) {
							if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get()) : false)) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
							} else {
								// A fresh lock sets a cooldown of 20 on both LOCK and UNLOCKER, so
								// the new owner cannot make the chest public straight after
								// locking it.
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
								if (entity instanceof Player _player)
									_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")),
												SoundSource.PLAYERS, 1, 0.8f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f,
												false);
									}
								}
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
								if (!world.m_5776_()) {
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null) {
										_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
										_blockEntity.getPersistentData().m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name);
									}
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
								if (!(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.isEmpty()
										&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals(entity.m_5446_().getString())
										&& !(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals("0")) {
									if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name.equals(entity.m_5446_().getString())) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you can access it"), true);
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_(("\u00A7aChest locked, access: \u00A7b" + (entity.m_5446_().getString())
													+ "\u00A7a & \u00A7b" + ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name))),
													true);
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you can access it"), true);
								}
							}
						} else {
							// Any other held item, including an empty hand, on an unowned chest
							// hands the lock_crafting_recipe id to m_7902_ for server players and
							// does nothing else, with no message.
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("deepgrounds_server_tools:lock_crafting_recipe")});
						}
					} else {
						// Chest owned by this player and not public: UNLOCKER makes it public and
						// LOCK only reports that it is already locked. Other items do nothing in
						// this block, and the check further down skips the owner.
						if (getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner").equals(entity.m_5446_().getString())) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.UNLOCKER.get()) {
								if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.UNLOCKER.get()) : false)) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
								} else {
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7aChest is now public"), true);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.unlocker.use")), SoundSource.PLAYERS, 1, 0.8f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.unlocker.use")), SoundSource.PLAYERS, 1, 0.8f,
													false);
										}
									}
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x, y, z);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("chest_is_public", true);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCK.get()) {
								if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get()) : false)) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
								} else {
									// Locking an already locked chest still costs the owner a
									// cooldown of 10 on both tools.
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 10);
									if (entity instanceof Player _player)
										_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 10);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7cYou already locked this chest"), true);
									DeepgroundsServerToolsMod.queueServerWork(1, () -> {
										if (entity instanceof Player _plr)
											_plr.m_6915_();
									});
								}
							}
						}
						// This is reached for every non-owner whose name is not the chest's
						// chest_trusted. For the owner, the first comparison is false.
						if (!getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner").equals(entity.m_5446_().getString()) && !getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted")
								.equals(entity.m_5446_().getString())) {
							// Creative players only get a bypass message; nothing is queued for
							// them, unlike the refusal path below.
							if (entity instanceof Player _plr && _plr.m_150110_().f_35937_) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A79Creative mode, bypassing permissions"), true);
							} else {
								// Every non-creative outsider gets m_6915_ queued here, before the
								// weekday and item checks, so it follows whether the lockpick then
								// succeeds, fails or is refused.
								DeepgroundsServerToolsMod.queueServerWork(1, () -> {
									if (entity instanceof Player _plr)
										_plr.m_6915_();
								});
								// Lockpicking is only possible on Sunday and Saturday
								if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
									// The weekday comes from Calendar.getInstance(), so it follows
									// the default time zone of the JVM running this code, not the
									// player's.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get()) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7cYou can only lockpick during weekends"), true);
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7cYou don't have permission to use this chest"), true);
									}
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get()) {
									// The cooldown is checked and set on the held item, which at
									// this point is always LOCKPICK. The 20 is set before the
									// emptiness and limit checks, so an attempt on an empty chest
									// or past the limit still costs the cooldown.
									if (!(entity instanceof Player _plrCldCheck ? _plrCldCheck.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
										if (entity instanceof Player _player)
											_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
										random_slot = 0;
										is_chest_empty = true;
										// Scan for any occupied slot: slot_counter starts at 0 and
										// advances with index0. Example: with 27 slots and the
										// first item in slot 5, the scan stops at 5 with
										// is_chest_empty false; if all 27 are empty it stays true.
										// With no block entity or item handler the count is 0, the
										// loop never runs and the chest counts as empty.
										for (int index0 = 0; index0 < getBlockInventorySlotCount(world, BlockPos.m_274561_(x, y, z)); index0++) {
											// A slot counts as empty when its item equals the item
											// of Blocks.f_50016_.
											if (!(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot_counter).m_41777_().m_41720_() == Blocks.f_50016_.m_5456_())) {
												is_chest_empty = false;
												break;
											}
											slot_counter = slot_counter + 1;
										}
										if (is_chest_empty) {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A76This chest is empty"), true);
											// Returning here skips the limit check, so an empty
											// chest neither consumes a lockpick nor touches the
											// steal counter.
											return;
										} else {
											// random_slot is uniform over 0 to slotCount - 1: with
											// 27 slots, Math.random() * 27 stays below 27 and its
											// floor is at most 26. It can land on an empty slot
											// even though the chest holds items.
											random_slot = Math.floor(Math.random() * getBlockInventorySlotCount(world, BlockPos.m_274561_(x, y, z)));
											// The limit is per chest, per player name and per
											// calendar day: the key joins the "yyyy-MM-dd" date,
											// "_", the name and "_stealCount". With
											// lockpick_per_chest at 3, stored counts 0, 1 and 2
											// allow an attempt and 3 refuses. getBlockNBTNumber
											// gives -1 when there is no block entity, which is
											// below any limit of 0 or more.
											if (getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z), (new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())) + "_" + (entity.m_5446_().getString())
													+ "_stealCount") < DeepgroundsServerToolsModVariables.MapVariables.get(world).lockpick_per_chest) {
												DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " interacted with chest");
												if (entity instanceof Player _player) {
													ItemStack _stktoremove = new ItemStack(DeepgroundsServerToolsModItems.LOCKPICK.get());
													// One LOCKPICK is taken from the inventory as soon
													// as the attempt starts, before the chosen slot is
													// looked at, so a failed attempt also consumes it.
													_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
												}
												if (entity instanceof LivingEntity _entity)
													_entity.m_21011_(InteractionHand.MAIN_HAND, true);
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.attempt")), SoundSource.PLAYERS, 1, 0.8f);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.attempt")), SoundSource.PLAYERS, 1, 0.8f,
																false);
													}
												}
												// Success needs the random slot to be occupied; an
												// empty pick gives "Lockpick failed", and the
												// counter is unchanged.
												if (!(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) random_slot).m_41777_().m_41720_() == Blocks.f_50016_.m_5456_())) {
													if (world instanceof ServerLevel _level) {
														// The dropped entity is built from the slot's stack,
														// read before the slot is overwritten below;
														// reversing the order would drop the replacement
														// instead of the stolen items. The whole stack is
														// taken, whatever its count.
														ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) random_slot).m_41777_());
														entityToSpawn.m_32010_(10);
														_level.m_7967_(entityToSpawn);
													}
													{
														BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
														if (_ent != null) {
															int _slotid = (int) random_slot;
															// The slot is filled with a stack made from
															// Blocks.f_50016_, the same block the emptiness test
															// treats as empty; this applies only when the
															// handler is an IItemHandlerModifiable.
															ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
															_setstack.m_41764_(1);
															_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																if (capability instanceof IItemHandlerModifiable _modInv)
																	_modInv.setStackInSlot(_slotid, _setstack);
															});
														}
													}
													if (!world.m_5776_()) {
														BlockPos _bp = BlockPos.m_274561_(x, y, z);
														BlockEntity _blockEntity = world.m_7702_(_bp);
														BlockState _bs = world.m_8055_(_bp);
														// The counter is read again and stored plus one, as
														// a double, under the same day key, so this player's
														// next attempt today compares against the new value.
														if (_blockEntity != null)
															_blockEntity.getPersistentData()
																	.m_128347_((new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())) + "_" + (entity.m_5446_().getString()) + "_stealCount",
																			(getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z),
																					(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())) + "_" + (entity.m_5446_().getString()) + "_stealCount") + 1));
														if (world instanceof Level _level)
															_level.m_7260_(_bp, _bs, _bs, 3);
													}
													// A second sound, at pitch 1 instead of 0.8, marks
													// success after the attempt sound played at the
													// start.
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.succesful")), SoundSource.PLAYERS, 1, 1);
														} else {
															_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.succesful")), SoundSource.PLAYERS, 1, 1,
																	false);
														}
													}
													if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
														_player.m_5661_(Component.m_237113_("\u00A7aLockpick successful"), true);
												} else {
													if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
														_player.m_5661_(Component.m_237113_("\u00A7eLockpick failed"), true);
												}
											} else {
												if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(Component.m_237113_("\u00A7cYou've reached maximum lockpicks on this chest"), true);
											}
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
									}
								} else {
									if (entity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("deepgrounds_server_tools:lockpick_recipe")});
									// Without a lockpick on a weekend, the lockpick_recipe id goes
									// to m_7902_ for server players along with the message.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76You need a lockpick to steal from this chest"), true);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads a string tag from the block entity's persistent data. With no block entity the result
	 * is "", so callers cannot tell an unowned chest from a missing block entity.
	 */
	private static String getBlockNBTString(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128461_(tag);
		return "";
	}

	/**
	 * Same pattern for a boolean tag, falling back to false when there is no block entity.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * The AtomicReference lets the capability lambda pass its value out, since a lambda cannot
	 * assign a local variable. The result stays 0 when there is no block entity or no ITEM_HANDLER
	 * capability.
	 */
	private static int getBlockInventorySlotCount(LevelAccessor world, BlockPos pos) {
		AtomicReference<Integer> _retval = new AtomicReference<>(0);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getSlots()));
		return _retval.get();
	}

	/**
	 * Returns the stack in slotid of the block's item handler, or ItemStack.f_41583_ when the
	 * block entity or capability is missing; callers apply m_41777_ to the result before comparing
	 * or dropping it.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		return _retval.get();
	}

	/**
	 * Numeric tag reader; unlike the other readers it falls back to -1 rather than 0 when no block
	 * entity exists.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128459_(tag);
		return -1;
	}
}
