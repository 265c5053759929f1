/*
 * Handles a moderator's mute command. A caller whose player capability has isPlayerModerator set
 * gives the resolved target player the MUTED_CHAT effect for the requested minutes, at 1200 ticks
 * per minute, unless the target already carries that effect. The caller and the target each get a
 * chat message, and a caller who is not a moderator gets only a refusal. The target argument is
 * resolved again through commandParameterEntity at every use rather than being stored once.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ModeratorMutePlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
			// When the argument cannot be resolved, the helper returns null and this instanceof
			// test fails, so the command ends with only the helper's error message.
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				// Worked example for the refusal message: 1500 remaining ticks / 1200.0 = 1.25,
				// which Math.ceil rounds up to 2, so the caller reads "2 minute(s)".
				if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get()) : false)) {
					// remaining duration is in ticks, 1200 ticks per minute
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cFailed to mute " + (commandParameterEntity(arguments, "target_player").m_5446_().getString())
								+ ", they are already muted for "
								+ new java.text.DecimalFormat("#").format(Math.ceil(((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get()))
										? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get()).m_19557_()
										: 0) / 1200.0))
								+ " minute(s)"), false);
				} else {
					// The minutes value is multiplied by 1200 and truncated to int, so 2.5 minutes
					// becomes 3000 ticks. The instance uses amplifier 0, with ambient true and
					// visible false.
					if (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get(), (int) (DoubleArgumentType.getDouble(arguments, "minutes") * 1200), 0, true, false));
					// DecimalFormat("#") prints no decimals and rounds half-even, so the same 2.5
					// minutes is reported as "2" even though 3000 ticks were applied.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " was succesfully muted for "
								+ new java.text.DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "minutes")) + " minute(s)"), false);
					if (commandParameterEntity(arguments, "target_player") instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76You have been muted for " + new java.text.DecimalFormat("#").format(DoubleArgumentType.getDouble(arguments, "minutes")) + " minute(s)"), false);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou do not have moderator permissions"), false);
		}
	}

	/**
	 * Returns null when the argument cannot be resolved. The exception is printed and shown to the
	 * issuer.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		// Callers treat null as "no player", since every instanceof check on the result is then
		// false.
		return null;
	}
}
