/*
 * Command handler that flags the 'player' argument so their next session counts as a first login,
 * then reports the outcome to the command sender. It works with the logout handler, which clears
 * player_forceFirstLogin before it would clear player_firstLogin. Setting both flags here
 * therefore lets player_firstLogin survive the target's current logout and last through their next
 * session.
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

public class RemoveFirstLoginProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null || commandParameterEntity(arguments, "player") == null)
			return;
		// If the capability is absent, a fresh PlayerVariables supplies the flag; the ifPresent
		// below then writes nothing, although the success message is still sent.
		if ((commandParameterEntity(arguments, "player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
				.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).player_forceFirstLogin) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNext session is already going to be considered that player's first session"), false);
		} else {
			commandParameterEntity(arguments, "player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.player_forceFirstLogin = true;
				capability.player_firstLogin = true;
				capability.markSyncDirty();
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Next session will be considered that player's first session"), false);
		}
	}

	/**
	 * On a bad argument this prints the stack, sends the error text to the source and returns
	 * null. The guard at the top turns that null into a silent return.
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
