/*
 * Adds the player named in the "player_name" command argument to the sender's five trusted-name
 * slots, which are stored in the sender's PLAYER_VARIABLES capability. This happens only while the
 * world's MapVariables flag rule_weekend_stealing is true; otherwise the sender only gets a
 * notice. The five slots are read into locals, and a nested chain of tests finds the first slot
 * holding "0" or an empty string. The name is written there and copied into the matching local,
 * and the locals then build the slot listing sent back and the log line. The helper
 * commandParameterEntity resolves the argument again on every call and returns null on failure.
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

/**
 * The class holds no state; each run reads and writes only the world's MapVariables and the
 * sender's capability.
 */
public class TrustAddCommandProcedure {
	/**
	 * world supplies the MapVariables lookup, arguments supplies the "player_name" entity, and
	 * entity is the sender whose slots change. Nothing is returned; every outcome is sent as
	 * m_5661_ text, and only when the sender is a Player whose m_9236_().m_5776_() is false. A
	 * non-Player sender gets no text, but its slots are still written if it has the capability.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null sender, or an argument that fails to resolve, ends the call before any rule check
		// or message. In the failing case the helper has already handed the error text to
		// m_81352_.
		if (entity == null || commandParameterEntity(arguments, "player_name") == null)
			return;
		// The five locals mirror trusted_player_name and trusted_player_name_1 to _4 in that
		// order, so trust1 pairs with the field without a suffix and trustN with suffix N-1. They
		// start empty and are filled only inside the rule branch.
		String trust1 = "";
		String trust2 = "";
		String trust3 = "";
		String trust4 = "";
		String trust5 = "";
		// playerlist is the text form of the five locals, "(t1) (t2) (t3) (t4) (t5)", used in the
		// full-slots message and in the log line.
		String playerlist = "";
		// When rule_weekend_stealing is false, no slot is read or written and only the notice in
		// the last else branch is sent.
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_weekend_stealing) {
			// The target must not match the sender's m_5446_().getString() value, and must not be
			// an empty string. The comparison is an exact, case-sensitive string match.
			if (commandParameterEntity(arguments, "player_name") != null && commandParameterEntity(arguments, "player_name") != null
					&& !commandParameterEntity(arguments, "player_name").m_5446_().getString().equals(entity.m_5446_().getString()) && !commandParameterEntity(arguments, "player_name").m_5446_().getString().isEmpty()) {
				// These five values are read once, before any write; the slot that takes the name is
				// then set to it, so every later message, the playerlist string and the log line show
				// the list as it now stands. If the capability is absent, each read falls back to a
				// new PlayerVariables, so the values come from its defaults.
				trust1 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name;
				trust2 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_1;
				trust3 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_2;
				trust4 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_3;
				trust5 = (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).trusted_player_name_4;
				// The nested tests search for the first free slot, where free means the value is
				// "0" or empty; the first free slot from slot 1 upward takes the name. Example:
				// with slots ("X", "0", "Y", "", "Z") the test fails at slot 2, so
				// trusted_player_name_1 gets the name and slot 4 stays empty. Each else branch
				// pairs with the test at its own depth, so the outermost else writes slot 1 and
				// the innermost writes slot 5.
				if (!trust1.equals("0") && !trust1.isEmpty()) {
					if (!trust2.equals("0") && !trust2.isEmpty()) {
						if (!trust3.equals("0") && !trust3.isEmpty()) {
							if (!trust4.equals("0") && !trust4.isEmpty()) {
								// Reached only when all five slots hold a non-empty value other
								// than "0". Nothing is written, and the sender gets the failure
								// text, the full-slots text and the current list, in that order.
								if (!trust5.equals("0") && !trust5.isEmpty()) {
									// Each message has its own instanceof Player and m_5776_()
									// guard instead of one shared test; the guards never change
									// which slots are written.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_(("\u00A7cCould not add \"" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\" to the trusted list!")), false);
									// playerlist is built from the unchanged locals, so it shows
									// the five stored names, for example "(A) (B) (C) (D) (E)".
									playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
									// The full case writes no log line, because the log calls sit
									// only in the add branches.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7cAll your trusted slots are full! Please use \"/trust list remove\" command to remove players to open slots."), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A74[" + "List: " + playerlist + "]"), false);
								} else {
									// The write and markSyncDirty() run inside ifPresent, so both
									// are skipped when the sender has no capability. The local
									// copy on the next line is set either way, and all text below
									// is built from the locals.
									entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.trusted_player_name_4 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
										capability.markSyncDirty();
									});
									// Updating trust5 lets the listing and playerlist show the
									// slot as it now stands without reading the capability again.
									trust5 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_(("\u00A7aAdded \"" + "\u00A7f" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\u00A7a" + "\" to the trusted list!")), false);
									// Example: slots ("A","B","C","D","0") plus the name "E" give
									// playerlist "(A) (B) (C) (D) (E)".
									playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
									if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A76The current trusted player list:"), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((!trust1.equals("0") && !trust1.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 1: " + (!trust1.equals("0") && !trust1.isEmpty() ? trust1 : "Empty")), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((!trust2.equals("0") && !trust2.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 2: " + (!trust2.equals("0") && !trust2.isEmpty() ? trust2 : "Empty")), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((!trust3.equals("0") && !trust3.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 3: " + (!trust3.equals("0") && !trust3.isEmpty() ? trust3 : "Empty")), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((!trust4.equals("0") && !trust4.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 4: " + (!trust4.equals("0") && !trust4.isEmpty() ? trust4 : "Empty")), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((!trust5.equals("0") && !trust5.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 5: " + (!trust5.equals("0") && !trust5.isEmpty() ? trust5 : "Empty")), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
										// The log line comes after all slot lines and notes have
										// been sent.
										DeepgroundsServerToolsMod.LOGGER
												.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
									}
								}
							} else {
								// For slot 4, the capability field trusted_player_name_3 takes the
								// name and trust4 mirrors it. Slot 5 keeps what it held, so with
								// slots ("A","B","C","","E") the list afterwards shows the new
								// name in slot 4 and "E" still in slot 5.
								entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.trusted_player_name_3 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
									capability.markSyncDirty();
								});
								// trust4 takes the name from a new commandParameterEntity call
								// rather than reading it back from the capability.
								trust4 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("\u00A7aAdded \"" + "\u00A7f" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\u00A7a" + "\" to the trusted list!")), false);
								// playerlist keeps slot 5's old value: "(A) (B) (C) (N) (E)" for
								// the example above, or "(A) (B) (C) (N) (0)" when slot 5 held
								// "0".
								playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
								if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76The current trusted player list:"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((!trust1.equals("0") && !trust1.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 1: " + (!trust1.equals("0") && !trust1.isEmpty() ? trust1 : "Empty")), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((!trust2.equals("0") && !trust2.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 2: " + (!trust2.equals("0") && !trust2.isEmpty() ? trust2 : "Empty")), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((!trust3.equals("0") && !trust3.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 3: " + (!trust3.equals("0") && !trust3.isEmpty() ? trust3 : "Empty")), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((!trust4.equals("0") && !trust4.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 4: " + (!trust4.equals("0") && !trust4.isEmpty() ? trust4 : "Empty")), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((!trust5.equals("0") && !trust5.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 5: " + (!trust5.equals("0") && !trust5.isEmpty() ? trust5 : "Empty")), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
									DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
								}
							}
						} else {
							// For slot 3, trusted_player_name_2 takes the name; slots 4 and 5 are
							// left as read, whether free or filled.
							entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.trusted_player_name_2 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
								capability.markSyncDirty();
							});
							// trust3 now carries the name, so the listing shows it in slot 3,
							// while slots 4 and 5 show their read values or "Empty".
							trust3 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A7aAdded \"" + "\u00A7f" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\u00A7a" + "\" to the trusted list!")), false);
							playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
							if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76The current trusted player list:"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((!trust1.equals("0") && !trust1.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 1: " + (!trust1.equals("0") && !trust1.isEmpty() ? trust1 : "Empty")), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((!trust2.equals("0") && !trust2.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 2: " + (!trust2.equals("0") && !trust2.isEmpty() ? trust2 : "Empty")), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((!trust3.equals("0") && !trust3.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 3: " + (!trust3.equals("0") && !trust3.isEmpty() ? trust3 : "Empty")), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((!trust4.equals("0") && !trust4.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 4: " + (!trust4.equals("0") && !trust4.isEmpty() ? trust4 : "Empty")), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((!trust5.equals("0") && !trust5.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 5: " + (!trust5.equals("0") && !trust5.isEmpty() ? trust5 : "Empty")), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
								DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
							}
						}
					} else {
						// For slot 2, trusted_player_name_1 takes the name; slot 1 was found
						// filled, and slots 3 to 5 are left untouched.
						entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.trusted_player_name_1 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
							capability.markSyncDirty();
						});
						// With slots ("A","","C","0","0") and the name "N", trust2 becomes "N".
						// The listing shows A, N, C, Empty, Empty, and playerlist is "(A) (N) (C)
						// (0) (0)".
						trust2 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7aAdded \"" + "\u00A7f" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\u00A7a" + "\" to the trusted list!")), false);
						playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
						if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76The current trusted player list:"), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((!trust1.equals("0") && !trust1.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 1: " + (!trust1.equals("0") && !trust1.isEmpty() ? trust1 : "Empty")), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((!trust2.equals("0") && !trust2.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 2: " + (!trust2.equals("0") && !trust2.isEmpty() ? trust2 : "Empty")), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((!trust3.equals("0") && !trust3.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 3: " + (!trust3.equals("0") && !trust3.isEmpty() ? trust3 : "Empty")), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((!trust4.equals("0") && !trust4.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 4: " + (!trust4.equals("0") && !trust4.isEmpty() ? trust4 : "Empty")), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((!trust5.equals("0") && !trust5.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 5: " + (!trust5.equals("0") && !trust5.isEmpty() ? trust5 : "Empty")), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
							DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
						}
					}
				} else {
					// This branch is taken when trusted_player_name is "0" or empty. The name goes
					// there even if later slots are also free, so an empty list fills from slot 1.
					entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.trusted_player_name = commandParameterEntity(arguments, "player_name").m_5446_().getString();
						capability.markSyncDirty();
					});
					// trust1 takes the new name; the other four locals keep the values read above.
					trust1 = commandParameterEntity(arguments, "player_name").m_5446_().getString();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7aAdded \"" + "\u00A7f" + commandParameterEntity(arguments, "player_name").m_5446_().getString() + "\u00A7a" + "\" to the trusted list!")), false);
					// Example: with all five slots "0" and the name "N", playerlist is "(N) (0)
					// (0) (0) (0)". The "0" values appear in the log as they are, while the slot
					// listing shows them as Empty.
					playerlist = "(" + trust1 + ")" + " (" + trust2 + ")" + " (" + trust3 + ")" + " (" + trust4 + ")" + " (" + trust5 + ")";
					// This branch is taken only when all five values equal "0", which the name just
					// added rules out. An empty string does not count, so a mix of "0" and empty
					// slots goes to the else branch. The same test is repeated in each of the other
					// four add branches.
					if (trust1.equals("0") && trust2.equals("0") && trust3.equals("0") && trust4.equals("0") && trust5.equals("0")) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76All trusted players removed"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you have access for breaking/opening the chest"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
					} else {
						// The block of messages from here to the log line is repeated in all five
						// add branches. A change to its wording or to the free-slot test inside it
						// must be made in each copy to keep the branches alike.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76The current trusted player list:"), false);
						// The prefix and the shown text use the same free-slot test as the search
						// ("0" or empty), so the listing and the slot search agree on which slots
						// are open.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((!trust1.equals("0") && !trust1.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 1: " + (!trust1.equals("0") && !trust1.isEmpty() ? trust1 : "Empty")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((!trust2.equals("0") && !trust2.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 2: " + (!trust2.equals("0") && !trust2.isEmpty() ? trust2 : "Empty")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((!trust3.equals("0") && !trust3.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 3: " + (!trust3.equals("0") && !trust3.isEmpty() ? trust3 : "Empty")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((!trust4.equals("0") && !trust4.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 4: " + (!trust4.equals("0") && !trust4.isEmpty() ? trust4 : "Empty")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((!trust5.equals("0") && !trust5.isEmpty() ? "\u00A7e" : "\u00A77") + "Slot 5: " + (!trust5.equals("0") && !trust5.isEmpty() ? trust5 : "Empty")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Chests placed/updated from now on will only let you and the playes listed above have access for breaking/opening"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A77Please keep in mind that players can steal from these chests during weekends!"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A78If you want to remove the trusted player, select your own name!"), false);
						// The log line holds the sender's name and playerlist, that is, the slot
						// values with this call's name in its slot. It is written only in this else
						// branch, not when all five values were "0".
						DeepgroundsServerToolsMod.LOGGER.info(entity.m_5446_().getString() + " has updated their trusted list with " + playerlist);
					}
				}
			} else {
				// This is reached for the sender's own name and for an empty name.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cYou can't add yourself as trusted! If you want to remove someone, try \"/trust list remove <slot>\""), false);
			}
		} else {
			// Sent when rule_weekend_stealing is false; the sender's slots are neither read nor
			// changed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWeekend steal rule is currently disabled, therefore there is no need for using this command"), false);
		}
	}

	/**
	 * Resolves the named argument with EntityArgument.m_91452_. On CommandSyntaxException it
	 * prints the stack trace, hands the exception text to the source's m_81352_ and returns null
	 * instead of throwing. Callers therefore see null for any caught failure and must check it, as
	 * execute does before its first use.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			// Only CommandSyntaxException is caught here, so any other exception from m_91452_
			// reaches the caller.
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			// The stack trace goes to standard error, in addition to the text passed to the source
			// on the next line.
			e.printStackTrace();
			// The source comes from the same CommandContext, so this error text goes through
			// m_81352_ regardless of the Player guard that execute uses for its own messages.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		// null is reached only after a caught exception; a successful lookup returns inside the
		// try.
		return null;
	}
}
