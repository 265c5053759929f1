/*
 * Turns the world-wide rule_weekend_stealing flag in MapVariables off and tells the calling player
 * whether anything changed. Only the true branch writes; when the flag is already false the call
 * changes nothing and just sends the already-disabled reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableWeekendLockpicksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any read or write, so the rule keeps its current
		// value.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing = false;
			// Each write is followed by markSyncDirty on the same MapVariables object, so the
			// changed flag is marked for syncing.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Only a Player whose m_9236_().m_5776_() is false gets the reply; any other entity
			// still switches the rule off but sees no message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Weekend Lockpicks is now disabled"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWeekend Lockpicks is already disabled"), false);
		}
	}
}
