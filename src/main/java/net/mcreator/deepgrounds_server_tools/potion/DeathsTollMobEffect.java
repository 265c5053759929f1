/*
 * Defines a harmful effect that registers one attribute modifier and hands its tick and expiry
 * work to the BlindWithVengeance procedures, passing the entity's level and the entity. Because
 * m_6584_ always returns true, m_6742_ runs the tick procedure on every tick the effect is active.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.BlindWithVengeanceEffectExpiresProcedure;
import net.mcreator.deepgrounds_server_tools.procedures.BlindWithVengeanceTicksProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DeathsTollMobEffect extends MobEffect {
	public DeathsTollMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434880);
		// With MULTIPLY_TOTAL and -0.4 the attribute is scaled by 0.6, so a value of 20 becomes
		// 12.
		this.m_19472_(Attributes.f_22276_, "28c21a79-a28a-34ce-8dc2-5c9707f08ecb", -0.4, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BlindWithVengeanceTicksProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base method runs first with the same arguments, and only then the expiry procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		BlindWithVengeanceEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
