/*
 * Turns on the rule_death_ban flag in the world's MapVariables and confirms this to the caller.
 * The warning count appears only in the message text; this code stores nothing but the boolean.
 * When the flag is already set, the method just reports that.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableDeathBanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns early for a null entity, leaving rule_death_ban unchanged.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cDeath Ban at 10 Warns is already enabled"), false);
		} else {
			// The flag is written and marked with markSyncDirty only when it was false, so a
			// second call has no effect.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled Death Ban at 10 Warns"), false);
		}
	}
}
