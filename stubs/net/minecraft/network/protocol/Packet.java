// Stand-in for Minecraft (host code, not the mod's): a network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
