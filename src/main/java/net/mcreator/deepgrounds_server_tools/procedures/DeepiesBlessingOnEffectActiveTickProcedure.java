/*
 * Per-tick handler for a player: while m_41519_ on item f_279583_ reports false, it calls m_41524_
 * on that item and then m_6756_(1).
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class DeepiesBlessingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player _plr ? _plr.m_36335_().m_41519_(Items.f_279583_) : false)) {
			// The value is 20 divided by the DEEPIES_BLESSING amplifier plus one, truncated by the
			// int cast: amplifier 0 gives 20, 1 gives 10, 2 gives 6. An absent effect counts as 0.
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_(Items.f_279583_, (int) (20.0 / ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeepgroundsServerToolsModMobEffects.DEEPIES_BLESSING.get()) ? _livEnt.m_21124_(DeepgroundsServerToolsModMobEffects.DEEPIES_BLESSING.get()).m_19564_() : 0) + 1)));
			if (entity instanceof Player _player)
				_player.m_6756_(1);
		}
	}
}
