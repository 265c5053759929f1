package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AntiBuildZoneRightclickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double stage_value = 0;
		// Changes are made on the server only; the client sees them through the synced data.
		if (world.m_5776_())
			return;
		// Only the owner, matched on the name string, may change the zone.
		if (sourceentity.m_5446_().getString().equals((entity instanceof AntiBuildZoneEntity _datEntS ? _datEntS.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_owner_player) : ""))) {
			stage_value = entity instanceof AntiBuildZoneEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage) : 0;
			// The block that the death refunds upgrades the zone one stage per block, up to stage
			// 3; at stage 3 it does nothing.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50090_.m_5456_()) {
				if (stage_value < 3) {
					if (entity instanceof AntiBuildZoneEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_stage, (int) (stage_value + 1));
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				}
			} else {
				// Anything else in hand switches the zone on or off.
				if (entity instanceof AntiBuildZoneEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_disabled, !(entity instanceof AntiBuildZoneEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled) : false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou are not allowed to change perimeters placed by other players"), true);
		}
	}
}
