// Stand-in for Minecraft (host code, not the mod's): data shared by a group of spawning mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
