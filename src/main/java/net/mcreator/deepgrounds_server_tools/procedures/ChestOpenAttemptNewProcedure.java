/*
 * Handles right-clicks on chests and some other container blocks so they can be locked to an owner
 * with a trusted list, made public, inspected or cleared with creative tools, and robbed with a
 * lockpick on weekends. The Forge handler first decides which half of a double chest holds the
 * lock. The private execute method then walks a chain of branches chosen by the main-hand item and
 * by three kinds of block-entity persistent data: the owner name, five trusted-name slots and a
 * public flag. Branches that act on the click cancel the event, set a sided result and close the
 * player's menu. Small helpers read those tags and the Forge item handler, returning defaults when
 * no block entity exists.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static handler below on the Forge event bus, so it receives every block
 * right-click without being registered by hand.
 */
@Mod.EventBusSubscriber
public class ChestOpenAttemptNewProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Right-click fires once per hand. Ignoring the off-hand pass keeps messages, cooldowns
		// and lock changes from happening twice for one click.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// A double chest keeps its lock in the half that was locked, so a click on the other half
		// is handled at that half.
		BlockPos _pos = event.getPos();
		BlockState _clicked = event.getLevel().m_8055_(_pos);
		// Only a non-single chest whose clicked half has an empty owner is redirected, to the
		// neighbouring half given by the chest's connected direction. Example: a player clicks the
		// right half of a double chest that was locked through its left half. The right half has
		// no "chest_owner", so the position moves one block toward the left half, and every later
		// tag read and write targets that half. If neither half has an owner, the neighbour is
		// used, and it is unowned as well.
		if (_clicked.m_60734_() instanceof ChestBlock && _clicked.m_61143_(ChestBlock.f_51479_) != ChestType.SINGLE && getBlockNBTString(event.getLevel(), _pos, "chest_owner").isEmpty())
			_pos = _pos.m_121945_(ChestBlock.m_51584_(_clicked));
		// The block state is read again at the possibly moved position, so the blockstate argument
		// describes the half that is actually processed.
		execute(event, event.getLevel(), _pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_(),
				event.getLevel().m_8055_(_pos), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. A null event skips every cancellation step below,
	 * so only messages, cooldowns, menu closing and tag writes take effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Branches are tried in a fixed order: creative checker, creative unlocker, public chest,
	 * unowned chest, then owned chest. The two creative tools are matched by held item before any
	 * ownership tag is read, so they work on any chest. is_chest_empty, random_slot and
	 * slot_counter are used only by the lockpick path near the end.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		boolean is_chest_empty = false;
		double random_slot = 0;
		double slot_counter = 0;
		// Nothing runs unless the world-wide weekend stealing rule is on. getEntityGameType
		// returns null for non-players and for client players missing from the player list, and
		// null is not SPECTATOR, so those pass this test. The block must be in the Forge chests
		// tag or be one particular block, which is checked both at the position and in the
		// passed-in state.
		if (getEntityGameType(entity) != GameType.SPECTATOR
				&& DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing
				&& ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(Tags.Blocks.CHESTS))
						|| (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50618_) || (blockstate.m_60734_() == Blocks.f_50618_))) {
			// The held item comes from the main hand, and a non-living entity counts as holding
			// nothing. The checker reports data only to a player with the instant-build ability
			// that creative mode grants.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.CREATIVE_CHECKER.get())) {
				if ((entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A7dThis chest's owner: \u00A7e" + getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						// The five trusted slots are joined with commas, so empty slots show up as
						// blanks between the commas.
						_player.m_5661_(Component.m_237113_("\u00A7dThis chest's trusted players are: \u00A7e"
								+ getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted") + ", "
								+ getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_1") + ", "
								+ getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_2") + ", "
								+ getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_3") + ", "
								+ getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_4")), false);
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A7dIs this chest public: \u00A7e" + getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "chest_is_public")), false);
					// Cancelling keeps vanilla from opening the chest. The sided result is a
					// success on the client and a consume on the server, so the click counts as
					// handled on both sides.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
						if (event instanceof PlayerInteractEvent.RightClickBlock _te8) {
							_te8.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
						}
					}
					// After cancelling, any menu the player has open is closed as well. The same
					// cancel-then-close pattern repeats in every branch that handles the click.
					if (entity instanceof Player _player)
						_player.m_6915_();
				} else {
					// Non-creative use is refused and logged by display name. The event is still
					// cancelled, so the chest does not open while the tool is held.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cThis item is only usable in creative mode"), true);
					DeepgroundsServerToolsMod.LOGGER.info(
							entity.m_5446_().getString() + " has attempted to use CREATIVE CHECKER in survival mode");
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
						if (event instanceof PlayerInteractEvent.RightClickBlock _te15) {
							_te15.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
						}
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == DeepgroundsServerToolsModItems.CREATIVE_UNLOCKER.get())) {
				// The creative unlocker blanks only "chest_owner". The trusted names and the
				// public flag stay. A public chest therefore stays public, and any player can
				// claim it with a lock. A private chest falls into the unowned branch on the next
				// click, where anyone can lock it.
				if ((entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					DeepgroundsServerToolsMod.LOGGER
							.info(entity.m_5446_().getString() + " has removed the owner from chest with creative item at "
									+ x + " " + y + " " + z + ", the old owner was: " + getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner"));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("Removed old owner: " + getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")), true);
					// Tag writes happen only on the server. Afterwards the level is told the block
					// changed, with the same state and flag 3.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128359_("chest_owner", "");
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
						if (event instanceof PlayerInteractEvent.RightClickBlock _te26) {
							_te26.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
						}
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cThis item is only usable in creative mode"), true);
					DeepgroundsServerToolsMod.LOGGER.info(
							entity.m_5446_().getString() + " has attempted to use CREATIVE UNLOCKER in survival mode");
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
						if (event instanceof PlayerInteractEvent.RightClickBlock _te34) {
							_te34.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
						}
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "chest_is_public")) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == DeepgroundsServerToolsModItems.UNLOCKER.get())) {
					// On a public chest the unlocker changes no data. When it is not cooling down,
					// it only applies a 10-tick cooldown to both unlocker and lock and reports
					// that the chest is already public. While it is cooling down, only the wait
					// message is shown.
					if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.UNLOCKER.get())
							: false))) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te45) {
								_te45.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
					} else {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 10);
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 10);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cThis chest was already made public"), true);
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te51) {
								_te51.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				}
				// The lock on a public chest has three outcomes, decided by "chest_owner". The
				// owner relocks it and refreshes the trusted list. An empty owner lets anyone
				// claim it. Any other name is refused.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == DeepgroundsServerToolsModItems.LOCK.get())) {
					if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get())
							: false))) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te58) {
								_te58.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
					} else if (((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")).equals(entity.m_5446_().getString()))) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
						// On the server the sound is played with no excluded player, so everyone
						// nearby hears it. On the client it is played only locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")),
										SoundSource.PLAYERS, 1, 0.8f, false);
							}
						}
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te70) {
								_te70.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null) {
								_blockEntity.getPersistentData().m_128379_("chest_is_public", false);
								_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
								// The trusted names come from the player's capability. If that
								// capability is absent, a freshly constructed PlayerVariables
								// supplies its default names instead.
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_1", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_1);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_2", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_2);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_3", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_3);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_4", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_4);
							}
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7aChest was locked again, trusted list updated"), true);
					} else if (((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")).isEmpty())) {
						// A public chest whose owner has been cleared can be claimed by whoever
						// locks it. Like the relock above, this clears "chest_is_public" and
						// writes the owner and trusted names.
						if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get())
								: false))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te94) {
									_te94.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")),
											SoundSource.PLAYERS, 1, 0.8f, false);
								}
							}
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te101) {
									_te101.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null) {
									_blockEntity.getPersistentData().m_128379_("chest_is_public", false);
									_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
									_blockEntity.getPersistentData()
											.m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name);
									_blockEntity.getPersistentData()
											.m_128359_("chest_trusted_1", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_1);
									_blockEntity.getPersistentData()
											.m_128359_("chest_trusted_2", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_2);
									_blockEntity.getPersistentData()
											.m_128359_("chest_trusted_3", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_3);
									_blockEntity.getPersistentData()
											.m_128359_("chest_trusted_4", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_4);
								}
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you and trusted players can access it"), true);
						}
					} else {
						// This refusal covers only the lock click. Holding any other item, the
						// player still opens the public chest through the fall-through noted
						// above.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cYou can't lock a chest someone else made public"), true);
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te116) {
								_te116.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				}
				// A lockpick on a public chest is refused with a hint, because nothing needs
				// picking. The click is cancelled, so the chest does not open while a lockpick is
				// held.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("\u00A7cThis chest is public, no need for a lockpick - preferably, only take what you need"), false);
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
						if (event instanceof PlayerInteractEvent.RightClickBlock _te127) {
							_te127.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
						}
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else if ((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner")).isEmpty()) {
				// Not public and no owner: here only a lock changes anything.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == DeepgroundsServerToolsModItems.LOCK.get())) {
					if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get())
							: false))) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te135) {
								_te135.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
					} else {
						// Locking sets 20-tick cooldowns on both tools. Unlike the claim in the
						// public branch, "chest_is_public" is not written, because this branch is
						// reached only when that flag already reads false.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.lock.use")), SoundSource.PLAYERS,
										1, 0.8f, false);
							}
						}
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te143) {
								_te143.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null) {
								_blockEntity.getPersistentData().m_128359_("chest_owner", entity.m_5446_().getString());
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_1", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_1);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_2", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_2);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_3", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_3);
								_blockEntity.getPersistentData()
										.m_128359_("chest_trusted_4", (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
												.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_4);
							}
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7aChest locked, only you and your trusted list can access it"), true);
					}
				} else {
					// Holding anything but a lock on an unowned chest does not cancel the event,
					// so the chest opens. A server player is also granted the lock crafting
					// recipe.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("deepgrounds_server_tools:lock_crafting_recipe")});
				}
			} else {
				// Owned private chest. The owner's unlocker and lock handling comes first. The
				// access check further down runs for every player and does nothing for the owner,
				// because its first comparison fails.
				if ((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner"))
						.equals(entity.m_5446_().getString())) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == DeepgroundsServerToolsModItems.UNLOCKER.get())) {
						// Making a chest public sets a 20-tick cooldown on both tools and sets
						// only the public flag. Owner and trusted names stay, which lets the owner
						// relock it later through the public branch.
						if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.UNLOCKER.get())
								: false))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te154) {
									_te154.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 20);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 20);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7aChest is now public"), true);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("deepgrounds_server_tools:item.unlocker.use")), SoundSource.PLAYERS, 1, 0.8f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deepgrounds_server_tools:item.unlocker.use")),
											SoundSource.PLAYERS, 1, 0.8f, false);
								}
							}
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te162) {
									_te162.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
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
					// A lock used by the owner on a chest they already locked changes no data. It
					// only reports that and applies a 10-tick cooldown to both tools.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == DeepgroundsServerToolsModItems.LOCK.get())) {
						if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(DeepgroundsServerToolsModItems.LOCK.get())
								: false))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te172) {
									_te172.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						} else {
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.UNLOCKER.get(), 10);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.LOCK.get(), 10);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7cYou already locked this chest"), true);
							if (event != null && event.isCancelable()) {
								event.setCanceled(true);
								if (event instanceof PlayerInteractEvent.RightClickBlock _te179) {
									_te179.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
								}
							}
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
					}
				}
				// Access is granted when the display name equals the owner or any of the five
				// trusted slots. An empty slot cannot match a non-empty display name. For a
				// trusted player the event is left alone, and the chest opens.
				if (!((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_owner"))
						.equals(entity.m_5446_().getString()))
						&& !((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted"))
								.equals(entity.m_5446_().getString()))
						&& !((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_1"))
								.equals(entity.m_5446_().getString()))
						&& !((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_2"))
								.equals(entity.m_5446_().getString()))
						&& !((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_3"))
								.equals(entity.m_5446_().getString()))
						&& !((getBlockNBTString(world, BlockPos.m_274561_(x, y, z), "chest_trusted_4"))
								.equals(entity.m_5446_().getString()))) {
					// Creative players are let through with a notice, and the event is not
					// cancelled.
					if ((entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79Creative mode, bypassing permissions"), true);
					} else {
						// For everyone else the open is cancelled and the menu closed before any
						// steal is decided. So even a successful lockpick never shows the chest's
						// contents.
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
							if (event instanceof PlayerInteractEvent.RightClickBlock _te192) {
								_te192.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
							}
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
						// The weekday comes from a Calendar in the default time zone and is read
						// twice. Saturday and Sunday allow lockpicking. On other days the refusal
						// message depends on whether a lockpick is held.
						if ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) && (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)) {
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get())) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7cYou can only lockpick during weekends"), true);
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7cYou don't have permission to use this chest"), true);
							}
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41720_() == DeepgroundsServerToolsModItems.LOCKPICK.get())) {
							// The cooldown is checked and set on the main-hand item, which on this
							// path is the lockpick. The 20-tick cooldown is applied before the
							// empty check, so an empty chest still costs the cooldown but not a
							// lockpick.
							if (!((entity instanceof Player _plr
									? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
									: false))) {
								if (entity instanceof Player _player)
									_player.m_36335_()
											.m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
								random_slot = 0;
								is_chest_empty = true;
								// Scans slots from 0 upward and stops at the first stack whose
								// item is not air. slot_counter holds the slot index and moves in
								// step with index0. A block with no item handler reports 0 slots:
								// the loop never runs, the chest counts as empty, and no random
								// slot is ever drawn from zero slots.
								for (int index0 = 0; index0 < getBlockInventorySlotCount(world, BlockPos.m_274561_(x, y, z)); index0++) {
									if ((itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) slot_counter).m_41777_()
											.m_41720_() != Blocks.f_50016_.m_5456_())) {
										is_chest_empty = false;
										break;
									}
									slot_counter = slot_counter + 1;
								}
								if (is_chest_empty) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76This chest is empty"), true);
									return;
								}
								// A slot is chosen uniformly among all slots, empty or not. With
								// 27 slots, Math.random() in [0,1) times 27, floored, gives 0 to
								// 26. Picking an empty slot makes the attempt fail below.
								random_slot = Math.floor(Math.random() * getBlockInventorySlotCount(world, BlockPos.m_274561_(x, y, z)));
								// The steal count is stored on the chest under a key made of the
								// current date, the player's display name and "_stealCount". The
								// limit is therefore per player, per chest and per calendar day,
								// and a missing key reads as 0. Example: lockpick_per_chest is 3
								// and the stored count is 2. Since 2 < 3, the attempt proceeds,
								// and a success raises the count to 3. The next attempt that day
								// tests 3 < 3, which is false, and gets the limit message.
								if ((getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z), new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())
										+ "_" + entity.m_5446_().getString() + "_stealCount") < DeepgroundsServerToolsModVariables.MapVariables
												.get(world).lockpick_per_chest)) {
									DeepgroundsServerToolsMod.LOGGER.info(
											entity.m_5446_().getString() + " interacted with chest");
									{
										// One lockpick is removed from the inventory, crafting
										// slots included, on every attempt that passes the limit
										// check, whether or not the chosen slot holds anything.
										ItemStack _stktoremove = new ItemStack(DeepgroundsServerToolsModItems.LOCKPICK.get());
										if (entity instanceof Player _player) {
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
													_player.f_36095_.m_39730_());
										}
									}
									// Swings the main hand and plays the attempt sound before the
									// outcome is known, so failures sound the same up to this
									// point.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21011_(InteractionHand.MAIN_HAND, true);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.attempt")), SoundSource.PLAYERS, 1, 0.8f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("deepgrounds_server_tools:item.lockpick.attempt")), SoundSource.PLAYERS, 1, 0.8f,
													false);
										}
									}
									// The attempt succeeds only when the chosen slot is not empty.
									// A copy of its stack is dropped at the block's corner
									// coordinates with a 10-tick pickup delay, on a ServerLevel
									// only. Then the slot is overwritten through the modifiable
									// item handler.
									if ((itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) random_slot).m_41777_()
											.m_41720_() != ItemStack.f_41583_.m_41720_())) {
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
													(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), (int) random_slot).m_41777_()));
											entityToSpawn.m_32010_(10);
											_level.m_7967_(entityToSpawn);
										}
										{
											BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
											if (_ent != null) {
												int _slotid = (int) random_slot;
												// Setting a count of 1 on the empty-stack copy
												// leaves it empty, so the slot ends up cleared.
												ItemStack _setstack = ItemStack.f_41583_.m_41777_();
												_setstack.m_41764_(1);
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
														_modHandlerEnt.setStackInSlot(_slotid, _setstack);
												});
											}
										}
										if (!world.m_5776_()) {
											BlockPos _bp = BlockPos.m_274561_(x, y, z);
											BlockEntity _blockEntity = world.m_7702_(_bp);
											BlockState _bs = world.m_8055_(_bp);
											// The count rises by one, stored as a double, only on
											// success. A failed attempt costs a lockpick without
											// counting toward the daily limit.
											if (_blockEntity != null)
												_blockEntity.getPersistentData().m_128347_(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())
														+ "_" + entity.m_5446_().getString() + "_stealCount",
														(getBlockNBTNumber(world, BlockPos.m_274561_(x, y, z),
																new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()) + "_"
																		+ entity.m_5446_().getString()
																		+ "_stealCount") + 1));
											if (world instanceof Level _level)
												_level.m_7260_(_bp, _bs, _bs, 3);
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// The success sound uses pitch 1, while the attempt
												// and lock sounds use 0.8.
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(
														new ResourceLocation("deepgrounds_server_tools:item.lockpick.succesful")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS.getValue(
																new ResourceLocation("deepgrounds_server_tools:item.lockpick.succesful")),
														SoundSource.PLAYERS, 1, 1, false);
											}
										}
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7aLockpick successful"), true);
									} else {
										// An attempt fails only when the randomly chosen slot is
										// empty.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A7eLockpick failed"), true);
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7cYou've reached maximum lockpicks on this chest"), true);
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lPlease wait for the cooldown!"), true);
							}
						} else {
							// On a weekend without a lockpick, server players are granted the
							// lockpick recipe, and the denial message names the missing tool.
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.m_7902_(new ResourceLocation[]{new ResourceLocation("deepgrounds_server_tools:lockpick_recipe")});
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76You need a lockpick to steal from this chest"), true);
						}
					}
				}
			}
		}
	}

	// Server side reads the game mode directly, client side looks it up in the player list
	private static GameType getEntityGameType(Entity entity) {
		// Server players report their game mode directly. On the client, the mode is looked up in
		// the connection's player list by profile id.
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_();
		}
		if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			if (playerInfo != null)
				return playerInfo.m_105325_();
		}
		// Reached for non-player entities and for client players missing from the list. The caller
		// treats null as not spectator.
		return null;
	}

	/**
	 * Returns "" when there is no block entity at pos. The persistent-data string getter also
	 * yields "" for a missing tag. To callers, a missing block entity and an unset owner therefore
	 * look the same.
	 */
	private static String getBlockNBTString(LevelAccessor world, BlockPos pos, String tag) {
		String retval = "";
		{
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity != null)
				retval = blockEntity.getPersistentData().m_128461_(tag);
		}
		return retval;
	}

	/**
	 * Returns false both for a missing block entity and for a missing tag, so a chest reads as
	 * private until the flag is written.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		boolean retval = false;
		{
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity != null)
				retval = blockEntity.getPersistentData().m_128471_(tag);
		}
		return retval;
	}

	/**
	 * Returns zero when there is no block entity or when it exposes no item handler for the
	 * unsided query. The atomic holder only lets the lambda hand back its result.
	 */
	private static int getBlockInventorySlotCount(LevelAccessor world, BlockPos pos) {
		AtomicReference<Integer> _retval = new AtomicReference<>(0);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getSlots()));
		return _retval.get();
	}

	/**
	 * Defaults to the empty stack. The handler's stack is returned as it is, and the callers above
	 * copy it before reading or dropping it.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slot) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slot)));
		return _retval.get();
	}

	/**
	 * Returns -1 only when there is no block entity. A present block entity without the tag gives
	 * 0, which is the starting steal count for a new day.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		double retval = -1;
		{
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity != null)
				retval = blockEntity.getPersistentData().m_128459_(tag);
		}
		return retval;
	}
}
