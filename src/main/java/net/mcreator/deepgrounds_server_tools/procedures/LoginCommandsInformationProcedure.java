/*
 * Sends one fixed chat message explaining that login commands run at the location of players
 * joining for the first time; non-players and client-side levels get nothing.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LoginCommandsInformationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"Login commands are commands that will be initiated at the location of players that join the server for the first time. This can be helpful when trying to give them a specific beginner benefit or if you are trying to make all players auto-join teams for scoreboard sorting."), false);
	}
}
