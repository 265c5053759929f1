/*
 * Reverses a mute for a moderator caller. If the resolved target player carries MUTED_CHAT, its
 * capability's MOD_muted flag is cleared and marked for sync, the effect is removed, and the
 * caller is told. If the target lacks the effect, the caller instead gets an "already not muted"
 * error, and a caller who is not a moderator gets the permission refusal. The target is resolved
 * again through commandParameterEntity at every use.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ModeratorUnmutePlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
			if (commandParameterEntity(arguments, "target_player") instanceof Player) {
				if ((commandParameterEntity(arguments, "target_player") instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get()) : false)) {
					// MOD_muted is cleared before the effect is removed.
					// MutedChatEffectExpiresProcedure re-applies the effect only while MOD_muted
					// is true, so with this order any run of that procedure after the removal
					// takes its reset branch instead of muting again.
					commandParameterEntity(arguments, "target_player").getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.MOD_muted = false;
						capability.markSyncDirty();
					});
					// This procedure leaves MOD_mute_timer unchanged and resets only MOD_muted.
					if (commandParameterEntity(arguments, "target_player") instanceof LivingEntity _entity)
						_entity.m_21195_(DeepgroundsServerToolsModMobEffects.MUTED_CHAT.get());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " was succesfully unmuted"), false);
				} else {
					// This branch is reached whenever the target player lacks the effect, even if
					// its MOD_muted flag is still set.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c" + (commandParameterEntity(arguments, "target_player").m_5446_().getString()) + " is already not muted!"), false);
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
		// A null result makes each instanceof test on it false, which ends the command after the
		// helper's error message.
		return null;
	}
}
