/*
 * Decides what a hit on an anti-PvP zone entity does, based on who dealt it. Only a player whose
 * display name equals the zone's stored owner name removes it, through
 * AntiPvpZoneEntityDiesProcedure. Any other attacker has the zone's health set back to 1000 and
 * the attempt logged with the zone's coordinates.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AntiPvpZoneEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Damage that has no attacker entity is ignored here.
		if (damagesource.m_7639_() != null) {
			if (damagesource.m_7639_() instanceof Player) {
				// Ownership is matched by display-name string; an entity that is not an
				// AntiPvpZoneEntity has an empty owner name.
				if (damagesource.m_7639_().m_5446_().getString().equals(
						(entity instanceof AntiPvpZoneEntity _datEntS ? _datEntS.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_owner_player) : ""))) {
					AntiPvpZoneEntityDiesProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(1000);
					if ((damagesource.m_7639_() instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player
								.m_5661_(Component.m_237113_("§cYou are not allowed to break perimeters placed by other players"),
										(false));
					DeepgroundsServerToolsMod.LOGGER
							.info((damagesource.m_7639_().m_5446_().getString() + " attempted to break anti-pvp perimeter located at "
									+ (x + " " + y + " " + z)));
				}
			} else {
				// Attackers that are not players are refused without a chat message, but the
				// attempt is still logged.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(1000);
				DeepgroundsServerToolsMod.LOGGER
						.info((damagesource.m_7639_().m_5446_().getString() + " attempted to break anti-pvp perimeter located at "
								+ (x + " " + y + " " + z)));
			}
		}
	}
}
