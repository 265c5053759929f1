/*
 * Handles a right-click with a perimeter item at a block position by running four checks in order:
 * dimension rule, nearby players, nearby zones, then headroom. The first failing check sends the
 * player an action-bar message and stops. When all pass, it summons an anti-build zone entity one
 * block above the clicked block, swings the hand holding the perimeter item and, unless the
 * player's f_35937_ flag is set, takes one perimeter item from the inventory.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModEntities;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AntiBuildPerimeterRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double player_count = 0;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a box reaching 32 blocks each way from the clicked point;
			// the distance sort has no effect on the count. A player clicking alone counts as 1,
			// so only a second player pushes the count above 1.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					player_count = player_count + 1;
				}
			}
		}
		// This check comes first, so in the deepgrounds_server_tools:alternate_world dimension the
		// refusal wins unless alternate_world_antipvp_allowed is set.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("deepgrounds_server_tools:alternate_world"))
				&& !DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cPerimeters are not allowed in this dimension"), true);
		} else if (player_count > 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCannot place perimeter: There are other players nearby"), true);
		} else if (!world.m_6443_(AntiBuildZoneEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(64 / 2d), e -> true).isEmpty()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCannot place perimeter: There are other anti-build perimeter(s) nearby"), true);
		} else if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z))) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = DeepgroundsServerToolsModEntities.ANTI_BUILD_ZONE.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// The main hand is checked first, so if both hands hold the item only the main hand
			// swings.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41720_() == DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// The empty branch means nothing is taken when f_35937_ is true; a non-player entity
			// also loses nothing.
			if ((entity instanceof Player _player ? _player.m_150110_().f_35937_ : false) == true) {

			} else {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get());
					// Removes a count of 1 from the whole inventory using item equality, not
					// necessarily from the hand that swung.
					_player.m_150109_().m_36022_(stack -> stack.m_41720_() == _stktoremove.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCannot place perimeter: Need 2 blocks tall space"), true);
		}
	}
}
