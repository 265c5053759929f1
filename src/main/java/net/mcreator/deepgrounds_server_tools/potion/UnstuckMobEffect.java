/*
 * A neutral effect whose tick gate UnstuckActiveTickConditionProcedure decides from the remaining
 * duration; it overrides no per-tick action.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.mcreator.deepgrounds_server_tools.procedures.UnstuckActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UnstuckMobEffect extends MobEffect {
	public UnstuckMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return UnstuckActiveTickConditionProcedure.execute(duration);
	}
}
