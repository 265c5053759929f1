/*
 * Defines a harmful effect with no modifiers or hooks of its own; m_6584_ always returns true.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DeepiesCurseMobEffect extends MobEffect {
	public DeepiesCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -10027008);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
