/*
 * Runs the periodic work of an anti-build zone. On about 2% of calls, when DATA_disabled is false,
 * it computes a radius from the zone's stage and reapplies a vanilla effect to the zone itself. It
 * then gives BUILD_DISABLED for 300 ticks to every player in range whose m_5446_ name matches
 * neither the owner nor any of the five trusted-player slots. Passes come on average once per 50
 * calls, so a player who stays inside is usually given the effect again before the 300 ticks run
 * out.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AntiBuildZoneOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		// Math.random() < 0.02 passes with probability 2%, so the gap between passes is random,
		// averaging 50 calls.
		if (Math.random() < 0.02) {
			if (!(entity instanceof AntiBuildZoneEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled) : false)) {
				// Radius is stage times perimeter_range_per_stage: stage 2 with a range of 8 gives
				// 16. A non-zone entity reads as stage 0, giving a radius of 0.
				distance = ((entity instanceof AntiBuildZoneEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage) : 0)
						* DeepgroundsServerToolsModVariables.MapVariables.get(world).perimeter_range_per_stage);
				// Gives the zone MobEffects.f_19605_ for 300 ticks at amplifier 90, with both
				// boolean flags false.
				if (entity instanceof LivingEntity _living && !entity.m_9236_().m_5776_())
					_living.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 90, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// distance * 2 / 2 equals distance, so the box reaches that far on each axis
					// and is a cube: at radius 16 a player offset by (15, 0, 15) is inside.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(distance * 2 / 2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// A player is skipped when their name equals the owner or any one of the
						// five trusted slots.
						if (entityiterator instanceof Player
								&& !(entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS9 ? _datEntS9.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_owner_player) : ""))
										|| entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS10 ? _datEntS10.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_trusted_player) : ""))
										|| entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS11 ? _datEntS11.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_trusted_player_1) : ""))
										|| entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS12 ? _datEntS12.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_trusted_player_2) : ""))
										|| entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS13 ? _datEntS13.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_trusted_player_3) : ""))
										|| entityiterator.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS14 ? _datEntS14.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_trusted_player_4) : "")))) {
							// Each pass gives 300 ticks at amplifier 0, so a player stays affected
							// for up to 300 ticks after the last pass that found them.
							if (entityiterator instanceof LivingEntity _living && !entityiterator.m_9236_().m_5776_())
								_living.m_7292_(new MobEffectInstance(DeepgroundsServerToolsModMobEffects.BUILD_DISABLED.get(), 300, 0, false, false));
						}
					}
				}
			}
		}
	}
}
