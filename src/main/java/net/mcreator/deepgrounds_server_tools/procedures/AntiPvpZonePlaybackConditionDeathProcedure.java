/*
 * Returns the negation of m_6084_ for the given entity, and false when the entity is null.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.world.entity.Entity;

public class AntiPvpZonePlaybackConditionDeathProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_6084_();
	}
}
