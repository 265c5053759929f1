/*
 * Returns true when an anti-build zone entity is at stage 2 or 3 and is not disabled.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiBuildZonePlaybackCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any other entity type reads as stage 0 and not disabled, so it gives false, as null does
		// above.
		return (((entity instanceof AntiBuildZoneEntity _datEntI
				? _datEntI.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage)
				: 0) == 2
				|| (entity instanceof AntiBuildZoneEntity _datEntI
						? _datEntI.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage)
						: 0) == 3)
				&& !(entity instanceof AntiBuildZoneEntity _datEntB
						? _datEntB.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled)
						: false));
	}
}
