// Stand-in for Minecraft (host code, not the mod's): a registry: entries by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	T m_7745_(ResourceLocation id);

	ResourceLocation m_7981_(T value);

	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
