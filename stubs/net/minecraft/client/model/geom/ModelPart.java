// Stand-in for Minecraft (host code, not the mod's): a baked model part with its cubes, named children and pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public float f_233553_ = 1.0F;
	public float f_233554_ = 1.0F;
	public float f_233555_ = 1.0F;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.f_171404_;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public boolean m_233562_(String name) {
		return children.containsKey(name);
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	public void m_233560_(PartPose pose) {
		initialPose = pose;
	}

	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
		f_233553_ = 1.0F;
		f_233554_ = 1.0F;
		f_233555_ = 1.0F;
	}

	public void m_233569_() {
		m_171322_(initialPose);
	}

	public void m_252854_(Vector3f offset) {
		f_104200_ += offset.x();
		f_104201_ += offset.y();
		f_104202_ += offset.z();
	}

	public void m_253072_(Vector3f offset) {
		f_104203_ += offset.x();
		f_104204_ += offset.y();
		f_104205_ += offset.z();
	}

	public void m_253057_(Vector3f offset) {
		f_233553_ += offset.x();
		f_233554_ += offset.y();
		f_233555_ += offset.z();
	}

	// Nothing is drawn: rendering walks the part tree only.
	public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	// A box in part space and where its texture starts, as a fraction of the texture size.
	public static class Cube {
		private final float u;
		private final float v;
		private final Vector3f max;

		/**
		 * Only the texture start and max corner are kept, and no faces are built; Minecraft's Cube
		 * builds its polygons from the whole box.
		 */
		public Cube(float u, float v, Vector3f min, Vector3f max) {
			this.u = u;
			this.v = v;
			this.max = max;
		}
	}
}
