/*
 * Runs on each tick of the coordinate display effect. It refreshes the action bar with the rounded
 * coordinates, and when exactly 5 ticks of the effect remain it schedules a hint to press F3
 * again.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CoordsDisplayPotOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"\u00A78Coords: \u00A77" + new DecimalFormat("#").format(x) + ", " + new DecimalFormat("#").format(y) + ", " + new DecimalFormat("#").format(z)), true);
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get())
				? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get()).m_19557_()
				: 0) == 5) {
			// The 8-tick delay is longer than the 5 ticks left, so the hint appears after the
			// effect's duration has run out rather than being overwritten by a coordinate update.
			DeepgroundsServerToolsMod.queueServerWork(8, () -> {
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A78Press F3 again to display coords"), true);
				}
			});
		}
	}
}
