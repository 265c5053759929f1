/*
 * Handles a right-click on a block with the anti-PvP perimeter item. It checks, in order, the
 * dimension rule, nearby players, nearby existing perimeters and free headroom, and stops at the
 * first check that fails with an action-bar message. When all pass, it spawns an ANTI_PVP_ZONE
 * entity one block above the clicked position, swings the hand holding the item and takes one item
 * from the player's inventory. The existing-perimeter check uses the same 32-block reach as the
 * player count.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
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

public class AntiPVPPerimeterRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double player_count = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Gathers every entity in a box that reaches 32 blocks each way from the click point;
			// sorting by distance does not change the count taken below.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((32)), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// The clicking player is counted too when inside the box, which is why
					// placement is refused only when the count is above 1.
					player_count = player_count + 1;
				}
			}
		}
		// The alternate_world dimension refuses perimeters unless the map-wide
		// alternate_world_antipvp_allowed flag is set.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("deepgrounds_server_tools:alternate_world"))
				&& !(DeepgroundsServerToolsModVariables.MapVariables.get(world).alternate_world_antipvp_allowed)) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("§cPerimeters are not allowed in this dimension"), true);
		} else if (player_count > 1) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("§cCannot place perimeter: There are other players nearby"),
						true);
		} else if (!world.m_6443_(AntiPvpZoneEntity.class,
				new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(32), e -> true).isEmpty()) {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_(
						"§cCannot place perimeter: There are other anti-pvp perimeter(s) nearby"), true);
		} else if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x, y + 2, z))) {
			// Reached only when the two blocks above the click are air, so the zone entity appears
			// at y + 1; the spawn needs a server level, but the hand swing and item removal below
			// run in either case.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = DeepgroundsServerToolsModEntities.ANTI_PVP_ZONE.get().m_262496_(_level,
						BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Zeroes the new entity's motion so it stays at the spawn position.
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// The main hand is checked first; the off hand is swung only when the main hand holds
			// some other item.
			if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_41720_() == DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// One perimeter item is removed unless the player's abilities flag tested here is set;
			// entities that are not players lose nothing.
			if (!((entity instanceof Player _plrCldChk1 && _plrCldChk1.m_150110_().f_35937_))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		} else {
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("§cCannot place perimeter: Need 2 blocks tall space"), true);
		}
	}
}
