/*
 * Turns the coordinate display off when the key is released. If the effect is active it is
 * removed, and the action bar is overwritten with text holding only a colour code, so the
 * coordinates disappear at once instead of lingering.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CoordsHideOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get());
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A78"), true);
			}
		}
	}
}
