/*
 * Clears the world-wide EOV_allowed flag in MapVariables and tells the caller what happened. Here
 * the test is negated, so the already-disabled §c reply comes first. The write with markSyncDirty
 * comes only when the flag was true.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableEyeOfVengeanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity stops before the flag is read; a non-player entity still clears it
		// silently.
		if (entity == null)
			return;
		if (!(DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_allowed == true)) {
			// Messages go out only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cDeath return (Eye Of Vengeance) is already disabled"), false);
		} else {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_allowed = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Death return (Eye Of Vengeance) disabled: \u00A77Players who die will be granted a chance to return to their deaths"), false);
		}
	}
}
