/*
 * Reports how many warnings a target player has, for moderators only. The caller's moderator flag
 * gates everything, and a caller without it gets a permissions message. The "target_player"
 * argument is parsed on each use, and its stored warning count picks either an all-clear line or a
 * count line. Messages go to the caller's chat from the server side only.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckWarningCountProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).isPlayerModerator) {
			// A target that fails to parse is null and fails this test, so nothing follows the
			// parse error.
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				// Only an exact count of zero is reported as clean; any other value, including a
				// negative one, goes to the count line.
				if (((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).MOD_warning_count == 0)) {
					if (entity instanceof Player _player) {
						if (!_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a" + (commandParameterEntity(arguments, "target_player")).m_5446_().getString() + " is clean of warnings!"), false);
					}
				} else {
					if (entity instanceof Player _player) {
						// Math.ceil rounds the count up and DecimalFormat("#") drops the fraction,
						// so a stored 3 prints as "has 3 warnings".
						if (!_player.m_9236_().m_5776_())
							_player
									.m_5661_(
											Component.m_237113_("\u00A76" + (commandParameterEntity(arguments, "target_player")).m_5446_().getString() + " has "
													+ new DecimalFormat("#").format(Math.ceil((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
															.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).MOD_warning_count))
													+ " warnings"),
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
