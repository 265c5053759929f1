/*
 * Draws the Quetz entity with Modelquetz, baked from that model's LAYER_LOCATION, using a 0.5
 * shadow radius and one fixed texture for every instance.
 */
package net.mcreator.deepgrounds_server_tools.client.renderer;

import net.mcreator.deepgrounds_server_tools.client.model.Modelquetz;
import net.mcreator.deepgrounds_server_tools.entity.QuetzEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class QuetzRenderer extends MobRenderer<QuetzEntity, Modelquetz<QuetzEntity>> {
	public QuetzRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelquetz(context.m_174023_(Modelquetz.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(QuetzEntity entity) {
		// The same texture path is returned for every Quetz, whatever its state.
		return new ResourceLocation("deepgrounds_server_tools:textures/entities/quetz.png");
	}
}
