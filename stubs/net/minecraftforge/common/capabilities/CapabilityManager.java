// Stand-in for Forge (host code, not the mod's): one capability instance per type name.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
	private static final ConcurrentHashMap<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		String type = token.getType();
		return (Capability<T>) CAPS.computeIfAbsent(type, Capability::new);
	}
}
