/*
 * Shows the caller their five trusted-player slots without changing them, while the world's
 * rule_weekend_stealing flag is on. The slots are read from the capability fields
 * trusted_player_name and trusted_player_name_1 to trusted_player_name_4. The caller then gets a
 * header, one line per slot and two hint lines, and the list is logged. With the rule off, only a
 * red notice is sent. Chat output goes only to a Player entity for which m_5776_ on m_9236_ is
 * false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TrustListCheckCommandProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String trust1 = "";
		String trust2 = "";
		String trust3 = "";
		String trust4 = "";
		String trust5 = "";
		String playerlist = "";
		// This map-level flag is shared by the whole world, so every player sees the same enabled
		// or disabled result.
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) {
			// When the capability is absent, orElseGet supplies a fresh PlayerVariables, so each
			// slot shows that object's default value instead of failing.
			trust1 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name;
			trust2 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_1;
			trust3 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_2;
			trust4 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_3;
			trust5 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_4;
			// Example: with only the second slot set to Alex, the log receives "(0) (Alex) (0) (0)
			// (0)"; empty strings appear as "()".
			playerlist = "(" + trust1 + ") (" + trust2 + ") (" + trust3 + ") (" + trust4 + ") (" + trust5 + ")";
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("§6The current trusted list:"), false);
			}
			// Formatting is the same as in the trust command: "0" or "" prints as gray "Slot 1:
			// Empty", and any other value prints as a yellow name, for example "§eSlot 1: Alex".
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_((trust1.equals("0") || trust1.isEmpty() ? "§7" : "§e") + "Slot 1: " + (trust1.equals("0") || trust1.isEmpty() ? "Empty" : trust1)),
						false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_((trust2.equals("0") || trust2.isEmpty() ? "§7" : "§e") + "Slot 2: " + (trust2.equals("0") || trust2.isEmpty() ? "Empty" : trust2)),
						false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_((trust3.equals("0") || trust3.isEmpty() ? "§7" : "§e") + "Slot 3: " + (trust3.equals("0") || trust3.isEmpty() ? "Empty" : trust3)),
						false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_((trust4.equals("0") || trust4.isEmpty() ? "§7" : "§e") + "Slot 4: " + (trust4.equals("0") || trust4.isEmpty() ? "Empty" : trust4)),
						false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_((trust5.equals("0") || trust5.isEmpty() ? "§7" : "§e") + "Slot 5: " + (trust5.equals("0") || trust5.isEmpty() ? "Empty" : trust5)),
						false);
			}
			// The two hint lines are sent regardless of how many slots are filled.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("§8If you want to remove a trusted player, use the command \"/trust list remove <slot>\""), false);
			}
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("§8If you want to add a trusted player without scrambling the list, use the command \"/trust list add <player_name>\""), false);
			}
			// Unlike the trust command, this logs on every check while the rule is on, even when
			// all five slots are empty.
			DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has checked their trusted list - the list is " + playerlist);
		} else {
			// With the rule disabled, no slot values are read and nothing is logged.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("§cWeekend steal rule is currently disabled, therefore there is no need for using this command"), false);
			}
		}
	}
}
