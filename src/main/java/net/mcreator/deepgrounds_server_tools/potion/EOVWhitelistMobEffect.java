/*
 * A neutral effect with no per-tick action; its only behaviour is to call
 * EOVWhitelistEffectExpiresProcedure for the entity from the removal hook, after the superclass
 * hook runs.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.EOVWhitelistEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EOVWhitelistMobEffect extends MobEffect {
	public EOVWhitelistMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		EOVWhitelistEffectExpiresProcedure.execute(entity);
	}
}
