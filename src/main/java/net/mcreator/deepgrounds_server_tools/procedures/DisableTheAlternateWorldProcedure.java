/*
 * Turns off the world-wide alternate_world_enabled flag in MapVariables and reports to the caller.
 * Only a true flag is cleared and passed to markSyncDirty. A flag that is already false gets a §c
 * reply and no write.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableTheAlternateWorldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null skips everything; a non-player entity flips the flag without being messaged.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_enabled == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_enabled = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Sent only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled \u00A7lThe Alternate World"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lThe Alternate World \u00A7r\u00A7cis already disabled"), false);
		}
	}
}
