// Stand-in for Minecraft (host code, not the mod's): the kind of a synched entity value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
