/*
 * A neutral effect with two hooks, each run after the superclass hook. The application hook hands
 * the entity and its level to UpAndDownEffectStartedappliedProcedure. The removal hook hands the
 * entity to UpAndDownEffectExpiresProcedure. It has no per-tick behaviour.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.UpAndDownEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.UpAndDownEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class UpAndDownMobEffect extends MobEffect {
	public UpAndDownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		UpAndDownEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		UpAndDownEffectExpiresProcedure.execute(entity);
	}
}
