// Stand-in for Minecraft (host code, not the mod's): whether a chest stands alone or is one half of a double chest.
package net.minecraft.world.level.block.state.properties;

public enum ChestType {
	SINGLE, LEFT, RIGHT
}
