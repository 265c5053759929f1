/*
 * Replies to the caller with a red usage hint describing the /trust syntax and its five player
 * slots. Nothing is sent for a null entity or a non-Player, and the message goes out only when
 * m_5776_ on the entity's m_9236_ result is false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TrustCommandEmptyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
			((Player) entity).m_5661_(Component.m_237113_(
					"§cWrong usage! To trust players you must write \"/trust <player_1>\", if you would like to add more players, you can continue the list \"/trust <player_1> <player_2> <player_3>\" up to 5 player slots! They must be online for you to see their name as a choice."),
					false);
		}
	}
}
