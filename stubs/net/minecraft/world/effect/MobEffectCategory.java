// Stand-in for Minecraft (host code, not the mod's): the category of a mob effect.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
