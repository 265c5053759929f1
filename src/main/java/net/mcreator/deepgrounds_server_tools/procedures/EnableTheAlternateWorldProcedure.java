/*
 * Opens The Alternate World by setting alternate_world_enabled in the world's MapVariables, and
 * tells the caller whether it changed. When the flag is already true, the world state is left
 * alone and the reply says it is already enabled.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableTheAlternateWorldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Exits on a null entity before any world state is read.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_enabled) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lThe Alternate World \u00A7r\u00A7cis already enabled"), false);
		} else {
			// Only this branch writes the flag, followed by markSyncDirty on the same MapVariables
			// object.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_enabled = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// The reply is sent only to a Player whose m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled \u00A7lThe Alternate World"), false);
		}
	}
}
