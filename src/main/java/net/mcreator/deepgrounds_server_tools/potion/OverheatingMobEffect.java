/*
 * Defines a neutral effect that scales three attributes down and, on each tick, passes the
 * entity's level, coordinates and the entity itself to OverheatingOnEffectActiveTickProcedure.
 * m_6584_ returning true makes that tick call run every tick.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.OverheatingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class OverheatingMobEffect extends MobEffect {
	public OverheatingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -5932794);
		// MULTIPLY_TOTAL scales by one plus the amount: -0.25 gives a factor of 0.75 and the two
		// -0.1 modifiers give 0.9, so a value of 4 becomes 3 here.
		this.m_19472_(Attributes.f_22280_, "194a4bfd-47ff-3f83-8c89-ed04b41b64f2", -0.25, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22285_, "ebfa5158-47c4-374e-ac1c-9017779948db", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22284_, "47bf7bc2-7782-3eb6-a13d-35fa1c599d2b", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OverheatingOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
