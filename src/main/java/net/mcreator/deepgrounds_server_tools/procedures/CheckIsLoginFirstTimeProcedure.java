/*
 * Tells the command caller whether the player named in the "player" argument is on their first
 * session, based on that player's stored first-login flag. The argument is parsed again for the
 * check and for each message. The answer goes to the caller's chat from the server side only.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckIsLoginFirstTimeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Returns early when the argument fails to parse, because every later call dereferences
		// the parsed entity; the parse error has already gone to the command source.
		if (entity == null || commandParameterEntity(arguments, "player") == null)
			return;
		if ((commandParameterEntity(arguments, "player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).player_firstLogin) {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This is " + (commandParameterEntity(arguments, "player").m_5446_().getString() + "'s first session in the server")), false);
			}
		} else {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This is not " + (commandParameterEntity(arguments, "player").m_5446_().getString() + "'s first session in the server")), false);
			}
		}
	}

	/**
	 * Catches the syntax error, reports it to the command source and returns null, which the null
	 * check in execute relies on.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		return null;
	}
}
