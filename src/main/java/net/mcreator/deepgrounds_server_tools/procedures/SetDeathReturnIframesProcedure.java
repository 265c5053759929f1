/*
 * Stores the command's "ticks" argument in the world-wide map variables as EOV_iframes, calls
 * markSyncDirty after the write, then tells a calling player the new length in seconds.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetDeathReturnIframesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// With no source entity the method returns before the write, so nothing changes.
		if (entity == null)
			return;
		DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_iframes = DoubleArgumentType.getDouble(arguments, "ticks");
		DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
		// Ticks are divided by 20 and formatted with "#.#", so 30 ticks reads as "1.5" and 40
		// ticks as "2".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Returning to death will now grant invulnerability for " + new DecimalFormat("#.#").format(DoubleArgumentType.getDouble(arguments, "ticks") / 20d) + " seconds"), false);
	}
}
