/*
 * Runs when a player stops using the Eye Of Vengeance. It applies the value 20 to that item
 * through the player's m_36335_() object and shows a hint that the item must be held to full
 * charge to teleport.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EyeOfVengeanceOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Applies to the Eye Of Vengeance item as a whole, not to one stack, and only for a
		// Player.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get(), 20);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Hold RMB to charge it to full, for teleportation"), (true));
	}
}
