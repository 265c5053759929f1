/*
 * A neutral effect that passes the entity's level and position to
 * CoordsDisplayPotOnEffectActiveTickProcedure on each active tick. From the removal hook, after
 * the superclass runs, it passes the position to CoordsDisplayPotEffectExpiresProcedure.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.CoordsDisplayPotEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.CoordsDisplayPotOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CoordsDisplayPotMobEffect extends MobEffect {
	public CoordsDisplayPotMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CoordsDisplayPotOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		CoordsDisplayPotEffectExpiresProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returning true for every duration and amplifier makes the tick procedure run on every tick
	 * rather than at intervals.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
