/*
 * Defines a harmful effect whose constructor registers three attribute modifiers through m_19472_;
 * m_6584_ always returns true.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class BumpysCurseMobEffect extends MobEffect {
	public BumpysCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
		// MULTIPLY_TOTAL scales a value by one plus the amount, so -0.99 leaves 1% of it; the next
		// line's -5 gives a factor of -4.
		this.m_19472_(Attributes.f_22276_, "610baba7-d317-31a4-9b43-80625c12298b", -0.99, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22288_, "4fa4426b-8359-3eef-8c00-05801da63bdf", -5, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(ForgeMod.BLOCK_REACH.get(), "cea95252-6499-30a1-a116-cea83661f2c5", -40, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
