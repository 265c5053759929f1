// Stand-in for Brigadier (host code, not the mod's): a cursor over a command line with token readers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader implements ImmutableStringReader {
	public static final SimpleCommandExceptionType EXPECTED_END_OF_QUOTE = new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
	public static final DynamicCommandExceptionType INVALID_ESCAPE = new DynamicCommandExceptionType(c -> new LiteralMessage("Invalid escape sequence '\\" + c + "' in quoted string"));
	public static final SimpleCommandExceptionType EXPECTED_DOUBLE = new SimpleCommandExceptionType(new LiteralMessage("Expected double"));
	public static final DynamicCommandExceptionType INVALID_DOUBLE = new DynamicCommandExceptionType(v -> new LiteralMessage("Invalid double '" + v + "'"));

	private final String string;
	private int cursor;

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	public StringReader(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return string;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	@Override
	public int getTotalLength() {
		return string.length();
	}

	@Override
	public int getCursor() {
		return cursor;
	}

	@Override
	public String getRemaining() {
		return string.substring(cursor);
	}

	@Override
	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	@Override
	public boolean canRead() {
		return canRead(1);
	}

	@Override
	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public static boolean isAllowedNumber(char c) {
		return c >= '0' && c <= '9' || c == '.' || c == '-';
	}

	public static boolean isQuotedStringStart(char c) {
		return c == '"' || c == '\'';
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private String readNumber() {
		int start = cursor;
		while (canRead() && isAllowedNumber(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty())
			throw EXPECTED_DOUBLE.createWithContext(this);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw INVALID_DOUBLE.createWithContext(this, number);
		}
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public String readStringUntil(char terminator) throws CommandSyntaxException {
		StringBuilder result = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			if (escaped) {
				if (c != terminator && c != '\\') {
					cursor--;
					throw INVALID_ESCAPE.createWithContext(this, String.valueOf(c));
				}
				result.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == terminator) {
				return result.toString();
			} else {
				result.append(c);
			}
		}
		throw EXPECTED_END_OF_QUOTE.createWithContext(this);
	}

	public String readString() throws CommandSyntaxException {
		if (!canRead())
			return "";
		char next = peek();
		if (isQuotedStringStart(next)) {
			skip();
			return readStringUntil(next);
		}
		return readUnquotedString();
	}
}
