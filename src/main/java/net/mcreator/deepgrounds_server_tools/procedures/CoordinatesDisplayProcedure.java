/*
 * Decides what a press of the coordinate key does, from the pressedms value and whether the
 * COORDS_DISPLAY_POT effect is active. While the effect runs, the press only reminds the player
 * how to turn it off. Otherwise a value over 800 posts the coordinates to chat once, and a smaller
 * one starts the effect. A player cooldown on one block item acts as the timer that spaces out the
 * reminder.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

public class CoordinatesDisplayProcedure {
	public static void execute(double x, double y, double z, Entity entity, double pressedms) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get())) {
			// the item cooldown throttles the hint message
			if (!((entity instanceof Player _plrCldCheck1 ? _plrCldCheck1.m_36335_().m_41519_(Blocks.f_50454_.m_5456_()) : false))) {
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A77Press F4 to disable coordinates"), false);
				}
				// A 40-tick cooldown limits the reminder to once every two seconds at 20 ticks per
				// second.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(Blocks.f_50454_.m_5456_(), 40);
			}
		} else {
			if (pressedms > 800) {
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A78Coords: \u00A77" + new DecimalFormat("#").format(x) + ", " + new DecimalFormat("#").format(y) + ", " + new DecimalFormat("#").format(z)),
								false);
				}
			} else {
				// 2400 ticks is two minutes at 20 ticks per second; the two false flags make the
				// effect non-ambient and hide its particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.COORDS_DISPLAY_POT.get(), 2400, 0, false, false));
				// The 20-tick cooldown stops the reminder from firing during the first second of
				// the new effect.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(Blocks.f_50454_.m_5456_(), 20);
			}
		}
	}
}
