// Stand-in for Minecraft (host code, not the mod's): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWN_EGG, COMMAND, MOB_SUMMONED, EVENT
}
