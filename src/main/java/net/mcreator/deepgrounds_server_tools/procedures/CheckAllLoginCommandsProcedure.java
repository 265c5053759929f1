/*
 * Prints the five stored login commands to the calling player, one chat line per slot, reading
 * player_LoginCommand_1 through _5 from the world's MapVariables. Each slot shows either its value
 * in gray brackets or an Empty label.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CheckAllLoginCommandsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every line repeats the Player test, so a non-player entity receives nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("The following are the current login commands for players:"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_1.matches("\"\"") ? "#1: \u00A77Empty" : "#1: [\u00A77" + DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_1 + "\u00A7r]")),
					false);
		// Slots 2 to 5 follow the same pattern, and MapVariables.get(world) is called again for
		// each test and for each read.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_2.matches("\"\"") ? "#2: \u00A77Empty" : "#2: [\u00A77" + DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_2 + "\u00A7r]")),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_3.matches("\"\"") ? "#3: \u00A77Empty" : "#3: [\u00A77" + DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_3 + "\u00A7r]")),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_4.matches("\"\"") ? "#4: \u00A77Empty" : "#4: [\u00A77" + DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_4 + "\u00A7r]")),
					false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					(DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_5.matches("\"\"") ? "#5: \u00A77Empty" : "#5: [\u00A77" + DeepgroundsServerToolsModVariables.MapVariables.get(world).player_LoginCommand_5 + "\u00A7r]")),
					false);
	}
}
