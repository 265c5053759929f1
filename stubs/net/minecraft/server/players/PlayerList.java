// Stand-in for Minecraft (host code, not the mod's): the players on the server: login and logout with the Forge events, player data saved by id, respawn.
package net.minecraft.server.players;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final File playerData;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
	/** Where what players receive is written; the host's main prints it. */
	public Consumer<String> out = s -> {
	};

	public PlayerList(MinecraftServer server, File worldFolder) {
		this.server = server;
		this.playerData = new File(worldFolder, "playerdata");
	}

	public List<ServerPlayer> m_11314_() {
		return List.copyOf(players);
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public PlayerAdvancements advancementsFor(GameProfile profile) {
		return advancements.computeIfAbsent(profile.getId(), id -> new PlayerAdvancements());
	}

	/** A player joins: saved data is loaded, the player enters the overworld, and the login event fires. */
	public ServerPlayer m_11261_(GameProfile profile) {
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, profile);
		File file = new File(playerData, profile.getId() + ".dat");
		if (file.exists()) {
			try {
				player.m_20258_(NbtIo.m_128937_(file));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		players.remove(player);
		player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
	}

	public void save(ServerPlayer player) {
		playerData.mkdirs();
		try {
			NbtIo.m_128944_(player.m_20240_(new CompoundTag()), new File(playerData, player.m_20148_() + ".dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A new player entity replaces the old one, which is removed; the clone and respawn events fire. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, old.m_36316_());
		player.f_8941_.m_143414_(old.f_8941_.m_9290_());
		if (keepEverything)
			player.m_20258_(old.m_20240_(new CompoundTag()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.add(player);
		level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
