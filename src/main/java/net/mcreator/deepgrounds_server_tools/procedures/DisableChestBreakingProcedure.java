/*
 * Clears the world-wide non_owner_can_break flag in MapVariables and tells the caller about it.
 * Only a true flag is rewritten and passed to markSyncDirty. An already false flag gets a §c reply
 * and no write.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableChestBreakingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null callers change nothing; non-player callers flip the flag without any message.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).non_owner_can_break == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).non_owner_can_break = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// The reply goes out only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Chest breaking is now disabled"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cChest breaking is already disabled"), false);
		}
	}
}
