/*
 * Command handler that stores the 'ticks' argument as the world-wide crystalPvp_crystalCooldown in
 * MapVariables, marks it for sync and reports it to the sender.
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

public class SetCrystalPvpTimerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		DeepgroundsServerToolsModVariables.MapVariables.get(world).crystalPvp_crystalCooldown = DoubleArgumentType.getDouble(arguments, "ticks");
		DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
		// As with the firework cooldown, seconds are ticks times 0.05, so an input of 20 prints as
		// '20.0 ticks (1.0s)'.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("End Crystal usage cooldown was set to " + DoubleArgumentType.getDouble(arguments, "ticks") + " ticks (" + DoubleArgumentType.getDouble(arguments, "ticks") * 0.05 + "s)"),
					false);
	}
}
