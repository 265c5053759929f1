/*
 * Removes an anti-PvP zone entity and drops what it held: the perimeter item, plus one extra block
 * item for each stage reached beyond stage 1. It also sends a block-break level event at the given
 * position.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AntiPvpZoneEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double stage_value = 0;
		// The entity is discarded only on the server side, and every drop below also needs a
		// server level.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()),
					(entity.m_20189_()), new ItemStack(DeepgroundsServerToolsModItems.ANTI_PVP_PERIMETER.get()));
			// Each dropped item gets a 10-tick pickup delay.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		{
			BlockPos _pos = BlockPos.m_274561_(x, y, z);
			BlockState _bs = Blocks.f_50080_.m_49966_();
			// The chosen block state's id is passed as the event's data value.
			world.m_46796_(2001, _pos, Block.m_49956_(_bs));
		}
		// An entity that is not an AntiPvpZoneEntity counts as stage 0 and drops only the
		// perimeter item.
		stage_value = (entity instanceof AntiPvpZoneEntity _datEntI
				? _datEntI.m_20088_().m_135370_(AntiPvpZoneEntity.DATA_stage)
				: 0);
		// The stage thresholds stack: stage 2 drops one extra block item, stage 3 or higher drops
		// two, and stages 0 and 1 drop none.
		if (stage_value >= 2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()),
						(entity.m_20189_()), new ItemStack(Blocks.f_50090_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (stage_value >= 3) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()),
						(entity.m_20189_()), new ItemStack(Blocks.f_50090_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
