/*
 * Per-player toggle: clears randomize_spawn in the caller's own PLAYER_VARIABLES capability, not a
 * world-wide flag, and reports the result.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DisableDeathRandomizationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability the check reads a fresh PlayerVariables and the ifPresent write
		// does nothing, so the reply can describe a change that was not stored.
		if (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).randomize_spawn == true) {
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.randomize_spawn = false;
				capability.markSyncDirty();
			});
			// Replies go out only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled randomized death return "), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cRandomized death return is already disabled"), false);
		}
	}
}
