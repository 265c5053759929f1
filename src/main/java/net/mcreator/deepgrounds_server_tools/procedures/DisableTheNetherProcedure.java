/*
 * Turns off the world-wide isNetherAllowed flag in MapVariables and reports the result to the
 * caller. A true flag is cleared and marked with markSyncDirty. A false flag is left as is and
 * only a §c reply goes out.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableTheNetherProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null returns with no change; a non-player entity clears the flag but gets no message.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).isNetherAllowed == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).isNetherAllowed = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Sent only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled \u00A7lThe Nether"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lThe Nether \u00A7r\u00A7cis already disabled"), false);
		}
	}
}
