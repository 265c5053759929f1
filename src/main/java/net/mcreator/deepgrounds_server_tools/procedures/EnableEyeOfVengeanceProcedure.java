/*
 * Allows death return through the Eye of Vengeance by setting EOV_allowed in the world's
 * MapVariables and explains the change to the caller. Only a false flag is changed; an
 * already-true flag produces only the already-enabled reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableEyeOfVengeanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before the world flag is read or changed.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_allowed) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cDeath return (Eye Of Vengeance) is already enabled"), false);
		} else {
			// The write and markSyncDirty are paired so the new value is marked; they run only on
			// this branch.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_allowed = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// The confirmation is sent only to a Player whose m_9236_().m_5776_() is false; other
			// entities change the flag silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Death return (Eye Of Vengeance) enabled: \u00A77Players who die will be granted a chance to return to their deaths"), false);
		}
	}
}
