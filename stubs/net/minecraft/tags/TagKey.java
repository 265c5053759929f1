// Stand-in for Minecraft (host code, not the mod's): a tag of registry entries; its members are kept here.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final ConcurrentHashMap<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
	private final ResourceLocation location;
	/**
	 * Members are kept on the key in this stub; in Minecraft the registry holds tag contents, not
	 * the key.
	 */
	private final Set<T> members = new HashSet<>();

	private TagKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + " / " + location, k -> new TagKey<>(location));
	}

	public void add(T member) {
		members.add(member);
	}

	public boolean contains(T member) {
		return members.contains(member);
	}
}
