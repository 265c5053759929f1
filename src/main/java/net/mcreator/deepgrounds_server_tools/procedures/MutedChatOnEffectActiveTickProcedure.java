/*
 * Refreshes MOD_mute_timer from the entity's remaining MUTED_CHAT duration on each call and marks
 * the capability for sync, keeping current the value that MutedChatEffectExpiresProcedure uses to
 * re-apply a mute.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MutedChatOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Falls back to 0 when the entity is not living or the effect is gone.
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
