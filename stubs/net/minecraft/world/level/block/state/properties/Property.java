// Stand-in for Minecraft (host code, not the mod's): a named value a block state holds, with the value a state holds when none was set.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
	private final String name;
	private final T defaultValue;

	public Property(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public T defaultValue() {
		return defaultValue;
	}

	@Override
	public String toString() {
		return name;
	}
}
