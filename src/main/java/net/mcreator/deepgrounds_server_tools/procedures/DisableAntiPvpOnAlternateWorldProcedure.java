/*
 * Admin toggle that clears the world-wide alternate_world_antipvp_allowed flag in MapVariables and
 * reports the outcome to the calling player. The flag is written and marked with markSyncDirty
 * only when it was true. When it is already false, nothing is stored and a §c-prefixed reply is
 * sent instead.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableAntiPvpOnAlternateWorldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the flag is touched; a non-player entity still flips it but
		// receives no message.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Messages go out only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Anti-Pvp Perimeter can no longer be placed in The Alternate Dimension"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cAnti-Pvp Perimeter already can't be placed in The Alternate World"), false);
		}
	}
}
