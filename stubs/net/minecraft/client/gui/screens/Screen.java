// Stand-in for Minecraft (host code, not the mod's): a screen (menu or GUI) open on the client.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
