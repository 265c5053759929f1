// Stand-in for Forge (host code, not the mod's): places an entity that changes dimension; one that is not the game's own portal forcer keeps the entity's place.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
