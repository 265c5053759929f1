// Stand-in for Minecraft (host code, not the mod's): a pair of rotation angles.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 f_82462_ = new Vec2(0, 0);

	public Vec2(float x, float y) {
	}
}
