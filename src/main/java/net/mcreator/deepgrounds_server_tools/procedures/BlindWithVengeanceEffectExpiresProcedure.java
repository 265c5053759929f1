/*
 * Reapplies the DEATHS_TOLL effect at amplifier 0 for the number of ticks saved in the entity's
 * EOV_ticks_remaining, but only when more than 1200 ticks remain.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BlindWithVengeanceEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The 1200 bound is exclusive, so exactly 1200 stored ticks applies nothing. When the
		// capability is missing, the value is read from a fresh default PlayerVariables.
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).EOV_ticks_remaining > 1200) {
			// The stored ticks are read again inside the task queued two ticks ahead, so any
			// change made in between is what gets applied. The value is cast to int, and the
			// effect is added only when the entity's level reports false for m_5776_.
			DeepgroundsServerToolsMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get(),
							(int) (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).EOV_ticks_remaining, 0, true, false));
			});
		}
	}
}
