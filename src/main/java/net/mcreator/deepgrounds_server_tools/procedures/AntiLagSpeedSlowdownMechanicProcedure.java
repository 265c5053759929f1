/*
 * Slows players who move too fast horizontally. The check is hooked to the end of each player tick
 * but only acts every 40 ticks. The threshold, the slowdown factor and whether overheating applies
 * all come from game rules, read again on each check. When the damage rule is on, repeated fast
 * checks raise an OVERHEATING effect level one step at a time, adding fire, action-bar warnings
 * and speed_burn damage at higher levels. The public execute overload passes a null event to the
 * private worker, which holds all the logic.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import javax.annotation.Nullable;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModGameRules;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AntiLagSpeedSlowdownMechanicProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is checked once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(),
					event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed_fromGamerule = 0;
		double percentage_gamerule = 0;
		boolean damageInstead_fromGamerule = false;
		// Acts only when the entity's tick counter is a multiple of 40, for example ticks 40, 80
		// and 120; on every other tick nothing happens.
		if (entity.f_19797_ % 40 == 0) {
			// The rule is an integer in hundredths of a block per tick, so a rule value of 50
			// gives a 0.5 threshold; zero or less turns the whole mechanic off.
			speed_fromGamerule = world.m_6106_().m_5470_()
					.m_46215_(DeepgroundsServerToolsModGameRules.ANTI_LAG_SPEED_SLOWDOWN) * 0.01;
			if (speed_fromGamerule > 0) {
				// Also in hundredths: a value of 30 multiplies velocity by 0.3, and 100 leaves it
				// unchanged.
				percentage_gamerule = world.m_6106_().m_5470_()
						.m_46215_(DeepgroundsServerToolsModGameRules.ANTI_LAG_SPEED_SLOWDOWN_PERCENTAGE) * 0.01;
				damageInstead_fromGamerule = world.m_6106_().m_5470_()
						.m_46207_(DeepgroundsServerToolsModGameRules.ANTI_LAG_SPEED_SLOW_DOWN_DEALS_DAMAGE_INSTEAD);
				// Only the X and Z components are tested, each on its own, so fast falling never
				// triggers it; with a 0.5 threshold, a velocity of (0.3, -2, 0.6) triggers because
				// |Z| is above 0.5.
				if (Math.abs(entity.m_20184_().m_7096_()) > speed_fromGamerule
						|| Math.abs(entity.m_20184_().m_7094_()) > speed_fromGamerule) {
					if (damageInstead_fromGamerule) {
						// The slowdown scales all three components, the vertical one included,
						// before any overheating step runs.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * percentage_gamerule,
								entity.m_20184_().m_7098_() * percentage_gamerule,
								entity.m_20184_().m_7094_() * percentage_gamerule));
						// The current OVERHEATING level decides what happens next; a player
						// without the effect only has it started at level 0.
						if ((entity instanceof LivingEntity _livEnt10
								&& _livEnt10.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))) {
							// Level 9 and above is the cap: the effect is renewed at 9 instead of
							// raised, and the player burns and takes the heaviest damage.
							if (((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))
											? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())
													.m_19564_()
											: 0) >= 9) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(
											DeepgroundsServerToolsModMobEffects.OVERHEATING.get(), 80, 9, false, false));
								entity.m_20254_(4);
								if (world instanceof Level _level) {
									// The fire-charge sound is played only where the level is
									// client-side, as a local sound.
									if (_level.m_5776_()) {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("item.firecharge.use")),
												SoundSource.PLAYERS, 3, 0.5f, false);
									}
								}
								// Damage is 24 while health is above three quarters of max health,
								// else 12; for example, at 16 of 20 health (above 15) the hit is
								// 24.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt
										? _livEnt.m_21233_()
										: -1) * 0.75) {
									entity.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(
															net.minecraft.core.registries.Registries.f_268580_,
															new ResourceLocation(
																	"deepgrounds_server_tools:speed_burn")))),
											24);
								} else {
									entity.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(
															net.minecraft.core.registries.Registries.f_268580_,
															new ResourceLocation(
																	"deepgrounds_server_tools:speed_burn")))),
											12);
								}
							} else {
								// Below level 9 the level rises by one for 80 ticks, which is
								// longer than the 40-tick gap between checks, so the level carries
								// over while the player keeps speeding; the effect is added only
								// on the server side.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(
											DeepgroundsServerToolsModMobEffects.OVERHEATING.get(), 80,
											((entity instanceof LivingEntity _livEnt
													&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())
															? _livEnt
																	.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get())
																	.m_19564_()
															: 0) + 1),
											false, false));
								// The warnings read the level again after the raise: 3 or more
								// also sets the player on fire, while exactly 2 only warns.
								if (((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))
																? _livEnt
																		.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING
																				.get())
																		.m_19564_()
																: 0) >= 3) {
									entity.m_20254_(4);
									if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
										_player.m_5661_(
												Component.m_237113_("§6You are moving too fast, catching fire!"), true);
								} else if (((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))
																? _livEnt
																		.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING
																				.get())
																		.m_19564_()
																: 0) >= 2) {
									if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
										_player.m_5661_(
												Component.m_237113_("§6You are moving too fast, overheating!"), true);
								}
								// Damage tiers are checked apart from the warnings: level 7 or
								// more deals 6, levels 5 and 6 deal 3, and lower levels deal none;
								// for example, a player at level 4 moves to 5, catches fire, sees
								// the fire warning and takes 3.
								if (((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))
																? _livEnt
																		.m_21124_(DeepgroundsServerToolsModMobEffects.OVERHEATING
																				.get())
																		.m_19564_()
																: 0) >= 7) {
									entity.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(
															net.minecraft.core.registries.Registries.f_268580_,
															new ResourceLocation(
																	"deepgrounds_server_tools:speed_burn")))),
											6);
								} else if (((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.OVERHEATING.get()))
																? _livEnt.m_21124_(
																		DeepgroundsServerToolsModMobEffects.OVERHEATING
																				.get())
																		.m_19564_()
																: 0) >= 5) {
									entity.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(
															net.minecraft.core.registries.Registries.f_268580_,
															new ResourceLocation(
																	"deepgrounds_server_tools:speed_burn")))),
											3);
								}
							}
						} else {
							// The first fast check without the effect only starts it at level 0,
							// with no fire or damage yet.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(DeepgroundsServerToolsModMobEffects.OVERHEATING.get(), 80,
												0, false, false));
						}
					} else {
						// With the damage rule off, the mechanic only scales the velocity.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * percentage_gamerule,
								entity.m_20184_().m_7098_() * percentage_gamerule,
								entity.m_20184_().m_7094_() * percentage_gamerule));
					}
				}
			}
		}
	}
}
