/*
 * Lists every player of the given level to the entity running it, one chat line each. A player
 * whose capability has isPlayerModerator set is shown as a Moderator with a filled circle, and
 * anyone else as a Player with a hollow circle.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.util.ArrayList;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ModeratorCommandListPlayersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Looping over a copy keeps the loop unaffected by changes to the level's player list
		// while messages are sent.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A player without the capability falls back to a default PlayerVariables and is
			// listed according to that default.
			if ((entityiterator.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u25CF Moderator: " + entityiterator.m_5446_().getString()), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u25CB Player: " + entityiterator.m_5446_().getString()), false);
			}
		}
	}
}
