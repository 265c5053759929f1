/*
 * Defines a beneficial effect whose m_6742_ passes the affected entity to
 * DeepiesBlessingOnEffectActiveTickProcedure, which m_6584_ returning true allows on every tick.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.DeepiesBlessingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DeepiesBlessingMobEffect extends MobEffect {
	public DeepiesBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13415681);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DeepiesBlessingOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
