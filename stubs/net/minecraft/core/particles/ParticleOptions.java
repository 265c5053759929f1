// Stand-in for Minecraft (host code, not the mod's): a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
