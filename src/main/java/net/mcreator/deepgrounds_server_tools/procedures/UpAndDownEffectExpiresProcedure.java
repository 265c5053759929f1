/*
 * Moves the entity back to the position stored in its capability fields x_up_and_down,
 * y_up_and_down and z_up_and_down, which UpAndDownEffectStartedappliedProcedure records before
 * lifting the entity. Server players are also sent the same coordinates with their current
 * rotation.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class UpAndDownEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entity's f_19789_ field is set to 0 before the move back to the stored position.
		entity.f_19789_ = 0;
		entity.m_6021_((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).x_up_and_down,
				(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).y_up_and_down,
				(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).z_up_and_down);
		// If the entity has no capability, each read falls back to a fresh PlayerVariables, and
		// that object's default coordinates are used instead of a saved position.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).x_up_and_down,
					(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).y_up_and_down,
					(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).z_up_and_down, entity.m_146908_(), entity.m_146909_());
	}
}
