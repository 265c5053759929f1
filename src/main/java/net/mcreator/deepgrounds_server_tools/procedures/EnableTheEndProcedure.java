/*
 * Allows travel to The End by setting isEndAllowed in the world's MapVariables and confirms this
 * to the caller. A second call while the flag is true writes nothing and returns only the
 * already-enabled reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableTheEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, so isEndAllowed keeps its value.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).isEndAllowed) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7c\u00A7lThe End \u00A7r\u00A7cis already enabled"), false);
		} else {
			// Setting the flag and calling markSyncDirty happen only on the false branch.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).isEndAllowed = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Entities that are not players change the flag but get no confirmation.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled \u00A7lThe End"), false);
		}
	}
}
