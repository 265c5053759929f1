// Stand-in for Forge (host code, not the mod's): a supplier that never gives null.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
	T get();
}
