/*
 * When a zone entity spawns, looks for the nearest player in a box around the spawn point. It then
 * writes that player's display name, the five trusted-name slots and the spawn block position into
 * the zone's synced entity data. Each value is read once here, from the placer's PlayerVariables
 * capability, so the zone holds copies taken at spawn time.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AntiBuildZoneOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity placer = null;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the spawn point grown by 32 on every side, a 64-block cube, so a player
			// 31 blocks off on both x and z is found although about 44 blocks away in a straight
			// line; sorting by squared distance puts the nearest entity first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			// The placer == null test keeps the first player in the sorted list; later players and
			// all non-player entities, the zone itself included, are passed over.
			for (Entity entityiterator : _entfound) {
				// The perimeter item refuses to place a zone while another player is near, so the
				// nearest player, the first in the sorted list, is the one who placed it.
				if (entityiterator instanceof Player && placer == null)
					placer = entityiterator;
			}
		}
		// With nobody near, the zone keeps its defaults and has no owner.
		if (placer != null) {
			// The zone takes the placer's name as owner, the placer's five trusted names, and its
			// own block position.
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_owner_player, placer.m_5446_().getString());
			// A placer without the capability gives a default PlayerVariables, so each slot gets
			// "0".
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player, (placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name);
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_1, (placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name_1);
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_2, (placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name_2);
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_3, (placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name_3);
			if (entity instanceof AntiBuildZoneEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_4, (placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables())).trusted_player_name_4);
			// BlockPos.m_274561_ floors each coordinate, so x = -0.5 is stored as block -1, not 0.
			if (entity instanceof AntiBuildZoneEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_x, BlockPos.m_274561_(x, y, z).m_123341_());
			if (entity instanceof AntiBuildZoneEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_y, BlockPos.m_274561_(x, y, z).m_123342_());
			if (entity instanceof AntiBuildZoneEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_z, BlockPos.m_274561_(x, y, z).m_123343_());
		}
	}
}
