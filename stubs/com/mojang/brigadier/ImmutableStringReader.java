// Stand-in for Brigadier (host code, not the mod's): read-only view of a string reader.
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();

	int getTotalLength();

	int getCursor();

	String getRemaining();

	boolean canRead(int length);

	boolean canRead();

	char peek();
}
