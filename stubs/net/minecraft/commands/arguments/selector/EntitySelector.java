// Stand-in for Minecraft (host code, not the mod's): a parsed entity argument; here a player's name, found among the online players when the command runs.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
	private final String name;

	public EntitySelector(String name) {
		this.name = name;
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		ServerPlayer player = source.m_81377_().m_6846_().m_11255_(name);
		if (player == null)
			throw NO_PLAYERS_FOUND.create();
		return player;
	}
}
