/*
 * When any living entity dies and it is a player, its PLAYER_VARIABLES capability gets a snapshot:
 * EOV_ready is set, the values of m_20185_, m_20189_ and m_20186_ go into EOV_x, EOV_z and EOV_y,
 * a dimension code is stored, and player_death_count_EOV moves down or up. Which way it moves
 * depends on whether the death came from a player or during PVP_COMBAT. Every write goes through
 * ifPresent followed by markSyncDirty, so a player without the capability is left unchanged. Reads
 * fall back to a fresh PlayerVariables.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathSetEOVPosProcedure {
	/**
	 * LivingDeathEvent is posted for every living entity, not only players; the player filter is
	 * applied inside execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * Lets other procedures run the same bookkeeping without an event object.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Non-player deaths fall through with no state changed.
		if (entity instanceof Player) {
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.EOV_ready = true;
				capability.markSyncDirty();
			});
			{
				double _setval = entity.m_20185_();
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.EOV_x = _setval;
					capability.markSyncDirty();
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.EOV_z = _setval;
					capability.markSyncDirty();
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.EOV_y = _setval;
					capability.markSyncDirty();
				});
			}
			// Dimension codes: 0 overworld, 1 nether, 2 end, 3 any other dimension
			if (entity.m_9236_().m_46472_() == Level.f_46428_) {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.dimension_of_last_death = 0;
					capability.markSyncDirty();
				});
			} else if (entity.m_9236_().m_46472_() == Level.f_46429_) {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.dimension_of_last_death = 1;
					capability.markSyncDirty();
				});
			} else if (entity.m_9236_().m_46472_() == Level.f_46430_) {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.dimension_of_last_death = 2;
					capability.markSyncDirty();
				});
			} else {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.dimension_of_last_death = 3;
					capability.markSyncDirty();
				});
			}
			// Taken when the source's m_7639_ is not a Player and the victim lacks PVP_COMBAT; a
			// null m_7639_ also counts as not a player, because instanceof on null is false. A
			// player kill or a death under PVP_COMBAT goes to the else branch instead. Every
			// Player is a LivingEntity, so the ternary's false fallback is never used here.
			if (!(damagesource.m_7639_() instanceof Player) && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get()) : false)) {
				{
					// Read and write are separate capability lookups; with no capability the read
					// uses a fresh PlayerVariables and the write is skipped.
					double _setval = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).player_death_count_EOV - 1);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.player_death_count_EOV = _setval;
						capability.markSyncDirty();
					});
				}
				// Any result below 3 is reset to 0, so from 3 or less a non-PvP death always ends
				// at 0: 3 becomes 2 and then 0, and 0 becomes -1 and then 0.
				if (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).player_death_count_EOV < 3) {
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.player_death_count_EOV = 0;
						capability.markSyncDirty();
					});
				}
			} else {
				{
					double _setval = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).player_death_count_EOV + 1);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.player_death_count_EOV = _setval;
						capability.markSyncDirty();
					});
				}
				// Caps the counter: from 3 an increment gives 4, which is set back to 3; results
				// of 3 or less are kept.
				if (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).player_death_count_EOV > 3) {
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.player_death_count_EOV = 3;
						capability.markSyncDirty();
					});
				}
			}
		}
	}
}
