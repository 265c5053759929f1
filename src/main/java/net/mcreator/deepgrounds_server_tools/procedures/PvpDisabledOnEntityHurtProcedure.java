/*
 * Applies a fixed series of vanilla calls to a hurt entity: it clears three MobEffects entries
 * when present, handles a fourth entry, resets a counter, and for players calls m_7601_ with a
 * block state and a (0.25, 0.05, 0.25) vector.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class PvpDisabledOnEntityHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// m_20095_ is called only when m_6060_ reports true.
		if (entity.m_6060_()) {
			entity.m_20095_();
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19614_) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19615_) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19613_) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
		}
		// m_20254_(1) runs while the effect is still present. The next block re-checks presence
		// before removing the effect, so these two blocks must keep their order.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false) {
			entity.m_20254_(1);
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
		}
		// Values 1 and 2 are left as they are, and only a value of 3 or more drops to 0.
		if (entity.m_146888_() >= 3) {
			entity.m_146917_(0);
		}
		if (entity instanceof Player) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
