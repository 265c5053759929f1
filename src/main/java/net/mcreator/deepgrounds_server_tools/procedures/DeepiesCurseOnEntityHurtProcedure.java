/*
 * Runs against an entity when it is hurt. For a player, both hand items from m_21205_ and m_21206_
 * get m_41524_ with 60. Any entity then has its m_20184_ vector negated, and living entities on
 * the m_5776_()-false side get effect f_19610_ for 20 ticks. Finally the rotation values are
 * rewritten and copied into f_19859_, f_19860_, f_20884_ and f_20886_.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class DeepiesCurseOnEntityHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr)
			_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
		if (entity instanceof Player _plr)
			_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 60);
		// Each component is multiplied by -1, so (0.5, 0.2, -1.0) becomes (-0.5, -0.2, 1.0).
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * -1, entity.m_20184_().m_7098_() * -1, entity.m_20184_().m_7094_() * -1));
		// The two false arguments are the ambient and visible flags of MobEffectInstance.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 0, false, false));
		entity.m_146922_(entity.m_146908_());
		// Scales m_146909_ by 1.4, so 30.0 becomes 42.0, and each further hit multiplies it again.
		entity.m_146926_((float) (entity.m_146909_() * 1.4));
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		// Makes the stored fields match the values just set.
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}
}
