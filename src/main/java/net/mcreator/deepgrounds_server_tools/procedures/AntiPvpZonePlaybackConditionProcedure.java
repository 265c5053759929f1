/*
 * Returns true when the entity is an anti-PvP zone entity whose DATA_stage is nonzero and which is
 * not disabled.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiPvpZonePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to stage 0, so the first test fails before the disabled
		// flag matters.
		return (entity instanceof AntiPvpZoneEntity _datEntI ? _datEntI.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_stage) : 0) != 0 && !(entity instanceof AntiPvpZoneEntity _datEntB ? _datEntB.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_disabled) : false);
	}
}
