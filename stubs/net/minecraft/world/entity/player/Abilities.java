// Stand-in for Minecraft (host code, not the mod's): a player's abilities.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_;
}
