/*
 * Returns the disabled flag of an anti-build zone entity.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiBuildZonePlaybackConditionOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Null or any other entity type yields false instead of failing.
		return (entity instanceof AntiBuildZoneEntity _datEntB
				? _datEntB.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled)
				: false);
	}
}
