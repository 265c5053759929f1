/*
 * Lets players break chests that are not their own by setting non_owner_can_break in the world's
 * MapVariables, and replies to the caller. If the flag is already true, nothing is written and the
 * caller is told it is already enabled.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableChestBreakingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is read from MapVariables.get(world); the same lookup is repeated for the write
		// and the sync mark below.
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).non_owner_can_break) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cChest breaking is already enabled"), false);
		} else {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).non_owner_can_break = true;
			// markSyncDirty runs only after a real change, so a repeated call marks nothing.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Non-player entities still change the flag, but no message is sent to them.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Chest breaking is now enabled"), false);
		}
	}
}
