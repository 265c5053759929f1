// Stand-in for Minecraft (host code, not the mod's): the client's packet listener type.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
