package net.mcreator.deepgrounds_server_tools.block;

import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ITeleporter;

/**
 * The portal between the overworld and the alternate world: an entity inside it is moved to the
 * same position in the other of the two.
 */
public class AlternateWorldPortalBlock extends Block {
	public static final ResourceKey<Level> ALTERNATE_WORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("deepgrounds_server_tools:alternate_world"));

	public AlternateWorldPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	public static void portalSpawn(LevelAccessor world, BlockPos pos) {
		world.m_7731_(pos, DeepgroundsServerToolsModBlocks.ALTERNATE_WORLD_PORTAL.get().m_49966_(), 3);
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		// An entity that stays inside must step out and back in to travel again.
		if (entity.m_20092_()) {
			entity.m_20091_();
		} else if (world instanceof ServerLevel level) {
			ResourceKey<Level> destination = level.m_46472_() == ALTERNATE_WORLD ? Level.f_46428_ : ALTERNATE_WORLD;
			ServerLevel nextLevel = level.m_7654_().m_129880_(destination);
			if (nextLevel != null) {
				entity.m_20091_();
				// The game's own portal forcer knows no way to this dimension; a teleporter of the
				// mod's own keeps the entity's place, and a portal there takes it back.
				if (entity.changeDimension(nextLevel, new ITeleporter() {
				}) != null && nextLevel.m_46859_(entity.m_20183_()))
					portalSpawn(nextLevel, entity.m_20183_());
			}
		}
	}
}
