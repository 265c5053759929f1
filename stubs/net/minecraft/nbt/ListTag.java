// Stand-in for Minecraft (host code, not the mod's): a list of saved compounds.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> implements Tag {
	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		forEach(c -> copy.add(c.m_6426_()));
		return copy;
	}
}
