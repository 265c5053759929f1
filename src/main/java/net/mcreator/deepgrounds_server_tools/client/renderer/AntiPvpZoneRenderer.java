/*
 * Draws the anti-PVP zone entity with the shared zone model and a fixed texture, and passes a 0.5
 * shadow radius to the base renderer. A private model subclass resets all parts on each setup
 * call. It then plays the five definitions from antipvpzoneAnimation, each tied to one of the
 * entity's animation states, before the base model's empty setup runs.
 */
package net.mcreator.deepgrounds_server_tools.client.renderer;

import net.mcreator.deepgrounds_server_tools.client.model.Modelantipvpzonemodel;
import net.mcreator.deepgrounds_server_tools.client.model.animations.antipvpzoneAnimation;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AntiPvpZoneRenderer extends MobRenderer<AntiPvpZoneEntity, Modelantipvpzonemodel<AntiPvpZoneEntity>> {
	public AntiPvpZoneRenderer(EntityRendererProvider.Context context) {
		// One baked part tree backs both the model's named parts and the animator built in
		// AnimatedModel.
		super(context, new AnimatedModel(context.m_174023_(Modelantipvpzonemodel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AntiPvpZoneEntity entity) {
		// A new ResourceLocation is built on each call, always with the same path.
		return new ResourceLocation("deepgrounds_server_tools:textures/entities/antipvpzone.png");
	}

	/**
	 * Each of the entity's five animation states plays its definition on the same part tree. The
	 * pose is reset first, because the animations add to it. The hurt animation has no state.
	 */
	private static final class AnimatedModel extends Modelantipvpzonemodel<AntiPvpZoneEntity> {
		/**
		 * Held so the anonymous animator can hand back the root the parts were read from.
		 */
		private final ModelPart root;
		/**
		 * The zone model has no animation helper of its own, so a HierarchicalModel wrapped around
		 * the same root plays the definitions.
		 */
		private final HierarchicalModel<AntiPvpZoneEntity> animator = new HierarchicalModel<AntiPvpZoneEntity>() {
			@Override
			public ModelPart m_142109_() {
				// Read at call time, after the constructor has assigned root.
				return root;
			}

			@Override
			public void m_6973_(AntiPvpZoneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Returning every part to its default pose keeps offsets from earlier frames from
				// building up.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States that are not started add nothing, and started ones add their offsets on
				// top of the reset pose.
				this.m_233385_(entity.animationState0, antipvpzoneAnimation.idle1, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, antipvpzoneAnimation.idle2, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, antipvpzoneAnimation.idle3, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, antipvpzoneAnimation.death, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, antipvpzoneAnimation.turnedoff, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(AntiPvpZoneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator's pose stands, because the base setup called next has an empty body.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
