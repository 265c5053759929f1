/*
 * Stores up to four trusted-player names from command entity arguments into the executing entity's
 * player-variables capability, keeps the fifth stored slot as it is, and then reports the result
 * in chat. execute first resolves all four arguments through commandParameterEntity and stops
 * silently if the entity or any argument is missing. It then acts only while the world's
 * rule_weekend_stealing flag is true. Each slot is decided by the same test, written to the
 * capability and mirrored into a local trust string. These five strings drive both the chat
 * summary and the server log line.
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

public class TrustCommand3Procedure {
	/**
	 * Nothing is stored unless entity is non-null, all four arguments resolve and
	 * rule_weekend_stealing is true. Example: arguments A, B, yourself and C give slots A, B, "0"
	 * and C, plus whatever slot five already held.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// commandParameterEntity sends its own error to the command source, so a failed argument
		// both ends the command here and leaves a message for the sender.
		if (entity == null || commandParameterEntity(arguments, "player_name") == null || commandParameterEntity(arguments, "player_name_1") == null
				|| commandParameterEntity(arguments, "player_name_2") == null || commandParameterEntity(arguments, "player_name_3") == null)
			return;
		// The locals mirror what is written to the capability. trust1 to trust4 are each replaced
		// with a name or "0" before use, while trust5 is copied from storage.
		String trust1 = "";
		String trust2 = "";
		String trust3 = "";
		String trust4 = "";
		String trust5 = "";
		String playerlist = "";
		// A slot takes the argument's name only when it differs from the executor's own name and
		// is not empty. Otherwise it is cleared to "0", which is how
		// selecting yourself removes a trust.
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing == true) {
			// "0" marks an empty trust slot
			if ((commandParameterEntity(arguments, "player_name") != null)
					&& !(commandParameterEntity(arguments, "player_name").m_5446_().getString()).equals((entity.m_5446_().getString()))
					&& !(commandParameterEntity(arguments, "player_name").m_5446_().getString()).isEmpty()) {
				if (commandParameterEntity(arguments, "player_name") != null) {
					// ifPresent runs the write only when the entity carries the capability. trust1
					// below is set either way, so the chat summary can list a name that was never
					// stored.
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name = commandParameterEntity(arguments, "player_name").m_5446_().getString();
						capability.markSyncDirty();
					});
					trust1 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
				}
			} else {
				// Reached when the argument's name matches the executor's own or is empty. The
				// slot is overwritten with "0" rather than left unchanged.
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name = "0";
					capability.markSyncDirty();
				});
				trust1 = "0";
			}
			if ((commandParameterEntity(arguments, "player_name_1") != null)
					&& !(commandParameterEntity(arguments, "player_name_1").m_5446_().getString()).equals((entity.m_5446_().getString()))
					&& !(commandParameterEntity(arguments, "player_name_1").m_5446_().getString()).isEmpty()) {
				if (commandParameterEntity(arguments, "player_name_1") != null) {
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_1 = commandParameterEntity(arguments, "player_name_1").m_5446_().getString();
						capability.markSyncDirty();
					});
					trust2 = commandParameterEntity(arguments, "player_name_1").m_5446_().getString();
				}
			} else {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name_1 = "0";
					capability.markSyncDirty();
				});
				trust2 = "0";
			}
			if ((commandParameterEntity(arguments, "player_name_2") != null)
					&& !(commandParameterEntity(arguments, "player_name_2").m_5446_().getString()).equals((entity.m_5446_().getString()))
					&& !(commandParameterEntity(arguments, "player_name_2").m_5446_().getString()).isEmpty()) {
				if (commandParameterEntity(arguments, "player_name_2") != null) {
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_2 = commandParameterEntity(arguments, "player_name_2").m_5446_().getString();
						capability.markSyncDirty();
					});
					trust3 = commandParameterEntity(arguments, "player_name_2").m_5446_().getString();
				}
			} else {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name_2 = "0";
					capability.markSyncDirty();
				});
				trust3 = "0";
			}
			if ((commandParameterEntity(arguments, "player_name_3") != null)
					&& !(commandParameterEntity(arguments, "player_name_3").m_5446_().getString()).equals((entity.m_5446_().getString()))
					&& !(commandParameterEntity(arguments, "player_name_3").m_5446_().getString()).isEmpty()) {
				if (commandParameterEntity(arguments, "player_name_3") != null) {
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name_3 = commandParameterEntity(arguments, "player_name_3").m_5446_().getString();
						capability.markSyncDirty();
					});
					trust4 = commandParameterEntity(arguments, "player_name_3").m_5446_().getString();
				}
			} else {
				entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.trusted_player_name_3 = "0";
					capability.markSyncDirty();
				});
				trust4 = "0";
			}
			// the fifth slot is not set by this command, so the stored value is kept
			trust5 = entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).trusted_player_name_4;
			// playerlist is used only by the log line further down, for example "(A) (0) (B) (0)
			// (0)".
			playerlist = "(" + trust1 + ") (" + trust2 + ") (" + trust3 + ") (" + trust4 + ") (" + trust5 + ")";
			// The removed branch needs all five strings to equal "0" exactly. trust5 comes from
			// storage, so any stored value there other than "0" sends the command into the summary
			// branch, even when all four arguments name yourself.
			if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
				// Every message repeats the same Player and m_5776_() check, so a non-player
				// entity gets no chat output while the capability writes above still happen.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
			} else {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("\u00A76Succesfully updated trusted player list!"), false);
				// An empty or "0" slot prints gray (§7) with the word Empty, and a filled slot
				// prints yellow (§e) with the name. For example, trust1 = "0" gives a gray "Slot
				// 1: Empty".
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((trust1.equals("0") || trust1.isEmpty() ? "\u00A77" : "\u00A7e") + "Slot 1: " + (trust1.equals("0") || trust1.isEmpty() ? "Empty" : trust1)), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((trust2.equals("0") || trust2.isEmpty() ? "\u00A77" : "\u00A7e") + "Slot 2: " + (trust2.equals("0") || trust2.isEmpty() ? "Empty" : trust2)), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((trust3.equals("0") || trust3.isEmpty() ? "\u00A77" : "\u00A7e") + "Slot 3: " + (trust3.equals("0") || trust3.isEmpty() ? "Empty" : trust3)), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((trust4.equals("0") || trust4.isEmpty() ? "\u00A77" : "\u00A7e") + "Slot 4: " + (trust4.equals("0") || trust4.isEmpty() ? "Empty" : trust4)), false);
				// trust5 is the one value read back from storage, so it may be an empty string.
				// The isEmpty test makes that show as Empty too.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_((trust5.equals("0") || trust5.isEmpty() ? "\u00A77" : "\u00A7e") + "Slot 5: " + (trust5.equals("0") || trust5.isEmpty() ? "Empty" : trust5)), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
				// Only the summary branch logs, so clearing every slot writes no log line.
				DeepgroundsServerToolsMod.LOGGER.info((entity.m_5446_().getString()) + " has updated their trusted list with " + playerlist);
			}
		} else {
			// With the rule off, no slot is touched and only this red (§c) notice is sent.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("\u00A7cWeekend steal rule is currently disabled, therefore there is no need for using this command"), false);
		}
	}

	/**
	 * Resolves the named entity argument through EntityArgument.m_91452_. On
	 * CommandSyntaxException it prints the stack trace, sends the exception message to the command
	 * source through m_81352_ and returns null. Each call resolves the argument again, so execute
	 * repeats the lookup every time it uses an argument.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return null;
		}
	}
}
