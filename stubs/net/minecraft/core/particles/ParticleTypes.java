// Stand-in for Minecraft (host code, not the mod's): the vanilla particles that the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType();
	public static final SimpleParticleType f_123748_ = new SimpleParticleType();
	public static final SimpleParticleType f_123755_ = new SimpleParticleType();
	public static final SimpleParticleType f_123756_ = new SimpleParticleType();
	public static final SimpleParticleType f_123762_ = new SimpleParticleType();
}
