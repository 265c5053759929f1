/*
 * Answers a moderator command with the warning descriptions stored on a target player. The
 * caller's own player variables must carry the moderator flag, or the caller is told they lack
 * permissions. The "target_player" argument is parsed again at each use, and whether its stored
 * descriptions are empty picks a green all-clear line or a listing. Replies go to the caller's
 * chat, and only on the server side.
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

public class CheckCrimesListProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).isPlayerModerator) {
			// A failed parse returns null, which fails this test, so the caller sees only the
			// parse error and no report.
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				if (((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).MOD_warning_descriptions.isEmpty())) {
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a" + (commandParameterEntity(arguments, "target_player")).m_5446_().getString() + " is clean of crimes!"), false);
					}
				} else {
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((commandParameterEntity(arguments, "target_player")).m_5446_().getString() + "'s crimes: " + "\u00A7d"
									+ ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).MOD_warning_descriptions)),
									false);
					}
				}
			}
		} else {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou do not have moderator permissions"), false);
			}
		}
	}

	/**
	 * Parses the named entity argument. On a syntax error it prints the stack trace, sends the
	 * message to the command source and returns null instead of throwing.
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
