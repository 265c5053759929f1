/*
 * Sends a delayed chat warning to a player whose RECENT_CHAT_INFRACTION effect reports 2 from
 * m_19564_(). An entity without the effect counts as 0 and gets nothing.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RecentChatInfractionEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get())
				? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.RECENT_CHAT_INFRACTION.get()).m_19564_()
				: 0) == 2) {
			// The lambda runs after a delay of 40 through queueServerWork and keeps the same
			// entity reference, so its player check is made when it runs, not now.
			DeepgroundsServerToolsMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§eWarning: You need to relax, calm down. Maybe take a break from the game?"), false);
			});
		}
	}
}
