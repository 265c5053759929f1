/*
 * Turns off the world-wide rule_death_ban flag in MapVariables and reports the result to the
 * caller. A true flag is cleared and marked with markSyncDirty. If it is already false, the caller
 * only gets a §c reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableDeathBanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null means no change; a non-player entity still clears the flag but is told nothing.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Sent only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled Death Ban at 10 Warns"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cDeath Ban at 10 Warns is already disabled"), false);
		}
	}
}
