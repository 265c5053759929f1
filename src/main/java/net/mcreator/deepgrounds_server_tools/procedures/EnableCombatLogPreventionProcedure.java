/*
 * Switches on combat logging prevention by setting combat_logging_is_disabled in the world's
 * MapVariables, then tells the caller. The confirmation also describes the effect: players who
 * leave during combat are treated as dead. When the flag is already true, only the already-enabled
 * reply is sent.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableCombatLogPreventionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity means no player to reply to, and the method exits before touching the
		// flag.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).combat_logging_is_disabled) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCombat Logging Prevention is already enabled"), false);
		} else {
			// Setting the flag and calling markSyncDirty happen together and only on this branch;
			// the already-enabled path writes nothing.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).combat_logging_is_disabled = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// The reply is limited to a Player whose m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled Combat Logging Prevention: \u00A77Players leaving the game during combat will be considered dead"), false);
		}
	}
}
