/*
 * Handles the trust command by setting slot 1 of the caller's trusted list from the "player_name"
 * entity argument, but only while the world's rule_weekend_stealing flag is on. The new name goes
 * into the capability field trusted_player_name, or "0" when the caller names themselves or the
 * name is blank. Slots 2–5 are read back unchanged from trusted_player_name_1 to
 * trusted_player_name_4. All five slots are then reported in chat and logged. When the rule is
 * off, only a red notice is sent and nothing is stored. Every read of the argument goes through
 * commandParameterEntity, which parses it again on each call.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TrustCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// An argument that cannot be resolved has already been reported to the command source by
		// commandParameterEntity, so the method simply returns before touching any state.
		if (entity == null || commandParameterEntity(arguments, "player_name") == null)
			return;
		// The five locals mirror slots 1 to 5, where "0" marks a slot cleared by this command; the
		// display below also treats an empty string as an empty slot.
		String trust1 = "";
		String trust2 = "";
		String trust3 = "";
		String trust4 = "";
		String trust5 = "";
		String playerlist = "";
		// This flag is read from map-level variables, so it applies to every player in the world
		// rather than to the caller alone.
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) {
			// Naming yourself or a blank display name clears slot 1 to "0" instead of storing a
			// name. The match is by display name string, not by entity.
			if (!(commandParameterEntity(arguments, "player_name") == null) && !(commandParameterEntity(arguments, "player_name") == null)
					&& !commandParameterEntity(arguments, "player_name").m_5446_().getString().equals(entity.m_5446_().getString())
					&& !commandParameterEntity(arguments, "player_name").m_5446_().getString().isEmpty()) {
				// The write happens only if the capability is present, but trust1 below takes the
				// name either way, so the chat report can show a name even when nothing was
				// stored.
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name = commandParameterEntity(arguments, "player_name").m_5446_().getString();
					capability.markSyncDirty();
				});
				// trust1 is taken from the argument, not read back from the capability.
				trust1 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
			} else {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name = "0";
					capability.markSyncDirty();
				});
				trust1 = "0";
			}
			// Slots 2–5 are only read here; when the capability is absent, orElseGet supplies a
			// fresh PlayerVariables, so its default values are shown.
			trust2 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_1;
			trust3 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_2;
			trust4 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_3;
			trust5 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new))
					.trusted_player_name_4;
			// Example: naming Steve while the other slots hold "0" gives "(Steve) (0) (0) (0)
			// (0)", which is used only for the log line.
			playerlist = "(" + trust1 + ") (" + trust2 + ") (" + trust3 + ") (" + trust4 + ") (" + trust5 + ")";
			// Only the exact string "0" counts as cleared here; a slot holding "" sends control to
			// the else branch, where that slot is still shown as Empty.
			if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("§6All trusted players removed"), false);
				}
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity)
							.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
				}
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("§7Please keep in mind that players can steal from these chests during weekends!"), false);
				}
			} else {
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("§6Succesfully updated trusted player list!"), false);
				}
				// A slot holding "0" or "" prints as gray "Slot 1: Empty"; anything else prints in
				// yellow with the name, for example "§eSlot 1: Steve".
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
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity)
							.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"),
									false);
				}
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("§7Please keep in mind that players can steal from these chests during weekends!"), false);
				}
				if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
					((Player) entity).m_5661_(Component.m_237113_("§8If you want to remove the trusted player, select your own name!"), false);
				}
				// The log is written only when at least one slot is not "0"; clearing every slot
				// leaves no log entry.
				DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
			}
		} else {
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("§cWeekend steal rule is currently disabled, therefore there is no need for using this command"), false);
			}
		}
	}

	/**
	 * Parses the named entity argument on every call; on CommandSyntaxException it prints the
	 * stack trace, passes the exception message to the source's m_81352_, and returns null.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		return null;
	}
}
