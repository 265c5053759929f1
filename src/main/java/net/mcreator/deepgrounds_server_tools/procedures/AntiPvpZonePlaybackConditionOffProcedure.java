/*
 * Returns the DATA_disabled flag of an anti-PvP zone entity. A null entity or any other entity
 * type returns false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.world.entity.Entity;

public class AntiPvpZonePlaybackConditionOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AntiPvpZoneEntity _datEntB ? _datEntB.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_disabled) : false);
	}
}
