// Stand-in for Minecraft (host code, not the mod's): reads and writes compounds to files and streams in a small binary form of its own.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class NbtIo {
	public static void m_128944_(CompoundTag tag, File file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			m_128941_(tag, out);
		}
	}

	public static CompoundTag m_128937_(File file) throws IOException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			return m_128928_(in);
		}
	}

	/**
	 * This writes an int count, then each key with a one-letter type byte. Minecraft's compound
	 * layout is typed, named entries closed by an end tag, so neither can read the other's data.
	 */
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeInt(tag.values.size());
		for (Map.Entry<String, Object> e : tag.values.entrySet()) {
			out.writeUTF(e.getKey());
			writeValue(e.getValue(), out);
		}
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			String key = in.readUTF();
			tag.values.put(key, readValue(in));
		}
		return tag;
	}

	private static void writeValue(Object v, DataOutput out) throws IOException {
		if (v instanceof String s) {
			out.writeByte('S');
			out.writeUTF(s);
		} else if (v instanceof Integer i) {
			out.writeByte('I');
			out.writeInt(i);
		} else if (v instanceof Long l) {
			out.writeByte('J');
			out.writeLong(l);
		} else if (v instanceof Double d) {
			out.writeByte('D');
			out.writeDouble(d);
		} else if (v instanceof Boolean b) {
			out.writeByte('Z');
			out.writeBoolean(b);
		} else if (v instanceof CompoundTag c) {
			out.writeByte('C');
			m_128941_(c, out);
		} else if (v instanceof ListTag l) {
			out.writeByte('L');
			out.writeInt(l.size());
			for (CompoundTag c : l)
				m_128941_(c, out);
		} else {
			throw new IOException("Cannot save " + v);
		}
	}

	private static Object readValue(DataInput in) throws IOException {
		switch (in.readByte()) {
			case 'S':
				return in.readUTF();
			case 'I':
				return in.readInt();
			case 'J':
				return in.readLong();
			case 'D':
				return in.readDouble();
			case 'Z':
				return in.readBoolean();
			case 'C':
				return m_128928_(in);
			case 'L': {
				ListTag l = new ListTag();
				int n = in.readInt();
				for (int i = 0; i < n; i++)
					l.add(m_128928_(in));
				return l;
			}
			default:
				throw new IOException("Bad saved data");
		}
	}
}
