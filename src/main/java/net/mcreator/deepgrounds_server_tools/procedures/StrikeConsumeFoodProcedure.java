/*
 * Lets a moderator strike a target player with lightning, paying with the caller's food values and
 * a 36000-tick cooldown on the lightning rod item. Checks run in a fixed order: moderator flag,
 * then the world-info flag from m_6106_().m_6534_(), then cooldown, then food. When that flag is
 * true there is no distance limit, but the sky check at the target must pass. When it is false,
 * the caller must be within 20 blocks of the target. Each failure only sends a red message, and
 * the target argument is resolved again through commandParameterEntity at each use.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class StrikeConsumeFoodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Only the first resolution of the target is null-checked; later uses resolve it again
		// from the same context.
		if (entity == null || commandParameterEntity(arguments, "target_player") == null)
			return;
		// The moderator flag is read from the caller's player-variables capability, with a freshly
		// built PlayerVariables used when the capability is absent.
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new)).isPlayerModerator) {
			// Both branches repeat the cooldown and food checks; the flag-true branch adds the sky
			// check and drops the distance limit.
			if (world.m_6106_().m_6534_()) {
				// the item cooldown on the lightning rod marks the time between strikes
				if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(Blocks.f_152587_.m_5456_())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cYou have to wait half an hour between lightning strikes"), false);
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20) {
					// The sky check is made at the target's position, in the target's level.
					if (commandParameterEntity(arguments, "target_player").m_9236_().m_46861_(commandParameterEntity(arguments, "target_player").m_20183_())) {
						// The cost is paid before the bolt spawns, so it is spent even when the
						// target's level is not a ServerLevel.
						if (entity instanceof Player _player)
							_player.m_36324_().m_38705_(0);
						// Both food values are zeroed, so the caller must be back at 20 food, as
						// well as past the cooldown, before striking again.
						if (entity instanceof Player _player1)
							_player1.m_36324_().m_38717_(0f);
						// 36000 ticks at 20 ticks per second is 1800 seconds, the half hour named
						// in the cooldown message.
						if (entity instanceof Player _player2)
							_player2.m_36335_().m_41524_(Blocks.f_152587_.m_5456_(), 36000);
						if (commandParameterEntity(arguments, "target_player").m_9236_() instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							// The target is resolved again for each coordinate, and the bolt is
							// placed at its block position, in its level.
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(commandParameterEntity(arguments, "target_player").m_20185_(), commandParameterEntity(arguments, "target_player").m_20186_(), commandParameterEntity(arguments, "target_player").m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
						// The success text takes the target's display name from yet another
						// resolution of the argument.
						if (entity instanceof Player _player3 && !_player3.m_9236_().m_5776_())
							_player3.m_5661_(Component.m_237113_("You have succesfully strike " + commandParameterEntity(arguments, "target_player").m_5446_().getString() + " with lightning"), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cThe target is currently under a roof, try again later"), false);
					}
				} else {
					// A non-player caller reads as food 0 in the check above, so it always lands
					// here.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cYou need to be full food to be able to strike lightning"), false);
				}
			} else if (entity.m_20182_().m_82554_(commandParameterEntity(arguments, "target_player").m_20182_()) < 20) {
				// The cooldown is checked before food, so a caller still on cooldown keeps its
				// food.
				if (entity instanceof Player _plrCldCheck23 && _plrCldCheck23.m_36335_().m_41519_(Blocks.f_152587_.m_5456_())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cYou have to wait half an hour between lightning strikes"), false);
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(0);
					if (entity instanceof Player _player1)
						_player1.m_36324_().m_38717_(0f);
					if (entity instanceof Player _player2)
						_player2.m_36335_().m_41524_(Blocks.f_152587_.m_5456_(), 36000);
					// In this branch the bolt is spawned in the command's world rather than in the
					// target's level.
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(commandParameterEntity(arguments, "target_player").m_20185_(), commandParameterEntity(arguments, "target_player").m_20186_(), commandParameterEntity(arguments, "target_player").m_20189_())));
						_level.m_7967_(entityToSpawn);
					}
					if (entity instanceof Player _player3 && !_player3.m_9236_().m_5776_())
						_player3.m_5661_(Component.m_237113_("You have succesfully strike " + commandParameterEntity(arguments, "target_player").m_5446_().getString() + " with lightning"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7cYou need to be full food to be able to strike lightning"), false);
				}
			} else {
				// Reached when the flag is false and the distance between the two entity positions
				// is 20 blocks or more.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cWhen the weather isn't stormy, you cannot strike players further than 20 blocks"), false);
			}
		} else {
			// Non-moderators get only this message; no cooldown, food or distance check runs for
			// them.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou do not have moderator permissions"), false);
		}
	}

	/**
	 * Resolves a named entity argument; on a CommandSyntaxException it prints the stack trace,
	 * passes the exception message to the command source through m_81352_, and returns null.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.m_91452_(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
		// Null comes back only after a failed resolution, which execute checks once, at entry.
		return null;
	}
}
