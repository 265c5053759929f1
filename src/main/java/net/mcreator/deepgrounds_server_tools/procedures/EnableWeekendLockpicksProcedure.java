/*
 * The counterpart of the disable procedure for the same rule_weekend_stealing flag in
 * MapVariables: it sets the flag to true and tells the caller. When the flag is already true, it
 * is left unchanged and the caller gets only the already-enabled reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableWeekendLockpicksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before the flag is read, leaving the rule as it was.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWeekends Lockpicks is already enabled"), false);
		} else {
			// This branch alone writes the flag, then calls markSyncDirty on the same MapVariables
			// object.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Only a Player whose m_9236_().m_5776_() is false is told; other entities enable the
			// rule silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Weekend Lockpicks is now enabled"), false);
		}
	}
}
