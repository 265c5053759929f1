/*
 * Command handler that stores the 'blocks' argument as the world-wide perimeter_range_per_stage in
 * MapVariables and confirms it to the sender.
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

public class SetAntiPvpPerimeterDistanceProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		DeepgroundsServerToolsModVariables.MapVariables.get(world).perimeter_range_per_stage = DoubleArgumentType.getDouble(arguments, "blocks");
		// markSyncDirty follows the write so the changed map variable is flagged for sync. The
		// message prints the raw double, so 16 shows as '16.0 blocks'.
		DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Anti-Pvp Perimeter distance was set to " + DoubleArgumentType.getDouble(arguments, "blocks") + " blocks"), false);
	}
}
