// Stand-in for Forge (host code, not the mod's): the spawn message of an entity.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
