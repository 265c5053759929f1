// Stand-in for Minecraft (host code, not the mod's): the world's data shared by its levels: game rules, game time, hardcore.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	private long gameTime;
	private boolean hardcore;

	public GameRules m_5470_() {
		return gameRules;
	}

	public long m_6793_() {
		return gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	public boolean m_6534_() {
		return hardcore;
	}

}
