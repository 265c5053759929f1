// Stand-in for Brigadier (host code, not the mod's): a text message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
