/*
 * Returns true when an anti-build zone entity has any non-zero stage and is not disabled.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiBuildZonePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Stage 0 gives false, and so do non-zone entities, which read as stage 0.
		return ((entity instanceof AntiBuildZoneEntity _datEntI
				? _datEntI.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage)
				: 0) != 0
				&& !(entity instanceof AntiBuildZoneEntity _datEntB
						? _datEntB.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled)
						: false));
	}
}
