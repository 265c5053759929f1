/*
 * Logs player-versus-player damage and near-death hits from Forge's LivingHurtEvent. The
 * subscriber passes the event's source, entity and amount to the private execute, which acts only
 * when the hurt entity is a Player. When the source's m_7639_() is a different Player, two info
 * lines record the raw amount and the victim's HP. Separately, any hit on a player at 4 health or
 * less logs a warning, throttled by an item cooldown placed on the victim.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PvpLogsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The float amount widens to double. Forge fires this event before the damage is
			// subtracted, so the HP read later is the value from before this hit.
			execute(event, event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, double amount) {
		execute(null, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		if (entity instanceof Player) {
			// Self-inflicted hits are skipped because the attacker must differ from the victim.
			if ((damagesource.m_7639_() instanceof Player) && entity != damagesource.m_7639_()) {
				// The '##.#' format keeps at most one decimal and drops a zero fraction, so 6.0
				// prints as 6 and 12.34 as 12.3.
				DeepgroundsServerToolsMod.LOGGER
						.info(damagesource.m_7639_().m_5446_().getString() + " damaged " + entity.m_5446_().getString() + " by (raw) "
								+ new DecimalFormat("##.#").format(amount));
				DeepgroundsServerToolsMod.LOGGER
						.info(entity.m_5446_().getString() + " HP: " + new DecimalFormat("##.#").format((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1)) + "/"
								+ new DecimalFormat("##").format((entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1)));
			}
			// This check does not look at the attacker, so damage from a non-player source can
			// also trigger the warning.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 4) {
				// the item cooldown throttles the near-death warning to once every 100 ticks
				if (!(entity instanceof Player _plrCldwn ? _plrCldwn.m_36335_().m_41519_(Blocks.f_50677_.m_5456_()) : false)) {
					// The cooldown is set before the warning is logged, so further hits within the
					// next 100 ticks fail the check above and stay silent.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(Blocks.f_50677_.m_5456_(), 100);
					DeepgroundsServerToolsMod.LOGGER.warn(entity.m_5446_().getString() + " nearly died! Got hit by "
							+ (damagesource.m_7639_() == null ? "non-entity" : damagesource.m_7639_().m_5446_().getString()) + " at "
							+ new DecimalFormat("#.#").format((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1)) + " health!");
				}
			}
		}
	}
}
