/*
 * Builds the text for the whole seconds left on the entity's PVP combat effect.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CombatTimerShowProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty string. Otherwise ticks times 0.05 are floored, so 130
		// ticks gives 6.5, shown as "6", and no effect gives "0".
		if (entity == null)
			return "";
		// remaining effect duration in ticks, shown as whole seconds
		return ("" + new DecimalFormat("#").format(Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get())
				? (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21124_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get()).m_19557_() : 0)
				: 0) * (0.05)))));
	}
}
