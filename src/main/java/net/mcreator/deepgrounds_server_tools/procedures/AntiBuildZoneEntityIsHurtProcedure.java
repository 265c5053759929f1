/*
 * Decides what damage to an anti-build zone leads to, based on the source entity from m_7639_. A
 * player whose name string equals the zone's DATA_owner_player breaks the zone through
 * AntiBuildZoneEntityDiesProcedure. Any other player, or a non-player source entity, instead
 * triggers m_21153_(1000) on the zone and a log line, and only other players are also sent a
 * message. Damage with no source entity does nothing here.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AntiBuildZoneEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		if (damagesource.m_7639_() != null) {
			if (damagesource.m_7639_() instanceof Player) {
				// Compares the m_5446_ name strings; an entity that is not an AntiBuildZoneEntity
				// is compared against an empty string.
				if (damagesource.m_7639_().m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS ? _datEntS.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_owner_player) : ""))) {
					AntiBuildZoneEntityDiesProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(1000);
					if (damagesource.m_7639_() instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cYou are not allowed to break perimeters placed by other players"), false);
					DeepgroundsServerToolsMod.LOGGER.info(damagesource.m_7639_().m_5446_().getString() + " attempted to break anti-build perimeter located at " + x + " " + y + " " + z);
				}
			} else {
				// Non-player source entities get the same m_21153_ call and log line but no
				// message.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(1000);
				DeepgroundsServerToolsMod.LOGGER.info(damagesource.m_7639_().m_5446_().getString() + " attempted to break anti-build perimeter located at " + x + " " + y + " " + z);
			}
		}
	}
}
