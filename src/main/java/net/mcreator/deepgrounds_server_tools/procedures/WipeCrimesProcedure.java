/*
 * Clears a target player's recorded warning descriptions at a moderator's request, after the same
 * moderator-flag and target-player checks the warn command uses. Only the description string is
 * reset, and the warning count is left as it was. The issuer is told whether there was anything to
 * clear.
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

public class WipeCrimesProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A missing capability yields a default PlayerVariables, so the issuer is then judged by
		// that object's default moderator flag.
		if (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).isPlayerModerator) {
			// A target that cannot be resolved gives null and fails this test, so nothing happens
			// beyond the error already reported to the source.
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				// An empty description string is reported back to the issuer instead of being
				// rewritten.
				if ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
						.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions.isEmpty()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7c" + (commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " already doesn't have any crimes"),
								false);
				} else {
					commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						// Resetting to an empty string lets the next warning with a reason start a
						// fresh list without the " + " separator.
						capability.MOD_warning_descriptions = "";
						capability.markSyncDirty();
					});
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Succesfully removed all crimes from " + (commandParameterEntity(arguments, "target_player").m_5446_().getString())), false);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cYou do not have moderator permissions"), false);
		}
	}

	/**
	 * Returns null when the argument cannot be resolved. The error is printed and shown to the
	 * issuer.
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
