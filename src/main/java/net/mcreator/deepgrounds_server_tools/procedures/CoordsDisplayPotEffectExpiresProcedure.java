/*
 * Shows the entity's coordinates once in the action bar, chosen by the true flag, instead of chat.
 * Each coordinate is rounded to a whole number by DecimalFormat("#"), which rounds half to even,
 * so 12.5 shows as 12.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CoordsDisplayPotEffectExpiresProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A78Coords: " + new DecimalFormat("#").format(x) + ", " + new DecimalFormat("#").format(y) + ", " + new DecimalFormat("#").format(z)), true);
		}
	}
}
