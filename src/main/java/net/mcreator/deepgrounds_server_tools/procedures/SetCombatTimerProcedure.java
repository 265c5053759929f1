/*
 * Command handler that writes the 'seconds' argument into COMBAT_TIMER on the command's own
 * executing entity, not on another player. It confirms the value with a message that may carry a
 * note based on combat_logging_is_disabled from MapVariables.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetCombatTimerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Without the capability nothing is stored, yet the confirmation below is still sent.
		entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
			capability.COMBAT_TIMER = DoubleArgumentType.getDouble(arguments, "seconds");
			capability.markSyncDirty();
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Combat Timer was set to " + DoubleArgumentType.getDouble(arguments, "seconds") + " seconds"
					+ (DeepgroundsServerToolsModVariables.MapVariables.get(world).combat_logging_is_disabled ? "" : ", keep in mind that Combat Logging Prevention is currently disabled")), false);
	}
}
