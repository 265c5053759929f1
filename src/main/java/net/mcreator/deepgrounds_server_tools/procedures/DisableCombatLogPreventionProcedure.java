/*
 * Sets the world-wide combat_logging_is_disabled flag in MapVariables to false and reports it to
 * the caller. The text calls that result disabling combat logging prevention. The write and
 * markSyncDirty happen only when the flag was true; otherwise only a §c reply is sent.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableCombatLogPreventionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves the flag as it is, while a non-player entity flips it with no
		// message.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).combat_logging_is_disabled == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).combat_logging_is_disabled = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Only sent where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled Combat Logging Prevention: \u00A77Players leaving the game during combat will no longer be considered dead"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCombat Logging Prevention is already disabled"), false);
		}
	}
}
