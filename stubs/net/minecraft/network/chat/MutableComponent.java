// Stand-in for Minecraft (host code, not the mod's): a chat text; a translatable one shows its key, as no language file is loaded.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && c.text.equals(text) && c.translatable == translatable;
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}
}
