// Stand-in for Minecraft (host code, not the mod's): a saved value.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
