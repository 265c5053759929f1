/*
 * Clears the world-wide isEndAllowed flag in MapVariables and tells the caller the outcome. The
 * write and markSyncDirty happen only when the flag was true. Otherwise a §c reply is sent.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableTheEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// With null nothing changes; a non-player entity clears the flag silently.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).isEndAllowed == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).isEndAllowed = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Only sent where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled \u00A7lThe End"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lThe End \u00A7r\u00A7cis already disabled"), false);
		}
	}
}
