/*
 * Handles the end of using the Eye of Vengeance item. If the entity stands in the dimension
 * recorded by its dimension_of_last_death code, it is sent back to the stored EOV_x, EOV_y, EOV_z
 * point, loses one eye, gets a long cooldown, timed effects, particles and a sound, and may be
 * scattered with spreadplayers. Per-player values come from the PLAYER_VARIABLES capability, and
 * durations come from the world's MapVariables. Three nested dimension checks run first; a failed
 * check only sets a short cooldown and shows a chat warning, and no item is removed.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class EyeOfVengeancePlayerFinishesUsingItemProcedure {
	/**
	 * Takes x, y and z but never reads them; every position comes from the entity itself or from
	 * the stored EOV fields. Each capability read falls back to a fresh PlayerVariables when the
	 * entity lacks the capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Outermost gate: death code 0 passes only in level f_46428_, and any other code passes. A
		// failure drops to the final else, which asks the player to enter The Overworld.
		if (!((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
				.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).dimension_of_last_death == 0)
				|| (entity.m_9236_().m_46472_() == Level.f_46428_)) {
			// Second gate, same pattern: code 1 needs level f_46429_, and failing it reaches the
			// else that asks for The Nether.
			if (!((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
					.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).dimension_of_last_death == 1)
					|| (entity.m_9236_().m_46472_() == Level.f_46429_)) {
				// Code 2 requires level f_46430_. Code 3, any other dimension, passes all three
				// gates.
				if (!((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
						.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).dimension_of_last_death == 2)
						|| (entity.m_9236_().m_46472_() == Level.f_46430_)) {
					// The success cooldown is 720000 ticks, which at 20 ticks per second is 36000
					// seconds, or 10 hours; the failure branches below use only 20 ticks, one
					// second.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get(), 720000);
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get());
						// Removes at most one eye, counting the player's crafting slots as well as
						// the inventory; the predicate compares item types only, so any eye stack
						// matches whatever data it carries.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Moves the entity to the stored EOV point without changing dimension, which
					// is why the gates above require the entity to already stand in its death
					// dimension.
					entity.m_6021_((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
							.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_x,
							(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
									.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_y,
							(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
									.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_z);
					// For a server player the position is also sent through the network
					// connection, keeping the current yaw and pitch.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
								.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_x,
								(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
										.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_y,
								(entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
										.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_z,
								entity.m_146908_(), entity.m_146909_());
					// Code 3 only adds a warning. The teleport above has already happened.
					if (((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
							.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).dimension_of_last_death == 3) && entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(

								(("\u00A7cThe Eye Of Vengeance does not recognize the dimension you died in, and it doesn't know whether you\'re in it or not"))), false);
					// When randomize_spawn is set and the entity is in level f_46428_ or f_46430_,
					// spreadplayers scatters @p around EOV_x and EOV_z, with 30 as both spacing
					// and range and teams ignored. In level f_46429_ this step is skipped and the
					// exact point is kept.
					if (((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
							.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).randomize_spawn) && (((entity.m_9236_().m_46472_() == Level.f_46428_)
									|| (entity.m_9236_().m_46472_() == Level.f_46430_)) && world instanceof ServerLevel _level)) {
						// Commands run from a permission level 4 source placed at the entity's
						// current position, read after the teleport, so @p and ~ resolve relative
						// to the landing spot.
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"spreadplayers " + (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
										.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_x + " "
										+ (entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null)
												.orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).EOV_z
										+ " 30 30 false @p");
					}
					// Durations are EOV_iframes seconds times 20 ticks: with EOV_iframes 5 these
					// first two effects last 100 ticks, at amplifiers 4 and 1. The int cast
					// truncates, so 2.55 gives 51 ticks.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
								(int) ((DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_iframes) * 20), 4));
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_,
								(int) ((DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_iframes) * 20), 1));
					// This effect uses 30 ticks per unit instead of 20, so EOV_iframes 5 gives 150
					// ticks, at amplifier 50.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_,
								(int) ((DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_iframes) * 30), 50));
					// EOV_punishment_duration counts minutes at 1200 ticks each, so a value of 3
					// gives 3600 ticks of DEATHS_TOLL at amplifier 0.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.DEATHS_TOLL.get(),
								(int) ((DeepgroundsServerToolsModVariables.MapVariables.get(world).EOV_punishment_duration) * 1200), 0));
					// The particle and sound commands also run after the teleport, so they appear
					// at the landing point; the sound plays to every player (@a) at volume 4 and
					// pitch 1.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"particle minecraft:crimson_spore ~ ~1 ~ 0.7 0.7 0.7 0.1 2500");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"playsound deepgrounds_server_tools:item.eye_of_vengeance player @a ~ ~ ~ 4 1");
					// The double negation reduces to isEmpty(). The zone effect is removed only
					// when no zone entity lies within 60 blocks on each axis of where the entity
					// lands.
					if (!!world.m_6443_(AntiPvpZoneEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(60), e -> true).isEmpty()) {
						// The hasEffect check makes this a no-op when the effect is absent; the
						// inner instanceof repeats the outer test.
						if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.PVP_DISABLED.get())) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(DeepgroundsServerToolsModMobEffects.PVP_DISABLED.get());
						}
					}
					// Same test as above with AntiBuildZoneEntity, clearing BUILD_DISABLED when no
					// such zone lies within 60 blocks.
					if (!!world.m_6443_(AntiBuildZoneEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(60), e -> true).isEmpty()) {
						if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get())) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get());
						}
					}
				} else {
					// Failure of the third gate, for code 2 outside level f_46430_: a one-second
					// cooldown, and a warning that is sent only when running on the server side.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get(), 20);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A7cPlease enter The End before using the eye"))), false);
				}
			} else {
				// Failure of the second gate, handled the same way with a one-second cooldown and
				// a server-side warning.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get(), 20);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((("\u00A7cPlease enter The Nether before using the eye"))), false);
			}
		} else {
			// Failure of the outermost gate, handled the same way.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(DeepgroundsServerToolsModItems.EYE_OF_VENGEANCE.get(), 20);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7cPlease enter The Overworld before using the eye"))), false);
		}
	}
}
