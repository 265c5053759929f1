/*
 * Screens each server chat message against several groups of lowercase substring and pattern
 * checks. Each matching group can cancel the chat event, send the sender a red feedback line, log
 * the padded text and apply or raise the RECENT_CHAT_INFRACTION effect, ending in a call to
 * AutoWarnPlayerProcedure. The groups run one after another rather than exclusively, so a single
 * message can trigger several groups, each with its own feedback and possibly its own warning.
 * Between messages, the only state this code carries is that effect on the sender, and each
 * application lasts 200 ticks. The last check cancels nothing and instead grants a birthday
 * advancement.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChatFilterProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The event itself is passed so any matching group can cancel the message. The raw text is
		// passed so the checks see what the player typed. The position arguments are only
		// forwarded to AutoWarnPlayerProcedure.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		// Entry point for callers without an event. Every group still sends feedback, applies
		// effects, warns and logs, but the null checks on event mean nothing is cancelled.
		execute(null, world, x, y, z, entity, message);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		// A null entity or message ends the call before any check, so no feedback, log or warning
		// is produced.
		if (entity == null || message == null)
			return;
		String given_text = "";
		Entity player = null;
		// Shared by the escalation ladders. Each ladder that reads it assigns it first, so a level
		// read by an earlier group for the same message is never reused.
		double violation_amplifier = 0;
		// padded with spaces so whole-word checks such as " nig " also match at the start and end of the message
		given_text = " " + message.toLowerCase() + " ";
		player = entity;
		// The else-if below only runs when this group did not match. Its partial matches, a word
		// starting with n that holds gga or gger, send feedback and log, but apply no effect and
		// issue no warning.
		if (given_text.contains("nigga") || given_text.contains("nigger") || given_text.contains(" nig ") || given_text.contains("nibba") || given_text.contains("nibber")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! That is highly offensive."), false);
			if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
			AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Slurs in chat");
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
		} else if (given_text.matches("(?s).* n\\S*(gga|gger).*")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! That is really close to a highly offensive slang."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
		}
		// Checked whether or not the group above matched, so one message can earn two warnings.
		// Unlike that group, this one writes no log line.
		if (given_text.contains("faggot") || given_text.contains("faggy") || given_text.contains(" fag ") || given_text.contains(" fags ")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! That is highly offensive."), false);
			if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
			AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Slurs in chat");
		}
		// Substring match, so longer words holding these letters are also blocked. The masked
		// spellings in the else-if are tried only when this test fails, and they need spaces on
		// both sides.
		if (given_text.contains("dick")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! Vulgar in this speech is unnecessary."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
			// Escalation ladder keyed on the current infraction level: no effect gives level 0, 0
			// gives 1, 1 gives 2, 2 gives 3, and 3 or more triggers an auto-warning without
			// reapplying the effect. Example: four matches within each effect's 200-tick life
			// reach level 3, and the fifth match warns.
			if (player instanceof LivingEntity) {
				if (((LivingEntity) player).m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())) {
					violation_amplifier = (player instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
							? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
							: 0);
					// A level of 1 read here falls to the else at the >= 2 test and sets level 2.
					// Only a level of 3 or higher reaches the warning.
					if (violation_amplifier >= 1) {
						if (violation_amplifier >= 2) {
							if (violation_amplifier >= 3) {
								AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Attempted offensive speech in chat");
							} else {
								if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 3, false, false));
							}
						} else {
							if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 2, false, false));
						}
					} else {
						if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 1, false, false));
					}
				} else {
					if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
				}
			}
		} else if (given_text.contains(" dcks ") || given_text.contains(" dck ")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! Even if you masked it, this is highly offensive speech."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
			if (player instanceof LivingEntity) {
				if (((LivingEntity) player).m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())) {
					violation_amplifier = (player instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
							? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
							: 0);
					if (violation_amplifier >= 1) {
						if (violation_amplifier >= 2) {
							if (violation_amplifier >= 3) {
								AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Attempted offensive speech in chat");
							} else {
								if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 3, false, false));
							}
						} else {
							if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 2, false, false));
						}
					} else {
						if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 1, false, false));
					}
				} else {
					if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
				}
			}
		}
		if (given_text.contains("bitch")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is highly offensive speech."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
			// Short ladder: none becomes 0, 0 becomes 1, and 1 or more triggers a warning.
			if (player instanceof LivingEntity) {
				if (((LivingEntity) player).m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())) {
					// Reads the level inline instead of through violation_amplifier. The warning
					// path does not reapply the effect, so the level stays as it was until the
					// effect runs out.
					if ((player instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
							? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
							: 0) >= 1) {
						AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Offensive speech in chat");
					} else {
						if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 1, false, false));
					}
				} else {
					if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
				}
			}
		} else if (given_text.contains(" bchs ") || given_text.contains("btch") || given_text.contains(" bch ")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! Even if you masked it, this is highly offensive speech."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
			if (player instanceof LivingEntity) {
				if (((LivingEntity) player).m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())) {
					// Reads entity where the other ladders read player. Both hold the same object,
					// because player is assigned from entity near the top.
					violation_amplifier = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
							? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
							: 0);
					if (violation_amplifier >= 1) {
						if (violation_amplifier >= 2) {
							if (violation_amplifier >= 3) {
								AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Attempted offensive speech in chat");
							} else {
								if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
									_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 3, false, false));
							}
						} else {
							if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 2, false, false));
						}
					} else {
						if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 1, false, false));
					}
				} else {
					if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
				}
			}
		}
		// A shorter ladder than the masked checks: none gives 0, 0 gives 1, 1 gives 2, and 2 or
		// more warns. Example: a third match while level 2 is active issues the warning.
		if (given_text.contains("cunt")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is highly offensive speech."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
			if (player instanceof LivingEntity) {
				if (((LivingEntity) player).m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())) {
					violation_amplifier = (player instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
							? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
							: 0);
					if (violation_amplifier >= 1) {
						if (violation_amplifier >= 2) {
							AutoWarnPlayerProcedure.execute(world, x, y, z, player, "AUTOWARN: Offensive speech in chat");
						} else {
							if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 2, false, false));
						}
					} else {
						if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 1, false, false));
					}
				} else {
					if (player instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get(), 200, 0, false, false));
				}
			}
		}
		// The empty branch exempts any message holding "sucks": "this sucks" passes, while "suck
		// it" is cancelled. A single "sucks" anywhere also lets other uses of "suck" in the same
		// message through.
		if (given_text.contains("sucks")) {
		} else if (given_text.contains("suck")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is toxic and is completely unnecessary."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
		}
		// This group and the two after it only cancel, send feedback and log. They apply no effect
		// and issue no warning.
		if (given_text.contains("loser")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is toxic and is completely unnecessary."), false);
			// Logs the original message, keeping its casing and leaving out the padding, where
			// every other group logs given_text.
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + message));
		} else if (given_text.contains(" lser ") || given_text.contains(" losr ")) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is toxic and is completely unnecessary."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
		}
		// All three parts must appear, in any order and position. For example, "you guys are an
		// asshole" matches but "you are an asshole" does not. The " ass " form needs the word
		// standing alone.
		if (given_text.contains("you") && given_text.contains("guys") && (given_text.contains("assholes") || given_text.contains("asshole") || given_text.contains(" ass "))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cWatch your language! This is toxic and is completely unnecessary."), false);
			DeepgroundsServerToolsMod.LOGGER.warn((player.m_5446_().getString() + " attempted to say: " + given_text));
		}
		// Four substrings in any order. Nothing cancels the event, so the greeting still reaches
		// chat and only adds the reply and the advancement grant below.
		if (given_text.contains("happy") && given_text.contains("birth") && given_text.contains("day") && given_text.contains("tobble")) {
			if (player instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bThank you for wishing Tobble a happy birthday :)"), false);
			// The negated part skips the grant when the progress lookup through the player's
			// server level returns true. The grant also requires a ServerPlayer, and the same call
			// on _ap below is checked again before any criterion is recorded.
			if (!(player instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel _serverLevel0
					&& _plr0.m_8960_()
							.m_135996_(_serverLevel0.m_7654_().m_129889_()
									.m_136041_(new ResourceLocation("deepgrounds_server_tools:happy_birthday_tobble")))
							.m_8193_())
					&& player instanceof ServerPlayer _plr) {
				Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("deepgrounds_server_tools:happy_birthday_tobble"));
				AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Makes one call per criterion string from _ap, passing each with _adv to the
					// object that _plr.m_8960_() returns.
					for (String criteria : _ap.m_8219_())
						_plr.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
