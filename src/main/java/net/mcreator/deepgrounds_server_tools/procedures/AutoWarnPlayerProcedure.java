/*
 * Records a moderator warning on a player. It increments the warning count in the player
 * capability, appends the reason to a stored reason history, and broadcasts tellraw announcements
 * through server commands run at permission level 4, while the warned player gets a title and
 * subtitle. Once the count reaches 10, it does one of two things: if the map rule rule_death_ban
 * is set, it only flags the next death as a ban; otherwise it resets the count and issues a ban
 * whose message carries the reason history. Capability writes happen whatever the level type, but
 * every command runs only on a ServerLevel.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.text.DecimalFormat;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AutoWarnPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity player, String warning_description) {
		if (player == null || warning_description == null)
			return;
		if (player instanceof Player) {
			// The reason is embedded inside double-quoted command text, so a reason containing a
			// quote is refused before any state changes.
			if (warning_description.contains("\"")) {
				DeepgroundsServerToolsMod.LOGGER.error("§cFailed to warn " + player.m_5446_().getString() + ", please do not include quotation (\") in the reason");
			} else {
				{
					// The count comes from the capability, or from a fresh PlayerVariables when
					// the capability is absent, and count + 1 is written back only if the
					// capability is present; for example, 3 becomes 4. The later steps read the
					// incremented value.
					double _setval = (player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count + 1;
					player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.MOD_warning_count = _setval;
						capability.markSyncDirty();
					});
				}
				// An empty reason is announced without any text and is not added to the history,
				// and its follow-up message names the fixed limit of 10.
				if (warning_description.isEmpty()) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"tellraw @a \"§e" + player.m_5446_().getString() + " §ewas warned by moderators\"");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"tellraw @a \"§6Upon reaching 10 infractions, " + player.m_5446_().getString() + " §6will be banned from the server\"");
				} else {
					// The first reason becomes the whole history. Later reasons are appended after
					// a " + " separator, each wrapped in the same colour-coded brackets, so the
					// ban message can list all of them.
					if ((player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions.isEmpty()) {
						{
							String _setval = "§5[§d" + warning_description + "§5] §d";
							player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.MOD_warning_descriptions = _setval;
								capability.markSyncDirty();
							});
						}
					} else {
						{
							String _setval = (player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions + " + §5[§d" + warning_description
									+ "§5] §d";
							player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.MOD_warning_descriptions = _setval;
								capability.markSyncDirty();
							});
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"tellraw @a \"§e" + player.m_5446_().getString() + " §ewas warned by moderators (§7" + warning_description + "§e)\"");
					// The remaining number is 10 minus the already incremented count, formatted
					// with no decimals. For example, a count of 7 gives "3 more infractions", and
					// a count of 9 gives the singular "1 more infraction".
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"tellraw @a \"§6Upon reaching "
										+ new DecimalFormat("#")
												.format(10 - (player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count)
										+ ((player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count == 9 ? " more infraction, "
												: " more infractions, ")
										+ player.m_5446_().getString() + " §6will be banned from the server\"");
				}
				// These title commands run from the warned player's coordinates, so @p resolves to
				// the player nearest that point.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"title @p subtitle \"§6You have been warned.\"");
				// The subtitle is set first because Minecraft shows a subtitle only together with
				// the next title command.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"title @p title  \"§c§l+1 INFRACTION\"");
				// This check runs after the increment, so the tenth warning enters this branch.
				// The death-ban path does not reset the count, so every further warning passes
				// here again.
				if ((player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_count >= 10) {
					// With rule_death_ban set, no ban is issued now; only the next_death_is_ban
					// flag is set.
					if ((DeepgroundsServerToolsModVariables.MapVariables.get(world)).rule_death_ban) {
						player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.next_death_is_ban = true;
							capability.markSyncDirty();
						});
					} else {
						// The count is reset to 0 before the ban command runs, but the reason
						// history is kept and appended to the ban message.
						player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.MOD_warning_count = 0;
							capability.markSyncDirty();
						});
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"ban " + player.m_5446_().getString() + " §cMaximum Infractions: §eYou have reached 10 infractions/warnings, this means you are permanently banned from the server. You can appeal by contacting Harlow on Deepgrounds discord. §fPlease keep in mind that your ban appeal won't be accepted unless you send this full screenshot containing all of your lifetime warnings: §d"
											+ (player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).MOD_warning_descriptions);
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"tellraw @a \"§4" + player.m_5446_().getString() + " have reached 10 infractions, therefore they have been permanently banned from the server\"");
					}
				}
				DeepgroundsServerToolsMod.LOGGER.warn("Succesfully warned " + player.m_5446_().getString() + " with the reason: \"§7" + warning_description
						+ "§f\" - the warning has been announced to the chat for all players to see");
			}
		} else {
			// Non-player entities are only logged, and no variable or command is touched.
			DeepgroundsServerToolsMod.LOGGER.error("§cFailed to warn " + player.m_5446_().getString() + ", the entity targetted for a warn isn't a player!");
		}
	}
}
