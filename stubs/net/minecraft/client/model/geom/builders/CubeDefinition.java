// Stand-in for Minecraft (host code, not the mod's): one box of a part definition, before baking.
package net.minecraft.client.model.geom.builders;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final int texU;
	private final int texV;
	private final Vector3f origin;
	private final Vector3f dimensions;
	private final CubeDeformation grow;

	CubeDefinition(int texU, int texV, float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
		this.texU = texU;
		this.texV = texV;
		this.origin = new Vector3f(x, y, z);
		this.dimensions = new Vector3f(width, height, depth);
		this.grow = grow;
	}

	public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
		Vector3f growth = new Vector3f(grow.growX, grow.growY, grow.growZ);
		Vector3f min = new Vector3f(origin).sub(growth);
		Vector3f max = new Vector3f(origin).add(dimensions).add(growth);
		// Texture offsets go in as fractions of the texture size here; Minecraft passes the
		// integer offsets and the texture size.
		return new ModelPart.Cube((float) texU / texWidth, (float) texV / texHeight, min, max);
	}
}
