/*
 * When the entity is in the dimension Level.f_46429_ and above y 126, it is moved to y 105 at the
 * same x and z, the blocks there are reshaped, and four timed effects are applied. In any other
 * dimension the player is only told they were not detected as stuck. Inside that dimension at or
 * below 126, nothing happens and no message is sent.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class UnstuckCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_46472_() == Level.f_46429_) {
			if (entity.m_20186_() > 126) {
				// For a server player, the move is repeated through its f_8906_ field, keeping the
				// entity's current rotation.
				entity.m_6021_(x, 105, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, 105, z, entity.m_146908_(), entity.m_146909_());
				// Flag 3 notifies neighbours and sends the change to clients. The block edits are
				// made where the player lands, at 105.
				world.m_7731_(BlockPos.m_274561_(x, 105 - 1, z), Blocks.f_50134_.m_49966_(), 3);
				// Clears the two blocks the entity will occupy, at 105 and 106, above the block
				// placed at 104.
				world.m_46961_(BlockPos.m_274561_(x, 105, z), false);
				world.m_46961_(BlockPos.m_274561_(x, 105 + 1, z), false);
				// Durations are in ticks: the first effect lasts 400 and the other three 200, each
				// at amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 400, 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou weren't detected as stuck"), true);
		}
	}
}
