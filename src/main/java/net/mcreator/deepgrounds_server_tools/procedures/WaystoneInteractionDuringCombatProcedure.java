/*
 * Stops players who pass the PVP_COMBAT effect check from right-clicking any of six waystone block
 * variants. The Forge handler passes main-hand right-click events into execute with the clicked
 * block's coordinates. Execute looks up the block there and, if it matches one of the waystone
 * ids, messages the player, cancels the event, calls m_6915_ on the player and logs the attempt.
 * The public overload without an event runs the same checks but has nothing to cancel.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WaystoneInteractionDuringCombatProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge fires this event once per hand, so the off-hand pass is skipped to keep a single
		// click from being handled twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		// The integer block coordinates are widened to double here and turned back into a block
		// position inside execute.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null event the cancel step is skipped, so callers of this overload get only the
		// message, the m_6915_ call and the log entry.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens for entities that are not living or that fail the PVP_COMBAT effect
		// check, whatever block was clicked.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get())) {
			// The block at the position is fetched again in each else-if and compared with the
			// registry entry for one waystone id. The six branches differ only in that id.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:waystone"))) {
				// The message depends on the player's level check, but the cancel, the m_6915_
				// call and the log entry run regardless of it.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				// For RightClickBlock, the cancellation result set here is what the interaction
				// reports in place of its normal outcome. It is chosen from the world's m_5776_
				// value.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				// The log line uses the entity's display name and records neither coordinates nor
				// which waystone was clicked.
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:mossy_waystone"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:sandy_waystone"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:deepslate_waystone"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:blackstone_waystone"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("waystones:end_stone_waystone"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7cYou cannot interact with waystones during combat"), false);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
					if (event instanceof PlayerInteractEvent.RightClickBlock rcbEvent)
						rcbEvent.setCancellationResult(InteractionResult.m_19078_(world.m_5776_()));
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " just attempted to use a waystone during combat");
			}
		}
	}
}
