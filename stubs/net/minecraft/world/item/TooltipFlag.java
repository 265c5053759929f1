// Stand-in for Minecraft (host code, not the mod's): whether advanced tooltips are shown.
package net.minecraft.world.item;

public interface TooltipFlag {
}
