// Stand-in for Minecraft (host code, not the mod's): the two hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
