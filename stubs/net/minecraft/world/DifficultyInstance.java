// Stand-in for Minecraft (host code, not the mod's): the local difficulty given to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {
}
