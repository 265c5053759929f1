// Stand-in for Minecraft (host code, not the mod's): a registry: entries by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
