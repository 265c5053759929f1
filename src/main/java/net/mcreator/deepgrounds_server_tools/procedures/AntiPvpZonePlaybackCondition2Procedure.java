/*
 * Reports whether an anti-PvP zone entity is at stage 2 or stage 3 and is not disabled. A null
 * entity, or any other entity type, reads as stage 0 and not disabled, so it yields false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiPvpZonePlaybackCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof AntiPvpZoneEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_stage) : 0) == 2 || (entity instanceof AntiPvpZoneEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_stage) : 0) == 3)
				&& !(entity instanceof AntiPvpZoneEntity _datEntB ? _datEntB.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_disabled) : false);
	}
}
