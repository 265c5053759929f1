/*
 * Returns true only for an anti-PvP zone entity whose DATA_stage is exactly 3 and whose
 * DATA_disabled flag is false. A null entity or any other entity type yields false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiPvpZonePlaybackCondition3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AntiPvpZoneEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_stage) : 0) == 3
				&& !(entity instanceof AntiPvpZoneEntity _datEntB ? _datEntB.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_disabled) : false);
	}
}
