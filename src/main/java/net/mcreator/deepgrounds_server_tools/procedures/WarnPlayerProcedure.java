/*
 * Handles a moderator's warn command. Once the issuer's moderator flag and a player target are
 * confirmed, it rejects any reason that contains a double quote. Otherwise it adds one to the
 * target's stored warning count and, when a reason is given, appends it to the target's warning
 * descriptions. It then announces the warning with tellraw and shows the target a title. When the
 * count reaches ten, a world-level rule decides whether the next death is marked as a ban or the
 * count is reset and the player banned. The helpers re-read the arguments at every use, so each
 * access parses again and may yield null or an empty string.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class WarnPlayerProcedure {
	/**
	 * The world and x, y, z give the place the server-side commands run from. The entity is the
	 * issuer, whose moderator flag is checked and who receives the feedback messages.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the check uses that
		// object's default flag instead of failing.
		if (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).isPlayerModerator) {
			// An unresolved target comes back as null and fails this test, so the command ends
			// with only the error reported by commandParameterEntity and no state change.
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				// The quote check runs before anything is written, so a rejected reason leaves the
				// count and the descriptions untouched.
				if (commandParameterMessage(arguments, "reason").contains("\"")) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("\u00a7cFailed to warn " + (commandParameterEntity(arguments, "target_player").m_5446_().getString()) + ", please do not include quotation (\") in the reason"),
								false);
				} else {
					// The new count is the stored value plus one. Each write is followed by
					// markSyncDirty so the change is flagged for syncing.
					commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.MOD_warning_count = ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
								.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count + 1);
						capability.markSyncDirty();
					});
					// commandParameterMessage also returns an empty string when the reason cannot
					// be read. A failed parse therefore takes this generic path and records no
					// description.
					if (commandParameterMessage(arguments, "reason").isEmpty()) {
						// Each command runs from a fresh source at x, y, z with permission level
						// 4, so tellraw works whatever the issuer's own level is. Names pass
						// through jsonText so that quotes and backslashes are escaped inside the
						// quoted JSON string.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"tellraw @a \"\u00a7e" + jsonText(commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " \u00a7ewas warned by moderators\"");
						// Without a reason, the ten-infraction limit is stated as a fixed number
						// instead of being counted down.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"tellraw @a \"\u00a76Upon reaching 10 infractions, " + jsonText(commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " \u00a76will be banned from the server\"");
					} else {
						// Descriptions build up as one string. The first reason is stored as a
						// bracketed entry, and later ones are joined with " + ". With reasons
						// "spam" then "grief", the text becomes "[spam] + [grief] " once
						// formatting codes are left aside.
						if ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
								.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions.isEmpty()) {
							commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.MOD_warning_descriptions = ("\u00a75[\u00a7d" + commandParameterMessage(arguments, "reason") + "\u00a75] \u00a7d");
								capability.markSyncDirty();
							});
						} else {
							commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.MOD_warning_descriptions = ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
										.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions + " + \u00a75[\u00a7d"
										+ commandParameterMessage(arguments, "reason") + "\u00a75] \u00a7d");
								capability.markSyncDirty();
							});
						}
						// The reason is escaped with jsonText for the broadcast, while the stored
						// description and the issuer's confirmation use it unescaped.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"tellraw @a \"\u00a7e" + jsonText(commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " \u00a7ewas warned by moderators (\u00a77" + jsonText(commandParameterMessage(arguments, "reason"))
											+ "\u00a7e)\"");
						// The remaining number is 10 minus the already incremented count,
						// formatted with no decimals. A count of 7 prints "3 more infractions". A
						// count of 9 picks the singular wording, giving "1 more infraction".
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"tellraw @a \"\u00a76Upon reaching " + (new java.text.DecimalFormat("#").format(10 - (commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
											.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count))
											+ ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
													.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count == 9 ? " more infraction, " : " more infractions, ")
											+ jsonText(commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " \u00a76will be banned from the server\"");
					}
					// Both title commands run from a source placed at the target's coordinates, so
					// @p is resolved around the target instead of around x, y, z. The subtitle is
					// sent first because a vanilla subtitle only appears with the next title
					// command.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3((commandParameterEntity(arguments, "target_player").m_20185_()), (commandParameterEntity(arguments, "target_player").m_20186_()),
												(commandParameterEntity(arguments, "target_player").m_20189_())),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"title @p subtitle \"\u00a76You have been warned.\"");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3((commandParameterEntity(arguments, "target_player").m_20185_()), (commandParameterEntity(arguments, "target_player").m_20186_()),
												(commandParameterEntity(arguments, "target_player").m_20189_())),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"title @p title  \"\u00a7c\u00a7l+1 INFRACTION\"");
					// This test reads the count after the increment, so the tenth warning triggers
					// it, and so does any count above ten.
					if ((commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
							.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count >= 10) {
						// With the death-ban rule on, the count is left as it is and only
						// next_death_is_ban is set, so every later warning lands in this branch
						// again.
						if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban == true) {
							commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.next_death_is_ban = true;
								capability.markSyncDirty();
							});
						} else {
							// The count is reset before the ban runs. The descriptions are kept
							// and appended to the ban message as the full list of warnings.
							commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.MOD_warning_count = 0;
								capability.markSyncDirty();
							});
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"ban " + (commandParameterEntity(arguments, "target_player").m_6302_())
												+ " \u00a7cMaximum Infractions: \u00a7eYou have reached 10 infractions/warnings, this means you are permanently banned from the server. You can appeal by contacting Marlowe on Deepgrounds discord. \u00a7fPlease keep in mind that your ban appeal won't be accepted unless you send this full screenshot containing all of your lifetime warnings: \u00a7d"
												+ (commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES)
														.orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions);
							// The announcement is issued right after the ban command, within the
							// same call.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"tellraw @a \"\u00a74" + jsonText(commandParameterEntity(arguments, "target_player").m_5446_().getString())
												+ " have reached 10 infractions, therefore they have been permanently banned from the server\"");
						}
					}
					// The confirmation goes out for every warning that was not rejected, including
					// one that ended in a ban. It quotes the reason unescaped.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_("Succesfully warned " + (commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " with the reason: \"\u00a77"
										+ commandParameterMessage(arguments, "reason") + "\u00a7f\" - the warning has been announced to the chat for all players to see"),
								false);
				}
			}
		} else {
			// Non-moderators get only this message, and no argument is read.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cYou do not have moderator permissions"), false);
		}
	}

	/**
	 * Backslashes are doubled before quotes are escaped; reversing the order would double the
	 * backslash added in front of each quote. For example, a"b\c becomes a\"b\\c.
	 */
	private static String jsonText(String text) {
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Each call parses the argument again from the context.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			// On a syntax error, the stack trace is printed, the exception text is passed to the
			// command source, and null is returned to the caller.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return null;
		}
	}

	/**
	 * A failure here returns an empty string and sends no message to the issuer, and execute
	 * treats it exactly like an empty reason.
	 */
	private static String commandParameterMessage(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return MessageArgument.m_96835_(arguments, parameter).getString();
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return "";
		}
	}
}
