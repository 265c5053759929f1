// Stand-in for Minecraft (host code, not the mod's): a player's hunger.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		foodLevel = level;
	}

	public void m_38717_(float level) {
	}
}
