/*
 * A neutral effect that passes the entity's level and the entity to
 * RecentChatInfractionEffectStartedappliedProcedure from the application hook, after the
 * superclass hook. ChatFilterTest reads its amplifier as a count of recent offences.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.RecentChatInfractionEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RecentChatInfractionMobEffect extends MobEffect {
	public RecentChatInfractionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		RecentChatInfractionEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}
}
