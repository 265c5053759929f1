/*
 * Returns whether the entity carries the PVP_COMBAT effect, giving false for null or non-living
 * entities.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PVPCombatOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get()) : false;
	}
}
