package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AntiBuildZoneRightclickedOnEntityProcedure {
	/**
	 * The owner upgrades the zone with the block that its death refunds (one stage per block, up
	 * to stage 3) or, with anything else in hand, switches it on or off. Others are refused.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (!(entity instanceof AntiBuildZoneEntity zone) || !(sourceentity instanceof Player player) || world.m_5776_())
			return;
		if (!player.m_5446_().getString().equals(zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_owner_player))) {
			player.m_5661_(Component.m_237113_("\u00A7cYou are not allowed to change perimeters placed by other players"), true);
			return;
		}
		ItemStack held = player.m_21205_();
		int stage = zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage);
		if (held.m_41720_() == Blocks.f_50090_.m_5456_()) {
			if (stage < 3) {
				zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_stage, stage + 1);
				held.m_41774_(1);
			}
		} else {
			zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_disabled, !zone.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_disabled));
		}
	}
}
