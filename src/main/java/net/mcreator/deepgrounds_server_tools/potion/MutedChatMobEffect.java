/*
 * Defines a neutral effect that drives three procedures across its life: m_6385_ plays a sound and
 * runs the started procedure, m_6742_ runs the per-tick procedure, and m_6386_ runs the expiry
 * procedure with the entity's level. Both the start and end hooks call their super method before
 * doing their own work, and m_6584_ returning true lets the tick hook run every tick.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.MutedChatEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.MutedChatEffectStartedappliedProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.MutedChatOnEffectActiveTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MutedChatMobEffect extends MobEffect {
	public MutedChatMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The sound block.beacon.deactivate is looked up by id in the Forge sound registry and
		// played at the entity's position with a null player argument, the entity's m_5720_
		// source, volume 1 and pitch 1.
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), entity.m_5720_(), 1, 1);
		MutedChatEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MutedChatOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		MutedChatEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
