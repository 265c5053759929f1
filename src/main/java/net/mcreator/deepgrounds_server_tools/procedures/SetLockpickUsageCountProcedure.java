/*
 * Stores the command's "amount" argument in the world-wide map variables as lockpick_per_chest,
 * calls markSyncDirty, then confirms the value to a calling player.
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

public class SetLockpickUsageCountProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the command before anything is stored.
		if (entity == null)
			return;
		// The value is kept as a double, with no rounding or range check here.
		DeepgroundsServerToolsModVariables.MapVariables.get(world).lockpick_per_chest = DoubleArgumentType.getDouble(arguments, "amount");
		DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
		// Because the amount is a double, an input of 3 is echoed as "3.0 times".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Lockpicks can now be used " + DoubleArgumentType.getDouble(arguments, "amount") + " times on each chest in a day during weekends"), false);
	}
}
