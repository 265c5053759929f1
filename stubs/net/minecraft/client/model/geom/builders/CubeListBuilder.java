// Stand-in for Minecraft (host code, not the mod's): collects the boxes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.xTexOffs = u;
		this.yTexOffs = v;
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
		cubes.add(new CubeDefinition(xTexOffs, yTexOffs, x, y, z, width, height, depth, grow));
		return this;
	}

	public List<CubeDefinition> m_171557_() {
		return List.copyOf(cubes);
	}
}
