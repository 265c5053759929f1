// Stand-in for Minecraft (host code, not the mod's): a damage type.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268540_) {
}
