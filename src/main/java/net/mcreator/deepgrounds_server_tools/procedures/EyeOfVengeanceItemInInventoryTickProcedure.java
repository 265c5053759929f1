/*
 * Decides, by chance on each call, whether to warn a player that the Eye Of Vengeance will soon be
 * lost or to take one from them, based on the EOV_WHITELIST effect. Only 2% of calls do anything
 * at all. With the effect present, the warning odds rise as the effect's remaining duration falls.
 * Without the effect, one Eye is removed and the player is told.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EyeOfVengeanceItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Overall odds per call are this 2% times the inner chance, e.g. 0.02 × 0.5 = 1% when
		// under 400, 0.5% under 800 and 0.2% under 1600.
		if (Math.random() < 0.02) {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()))) {
				// the shorter the remaining whitelist effect, the more likely the warning
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()) : null) != null ? (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()).m_19557_()
						: 0) : 0) < 400) {
					// A remaining duration of 600 fails the under-400 test and falls to the 25%
					// tier; at 1600 or more no warning is ever sent.
					if (Math.random() < 0.5) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§cYou are soon going to lose your Eye Of Vengeance, use it!"), (true));
					}
				} else {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()) : null) != null
							? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()).m_19557_()
									: 0)
							: 0) < 800) {
						if (Math.random() < 0.25) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("§cYou are soon going to lose your Eye Of Vengeance, use it!"), (true));
						}
					} else {
						if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()) : null) != null
								? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.EOV_WHITELIST.get()).m_19557_()
										: 0)
								: 0) < 1600) && (Math.random() < 0.1)) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("§cYou are soon going to lose your Eye Of Vengeance, use it!"), (true));
						}
					}
				}
			} else {
				// Taking the Eye away also waits for the 2% roll, so it happens after a random
				// number of calls, not as soon as the effect is gone; only one Eye is removed per
				// call.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cThe Eye Of Vengeance has left you"), (true));
			}
		}
	}
}
