// Stand-in for Minecraft (host code, not the mod's): a particle type without options.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
