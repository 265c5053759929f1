// Stand-in for Mojang's authlib (host code, not the mod's): a player's id and name.
package com.mojang.authlib;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public static GameProfile offline(String name) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
