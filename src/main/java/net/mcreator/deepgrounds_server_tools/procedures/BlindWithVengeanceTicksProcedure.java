/*
 * On each call there is a 2% chance that, while the entity's DEATHS_TOLL effect has more than 10
 * ticks left, the remaining duration is saved into EOV_ticks_remaining and 1 point of damage may
 * be dealt.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BlindWithVengeanceTicksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities without the effect count as 0 remaining and fail the > 10 test. The random roll
		// is tested first, so the effect lookups run on about 1 call in 50.
		if (Math.random() < 0.02 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get())
				? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get()).m_19557_()
				: 0) > 10) {
			{
				// The remaining duration is stored so that
				// BlindWithVengeanceEffectExpiresProcedure can later reapply DEATHS_TOLL for that
				// many ticks.
				double _setval = entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get())
						? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get()).m_19557_()
						: 0;
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.EOV_ticks_remaining = _setval;
					capability.markSyncDirty();
				});
			}
			// Damage is considered only when m_21223_ exceeds m_21233_. Non-living entities give
			// -1 on both sides, so the test fails for them.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f)) {
				// The amplifier of MobEffects.f_19606_ must be below 4, and entities without that
				// effect count as 0. The damage source is built from the DamageTypes.f_268613_
				// registry entry.
				if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19606_))
						? (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19606_) ? _livEnt3.m_21124_(MobEffects.f_19606_).m_19564_() : 0)
						: 0) < 4)
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268613_)), 1);
			}
		}
	}
}
