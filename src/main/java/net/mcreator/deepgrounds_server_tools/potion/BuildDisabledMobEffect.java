package net.mcreator.deepgrounds_server_tools.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Build Disabled effect.
 * Applied by Anti-Build Perimeters to players who are not the owner or a trusted player.
 */
public class BuildDisabledMobEffect extends MobEffect {
    /**
     * Harmful category with no attribute modifiers and no callbacks beyond the method below.
     */
    public BuildDisabledMobEffect() {
        super(MobEffectCategory.HARMFUL, -1);
    }
    
    /**
     * Effect ticks on every tick
     */
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
