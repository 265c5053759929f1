/*
 * Saves the entity's current position into its capability, then moves it 99999 blocks straight up;
 * UpAndDownEffectExpiresProcedure later uses the saved values to bring it back. An entity that has
 * the PVP_COMBAT effect also takes 2 damage from a damage source built from the registry.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UpAndDownEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Remember the starting position so the player can be returned when the effect ends
		entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.x_up_and_down = entity.m_20185_();
			capability.y_up_and_down = entity.m_20186_();
			capability.z_up_and_down = entity.m_20189_();
			capability.markSyncDirty();
		});
		entity.m_6021_(entity.m_20185_(), entity.m_20186_() + 99999, entity.m_20189_());
		// The server-player update reads the position after the move, so a starting height of 64
		// is sent as 100063.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
		// Only living entities can carry the effect; any other entity skips the damage.
		if (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_COMBAT.get()) : false) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)), 2);
		}
	}
}
