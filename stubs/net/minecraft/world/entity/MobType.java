// Stand-in for Minecraft (host code, not the mod's): the mob type.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
