/*
 * Defines a harmful effect with no modifiers or hooks; its m_6584_ always returns true.
 */
package net.mcreator.deepgrounds_server_tools.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * PvP Disabled effect.
 */
public class PvpDisabledMobEffect extends MobEffect {
    public PvpDisabledMobEffect() {
        super(MobEffectCategory.HARMFUL, -1);
    }
    
    /**
     * Effect ticks on every tick
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
