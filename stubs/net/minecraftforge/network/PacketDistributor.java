// Stand-in for Forge (host code, not the mod's): where a message to clients goes.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(false);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(true);
	private final boolean all;

	private PacketDistributor(boolean all) {
		this.all = all;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(all, all ? null : (ServerPlayer) input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(all, null);
	}

	public record PacketTarget(boolean all, ServerPlayer player) {
	}
}
