/*
 * Emits particle bursts around the given coordinates according to the value read from the entity's
 * OVERHEATING instance, then removes OVERHEATING when m_20069_ is true for the entity. The
 * thresholds are checked independently, so a higher value also triggers every lower tier.
 * Particles are spawned only when the world is a ServerLevel. An entity without OVERHEATING reads
 * as 0 and emits nothing.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OverheatingOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The tier from 2 upward emits 10 particles of one type plus 5 of another, each spread 0.5
		// on every axis with speed 0.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 10, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
		}
		// Worked example: a value of 5 passes the 2, 3, 4 and 5 checks, producing the 10 and 5
		// bursts plus three 15-particle bursts of the same type at speeds 0, 0.05 and 0.1.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 15, 0.5, 0.5, 0.5, 0);
		}
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 4) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 15, 0.5, 0.5, 0.5, 0.05);
		}
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 15, 0.5, 0.5, 0.5, 0.1);
		}
		// A value of 6 or more adds a 0.3-speed burst. Values 7 and 8 add nothing new, because the
		// next tier starts at 9.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 15, 0.5, 0.5, 0.5, 0.3);
		}
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()).m_19564_() : 0) >= 9) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 15, 0.5, 0.5, 0.5, 0.3);
		}
		// The removal runs after the particles, so the call that ends the effect still shows its
		// bursts.
		if (entity.m_20069_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get());
		}
	}
}
