// Stand-in for Minecraft (host code, not the mod's): a creative tab.
package net.minecraft.world.item;

public class CreativeModeTab {
}
