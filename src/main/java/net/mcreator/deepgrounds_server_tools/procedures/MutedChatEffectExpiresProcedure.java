/*
 * Decides, from the player capability, whether a MUTED_CHAT mute should continue or be cleared.
 * When MOD_mute_timer is above 2 and MOD_muted is still true, it schedules a task through
 * queueServerWork with a delay of 2 that puts a fresh MUTED_CHAT instance back on the entity.
 * Otherwise it clears MOD_muted and zeroes MOD_mute_timer.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MutedChatEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// an effect that ended early while still muted is re-applied with the stored remaining time
		if (((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_mute_timer > 2)
				&& ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_muted)) {
			// The new duration is read from MOD_mute_timer when the queued task runs, not when it
			// is scheduled, and is cast to int: a stored 600.0 gives a 600-tick instance.
			DeepgroundsServerToolsMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity) {
					MobEffectInstance instance = new MobEffectInstance(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get(),
							(int) ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_mute_timer), 0, true, false);
					// As in the command procedures, the instance is added only when this level
					// check passes.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(instance);
				}
			});
		} else {
			// A timer of 2 or less, or a cleared MOD_muted, counts as finished. Both fields are
			// reset, and each write gets its own sync mark.
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.MOD_muted = false;
				capability.markSyncDirty();
			});
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.MOD_mute_timer = 0;
				capability.markSyncDirty();
			});
		}
	}
}
