// Stand-in for Minecraft (host code, not the mod's): the client's entry for one player in the server's player list.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameType gameMode;

	public PlayerInfo(GameProfile profile, GameType gameMode) {
		this.gameMode = gameMode;
	}

	public GameType m_105325_() {
		return gameMode;
	}
}
