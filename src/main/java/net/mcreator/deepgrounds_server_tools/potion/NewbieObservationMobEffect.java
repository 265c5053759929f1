/*
 * A neutral status effect that adds nothing to the base MobEffect behaviour.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NewbieObservationMobEffect extends MobEffect {
	public NewbieObservationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
