// Stand-in for Minecraft (host code, not the mod's): a value a block state holds, with the value a state holds when none was set.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
	private final T defaultValue;

	public Property(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public T defaultValue() {
		return defaultValue;
	}
}
