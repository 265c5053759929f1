// Stand-in for Minecraft (host code, not the mod's): the key of a synched entity value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
