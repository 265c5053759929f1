/*
 * Breaks down an anti-build zone: removes the entity when m_5776_ is false, drops one perimeter
 * item at its position, fires a level event at (x,y,z), and then drops extra f_50090_ items
 * according to the zone's stage. Both the world and the entity's own level are consulted, with
 * drops spawned only when the world is a ServerLevel.
 */
package net.mcreator.deepgrounds_server_tools.procedures;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class AntiBuildZoneEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double stage_value = 0;
		// Removal comes first; the drops below still read the entity's position after it.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
					new ItemStack(DeepgroundsServerToolsModItems.ANTI_BUILD_PERIMETER.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Uses the passed (x,y,z), which can differ from the entity position used for the drops.
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50080_.m_49966_()));
		// A non-zone entity reads as stage 0 and gets no extra drops. Example: stage 3 passes both
		// checks and drops two f_50090_ items, stage 2 drops one, stage 1 none.
		stage_value = (entity instanceof AntiBuildZoneEntity _datEntS ? _datEntS.m_20088_().m_135370_(AntiBuildZoneEntity.DATA_stage) : 0);
		if (stage_value >= 2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Blocks.f_50090_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (stage_value >= 3) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Blocks.f_50090_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
