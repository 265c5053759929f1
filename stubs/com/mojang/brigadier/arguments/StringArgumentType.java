// Stand-in for Brigadier (host code, not the mod's): a string argument: one word, a quotable phrase or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	public enum StringType {
		SINGLE_WORD, QUOTABLE_PHRASE, GREEDY_PHRASE
	}

	private final StringType type;

	private StringArgumentType(StringType type) {
		this.type = type;
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (type == StringType.GREEDY_PHRASE) {
			String text = reader.getRemaining();
			reader.setCursor(reader.getTotalLength());
			return text;
		}
		return type == StringType.SINGLE_WORD ? reader.readUnquotedString() : reader.readString();
	}
}
