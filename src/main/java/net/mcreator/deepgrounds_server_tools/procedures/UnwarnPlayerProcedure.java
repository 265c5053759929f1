/*
 * Handles a moderator command that removes one warning from a target player. The caller needs
 * isPlayerModerator set in their capability; otherwise they get a permission message. The target
 * is looked up again from the "target_player" argument on each use through commandParameterEntity.
 * Its MOD_warning_count is lowered by one and clamped at zero, and the caller is told whether a
 * warning was removed or there was none to remove.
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

public class UnwarnPlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
			// A failed lookup yields null, which fails this instanceof test, so the command ends
			// after commandParameterEntity has reported the error; a target that is not a player
			// also ends it with no message.
			if (((commandParameterEntity(arguments, "target_player")) instanceof Player)) {
				{
					// The count is decremented first and checked afterwards. A count of 0 becomes
					// -1 here and is reset to 0 by the next block, which is how "no warns" is
					// detected; a count of 3 becomes 2 and reports success.
					double _setval = (commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
							.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count - 1;
					commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.MOD_warning_count = _setval;
						capability.markSyncDirty();
					});
				}
				if ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count < 0) {
					commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.MOD_warning_count = 0;
						capability.markSyncDirty();
					});
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c" + commandParameterEntity(arguments, "target_player").m_5446_().getString() + " already doesn't have any warns"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Succesfully removed a warn from  " + commandParameterEntity(arguments, "target_player").m_5446_().getString()), false);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou do not have moderator permissions"), false);
		}
	}

	/**
	 * Resolves a single entity argument by name. On a CommandSyntaxException it prints the stack
	 * trace, sends the exception message back to the command source, and returns null, so callers
	 * must handle null.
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
