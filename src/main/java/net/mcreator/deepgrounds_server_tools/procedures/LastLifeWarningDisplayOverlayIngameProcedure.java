/*
 * Returns true only when the entity's player variables mark its next death as a ban and the
 * world's map variables have rule_death_ban enabled; a null entity gives false.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LastLifeWarningDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return entity.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES).orElseGet(DeepgroundsServerToolsModVariables.PlayerVariables::new).next_death_is_ban
				&& DeepgroundsServerToolsModVariables.MapVariables.get(world).rule_death_ban;
	}
}
