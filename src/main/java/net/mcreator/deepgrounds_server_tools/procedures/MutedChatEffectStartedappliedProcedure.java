/*
 * Records the start of a mute by setting MOD_muted to true and copying the current MUTED_CHAT
 * remaining duration into MOD_mute_timer, marking the capability for sync after each write.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MutedChatEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
			capability.MOD_muted = true;
			capability.markSyncDirty();
		});
		{
			// An entity that is not living or lacks the effect stores 0.
			// MutedChatEffectExpiresProcedure treats that as finished, because it needs a timer
			// above 2 to re-apply.
			double _setval = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get())
					? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get()).m_19557_()
					: 0;
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.MOD_mute_timer = _setval;
				capability.markSyncDirty();
			});
		}
	}
}
