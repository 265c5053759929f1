/*
 * Returns the world's alternate_world_enabled map variable unchanged as the answer.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AlternateWorldCanMakePortalProcedure {
	public static boolean execute(LevelAccessor world) {
		if (DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_enabled) {
			return true;
		}
		return false;
	}
}
