/*
 * On player logout, clears at most one of two first-login flags in the player's capability.
 * player_forceFirstLogin is cleared first, and player_firstLogin is cleared only when the former
 * is already false. For example, both true becomes only player_firstLogin true after one logout,
 * and neither after the next.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemoveFirstLoginUponDisconnectProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).player_forceFirstLogin) {
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.player_forceFirstLogin = false;
				capability.markSyncDirty();
			});
		} else if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).player_firstLogin) {
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.player_firstLogin = false;
				capability.markSyncDirty();
			});
		}
	}
}
