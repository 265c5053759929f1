// Stand-in for Minecraft (host code, not the mod's): a level on the server, with its saved data.
package net.minecraft.server.level;

import java.io.File;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File folder) {
		super(dimension, false, server.levelData(), server.m_206579_());
		this.server = server;
		this.dataStorage = new DimensionDataStorage(new File(folder, "data"));
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public BlockPos spawnPos() {
		return new BlockPos(0, 64, 0);
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// This spawns nothing and returns the requested count. Minecraft returns how many players
		// the particles were sent to.
		return count;
	}
}
