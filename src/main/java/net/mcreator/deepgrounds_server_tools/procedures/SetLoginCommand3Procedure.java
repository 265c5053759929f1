/*
 * Saves the command's "command" string argument as player_LoginCommand_3 in the world-wide map
 * variables, calls markSyncDirty, and echoes the stored text to a calling player.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetLoginCommand3Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Without a source entity nothing is written, and the earlier value is kept.
		if (entity == null)
			return;
		DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_3 = StringArgumentType.getString(arguments, "command");
		DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
		// The command is echoed as stored, after a section-sign formatting code that separates it
		// from the label.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Login Command 3 was set to the following command: \u00A77" + StringArgumentType.getString(arguments, "command")), false);
	}
}
