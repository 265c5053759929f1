/*
 * Enables randomized death return for a single entity rather than the whole world, using the
 * PLAYER_VARIABLES capability. The flag is read first, and the capability is changed only when
 * randomize_spawn is false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EnableDeathRandomizationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, orElse supplies a fresh PlayerVariables, and its
		// randomize_spawn value decides the branch.
		if ((entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).randomize_spawn == true) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cRandomized death return is already enabled"), false);
		} else {
			// ifPresent runs the write only when the capability exists; without it nothing is
			// stored, but the confirmation below is still sent.
			entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.randomize_spawn = true;
				// markSyncDirty is called on the same capability instance that was just changed.
				capability.markSyncDirty();
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Enabled randomized death return"), false);
		}
	}
}
