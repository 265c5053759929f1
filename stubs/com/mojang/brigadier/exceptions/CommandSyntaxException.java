// Stand-in for Brigadier (host code, not the mod's): a command parse or run error, with where it happened.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;

	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString());
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message.getString() : message.getString() + " at position " + cursor + ": " + context;
	}

	// The last few characters read before the error, marked where it happened.
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int from = Math.max(0, cursor - CONTEXT_AMOUNT);
		return (from > 0 ? "..." : "") + input.substring(from, cursor) + "<--[HERE]";
	}
}
