// Stand-in for Minecraft (host code, not the mod's): a named map of saved values (strings, numbers, booleans, nested tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public Set<String> m_128431_() {
		return values.keySet();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128365_(String key, Tag tag) {
		values.put(key, tag);
	}

	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	public void m_128405_(String key, int v) {
		values.put(key, v);
	}

	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	public void m_128379_(String key, boolean v) {
		values.put(key, v);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public Tag m_128423_(String key) {
		return values.get(key) instanceof Tag t ? t : null;
	}

	/**
	 * Nested compounds under the same key are replaced by a copy here, unlike Minecraft, whose
	 * merge merges a nested compound into the existing one key by key.
	 */
	public CompoundTag m_128391_(CompoundTag other) {
		other.values.forEach((k, v) -> values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
