/*
 * For a player entity, grants the deepgrounds_server_tools:combat_logging advancement unless it is
 * already complete. Progress is first checked through the player's server level, then looked up
 * again through the player's server reference. Each criterion name returned by m_8219_ is then
 * passed to m_135988_ with the advancement.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PvpCombatEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// For a player that is not a ServerPlayer this check yields false and the negation
			// passes, but the ServerPlayer test just below still stops it.
			if (!((entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel _serverLevel
					? _serverPlayer.m_8960_().m_135996_(_serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation("deepgrounds_server_tools:combat_logging"))).m_8193_()
					: false))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("deepgrounds_server_tools:combat_logging"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
