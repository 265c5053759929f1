// Stand-in for Brigadier (host code, not the mod's): a cursor over a command line with token readers.
package com.mojang.brigadier;

public class StringReader implements ImmutableStringReader {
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

	public void skip() {
		cursor++;
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}
}
