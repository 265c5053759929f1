// Stand-in for Forge (host code, not the mod's): a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability(String name) {
	}
}
