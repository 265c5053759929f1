/*
 * Enables armor stand protection by setting armorstand_protection in the world's MapVariables and
 * confirms this to the calling player. When the flag is already true, it is left untouched and the
 * reply says so instead.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableArmorStandProtectionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, so neither the flag nor any message is touched.
		if (entity == null)
			return;
		if ((DeepgroundsServerToolsModVariables.MapVariables.get(world).armorstand_protection) == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cArmor Stand Protection is already enabled"), false);
		} else {
			// The write and the markSyncDirty call after it happen only when the flag was false.
			DeepgroundsServerToolsModVariables.MapVariables.get(world).armorstand_protection = true;
			DeepgroundsServerToolsModVariables.MapVariables.get(world).markSyncDirty();
			// The confirmation reaches only a Player whose m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled Armor Stand Protection"), false);
		}
	}
}
