/*
 * Turns off the world-wide armorstand_protection flag in MapVariables and tells the caller whether
 * anything changed. A true flag is set to false and flagged with markSyncDirty. A false flag is
 * left alone and answered with a §c reply.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableArmorStandProtectionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here on null leaves the flag untouched; a non-player caller still changes it
		// silently.
		if (entity == null)
			return;
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).armorstand_protection == true) {
			DeepgroundsServerToolsModVariables.MapVariables.get(world).armorstand_protection = false;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// Chat replies are sent only where m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Disabled Armor Stand Protection"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cArmor Stand Protection is already disabled"), false);
		}
	}
}
