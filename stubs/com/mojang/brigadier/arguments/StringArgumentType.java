// Stand-in for Brigadier (host code, not the mod's): reads a string argument's value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}
}
