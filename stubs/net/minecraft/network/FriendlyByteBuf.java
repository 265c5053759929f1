// Stand-in for Minecraft (host code, not the mod's): the byte buffer that network messages are written to and read from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		// The first read takes a snapshot of the bytes written so far, so later writes are never
		// read. In Minecraft's buffer, reads follow the same growing buffer.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public int readInt() {
		return read(() -> in().readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(() -> NbtIo.m_128941_(tag, out));
	}

	public CompoundTag m_130260_() {
		return read(() -> NbtIo.m_128928_(in()));
	}
}
