/*
 * Returns true when the given entity is no longer alive, and false for null.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.world.entity.Entity;

public class AntiBuildZonePlaybackConditionDeathProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_6084_();
	}
}
