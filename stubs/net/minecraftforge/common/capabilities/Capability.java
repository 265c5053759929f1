// Stand-in for Forge (host code, not the mod's): a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
