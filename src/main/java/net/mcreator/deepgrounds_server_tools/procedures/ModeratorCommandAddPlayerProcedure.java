/*
 * Handles a command that promotes the player named by the player_moderator argument by setting
 * isPlayerModerator in its capability and marking it for sync. Every reply goes to the entity
 * running the command, not to the target. It reports an error if the target is not an online
 * player, a notice if the target is already a moderator, or otherwise a confirmation showing the
 * target's display name. commandParameterEntity resolves the argument again at each use.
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

public class ModeratorCommandAddPlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A failed argument parse returns null, which is not a Player, so the invalid-target reply
		// follows the parse error.
		if (commandParameterEntity(arguments, "player_moderator") instanceof Player) {
			if ((commandParameterEntity(arguments, "player_moderator").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cThat player is already a moderator"), false);
			} else {
				// Only a target that carries the capability is changed; markSyncDirty flags the
				// new value so it gets synced.
				commandParameterEntity(arguments, "player_moderator").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.isPlayerModerator = true;
					capability.markSyncDirty();
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7bPlayer was promoted to moderator: \u00A7l" + commandParameterEntity(arguments, "player_moderator").m_5446_().getString()), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cInvalid target, please use the command on players that are online"), false);
		}
	}

	/**
	 * Resolves the named entity argument; on a syntax error it prints the trace, sends the message
	 * to the command source as a failure and returns null.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return null;
		}
	}
}
