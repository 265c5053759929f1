/*
 * Handles a command that clears one of a player's five trusted-name slots, but only while the
 * map-wide rule_weekend_stealing flag is on. The chosen slot number picks one of the capability
 * fields trusted_player_name through trusted_player_name_4. A slot holding "0" or an empty string
 * counts as empty. Clearing a slot writes "0" into that field, logs the player's name, the slot
 * and the removed name, and tells the player; every other outcome only sends the player an error
 * message.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TrustRemoveCommandProcedure {
	/**
	 * Returns at once when no entity runs the command. The "slot" argument is read as a double and
	 * compared by exact equality, so a value such as 2.5 matches no slot and none of the
	 * out-of-range checks, and the method ends without any message.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Empty defaults; the five values are filled in only inside the rule branch, which is also
		// the only place they are read.
		String trust1 = "";
		String trust2 = "";
		String trust3 = "";
		String trust4 = "";
		String trust5 = "";

		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) {
			// Each read falls back to a fresh PlayerVariables when the entity has no capability,
			// so the checks below still get a value, while the later ifPresent writes are skipped
			// and nothing is stored for such an entity.
			trust1 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name;
			trust2 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_1;
			trust3 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_2;
			trust4 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_3;
			trust5 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_4;

			// Slot numbers are 1-based while the field suffixes start at 1 only from the second
			// field: slot 1 maps to trusted_player_name, slot 2 to trusted_player_name_1, and so
			// on up to slot 5 and trusted_player_name_4.
			if (DoubleArgumentType.getDouble(arguments, "slot") == 1) {
				// "0" is the value this command writes when clearing, so both it and an empty
				// string mean no trusted player and lead to the "already empty" message instead.
				if (!trust1.equals("0") && !trust1.isEmpty()) {
					// DecimalFormat("#") prints the double slot without a fraction, so 3.0 is
					// logged as "3"; the name logged is the one read before the slot is cleared.
					DeepgroundsServerToolsMod.LOGGER.info("Player \"" + entity.m_5446_().getString() + "\" has removed slot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot"))
							+ " (\"" + trust1 + "\") from their trusted list");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Removed player \"" + trust1 + "\" from the 1st slot"), false);
					// The slot is set to "0", the same marker the emptiness check tests for, so
					// running the command again on this slot reports it as already empty.
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name = "0";
						capability.markSyncDirty();
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cSlot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot")) + " is already empty"), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") == 2) {
				if (!trust2.equals("0") && !trust2.isEmpty()) {
					DeepgroundsServerToolsMod.LOGGER.info("Player \"" + entity.m_5446_().getString() + "\" has removed slot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot"))
							+ " (\"" + trust2 + "\") from their trusted list");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Removed player \"" + trust2 + "\" from the 2nd slot"), false);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_1 = "0";
						capability.markSyncDirty();
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cSlot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot")) + " is already empty"), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") == 3) {
				if (!trust3.equals("0") && !trust3.isEmpty()) {
					DeepgroundsServerToolsMod.LOGGER.info("Player \"" + entity.m_5446_().getString() + "\" has removed slot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot"))
							+ " (\"" + trust3 + "\") from their trusted list");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Removed player \"" + trust3 + "\" from the 3rd slot"), false);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_2 = "0";
						capability.markSyncDirty();
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cSlot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot")) + " is already empty"), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") == 4) {
				if (!trust4.equals("0") && !trust4.isEmpty()) {
					DeepgroundsServerToolsMod.LOGGER.info("Player \"" + entity.m_5446_().getString() + "\" has removed slot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot"))
							+ " (\"" + trust4 + "\") from their trusted list");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Removed player \"" + trust4 + "\" from the 4th slot"), false);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_3 = "0";
						capability.markSyncDirty();
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cSlot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot")) + " is already empty"), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") == 5) {
				if (!trust5.equals("0") && !trust5.isEmpty()) {
					DeepgroundsServerToolsMod.LOGGER.info("Player \"" + entity.m_5446_().getString() + "\" has removed slot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot"))
							+ " (\"" + trust5 + "\") from their trusted list");
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Removed player \"" + trust5 + "\" from the 5th slot"), false);
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_4 = "0";
						capability.markSyncDirty();
					});
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cSlot " + new DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "slot")) + " is already empty"), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") < 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou must choose between slot 1 to 5."), false);
			} else if (DoubleArgumentType.getDouble(arguments, "slot") > 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou have a maximum of 5 slots, please choose between slot 1 and 5."), false);
			}
		} else {
			// With the rule off, no slot is read or changed, whatever slot number was given.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWeekend steal rule is currently disabled, therefore there is no need for using this command"), false);
		}
	}
}
