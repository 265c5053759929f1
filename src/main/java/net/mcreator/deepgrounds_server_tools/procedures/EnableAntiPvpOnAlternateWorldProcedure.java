/*
 * Allows the Anti-Pvp Perimeter in The Alternate World by setting alternate_world_antipvp_allowed
 * in the world's MapVariables, then reports the outcome to the caller. Repeated calls are
 * harmless: once the flag is true, nothing is written and the caller only gets the already-allowed
 * reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableAntiPvpOnAlternateWorldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// MapVariables.get(world) is called afresh for every read and write instead of being kept
		// in a local; all of these calls use the same world argument.
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cAnti-Pvp Perimeter already can be used within The Alternate World"), false);
		} else {
			// This is the only branch that changes state, and markSyncDirty follows so the new
			// value is marked.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Anti-Pvp Perimeter can now be used in The Alternate World dimension"), false);
		}
	}
}
