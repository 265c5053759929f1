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
	/**
	 * The perimeter item refuses to place a zone while another player is near, so the nearest
	 * player is the one who placed it: the zone takes that player's name as owner, the player's
	 * five trusted names, and its own block position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof AntiBuildZoneEntity zone))
			return;
		Vec3 _center = new Vec3(x, y, z);
		List<Player> _found = world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
		if (_found.isEmpty())
			return;
		Player placer = _found.get(0);
		DeepgroundsServerToolsModVariables.PlayerVariables vars = placer.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElse(new DeepgroundsServerToolsModVariables.PlayerVariables());
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_owner_player, placer.m_5446_().getString());
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player, vars.trusted_player_name);
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_1, vars.trusted_player_name_1);
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_2, vars.trusted_player_name_2);
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_3, vars.trusted_player_name_3);
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_trusted_player_4, vars.trusted_player_name_4);
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_x, pos.m_123341_());
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_y, pos.m_123342_());
		zone.m_20088_().m_135381_(AntiBuildZoneEntity.DATA_pos_z, pos.m_123343_());
	}
}
