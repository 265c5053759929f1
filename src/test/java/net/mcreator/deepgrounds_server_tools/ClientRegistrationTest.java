/*
 * Boots the mod on the client side once, then checks what that boot registered: both coordinate
 * key mappings, the renderer class for each of the three entity types, that the model layers bake
 * with their expected parts, and that each of the five zone animations changes the head's pose
 * when played. All tests read the one Minecraft instance set in startClient, so they rely on that
 * setup having run first.
 */
package net.mcreator.deepgrounds_server_tools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.deepgrounds_server_tools.client.model.Modelantipvpzonemodel;
import net.mcreator.deepgrounds_server_tools.client.model.Modelquetz;
import net.mcreator.deepgrounds_server_tools.client.model.animations.antipvpzoneAnimation;
import net.mcreator.deepgrounds_server_tools.client.renderer.AntiBuildZoneRenderer;
import net.mcreator.deepgrounds_server_tools.client.renderer.AntiPvpZoneRenderer;
import net.mcreator.deepgrounds_server_tools.client.renderer.QuetzRenderer;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModEntities;
import net.mcreator.deepgrounds_server_tools.init.DeepgroundsServerToolsModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class ClientRegistrationTest {
	private static Minecraft minecraft;

	/**
	 * Loads the mod for the client side, then keeps the instance every test queries.
	 */
	@BeforeAll
	static void startClient() {
		ModLoader.load(Dist.CLIENT);
		minecraft = Minecraft.m_91087_();
	}

	@Test
	void keyMappingsAreRegistered() {
		assertTrue(minecraft.keyMappings().contains(DeepgroundsServerToolsModKeyMappings.COORDS_DISPLAY));
		assertTrue(minecraft.keyMappings().contains(DeepgroundsServerToolsModKeyMappings.COORDS_HIDE));
	}

	@Test
	void eachEntityTypeHasItsRenderer() {
		assertInstanceOf(QuetzRenderer.class, minecraft.getEntityRenderer(DeepgroundsServerToolsModEntities.QUETZ.get()));
		assertInstanceOf(AntiPvpZoneRenderer.class, minecraft.getEntityRenderer(DeepgroundsServerToolsModEntities.ANTI_PVP_ZONE.get()));
		assertInstanceOf(AntiBuildZoneRenderer.class, minecraft.getEntityRenderer(DeepgroundsServerToolsModEntities.ANTI_BUILD_ZONE.get()));
	}

	@Test
	void layersBakeWithTheirParts() {
		// Building the model from the baked layer is the check; it passes if nothing throws.
		new Modelquetz<Entity>(minecraft.getEntityModels().m_171103_(Modelquetz.LAYER_LOCATION));
		ModelPart zone = minecraft.getEntityModels().m_171103_(Modelantipvpzonemodel.LAYER_LOCATION);
		// Both named children must exist on the zone layer before its model is built from it.
		assertTrue(zone.m_233562_("head"));
		assertTrue(zone.m_233562_("zapper"));
		new Modelantipvpzonemodel<Entity>(zone);
	}

	@Test
	void zoneAnimationsPoseTheNamedParts() {
		for (AnimationDefinition definition : List.of(antipvpzoneAnimation.idle1, antipvpzoneAnimation.idle2, antipvpzoneAnimation.idle3, antipvpzoneAnimation.death,
				antipvpzoneAnimation.turnedoff)) {
			// A fresh root is baked each round so the pose left by one animation cannot be
			// mistaken for the next one's.
			ModelPart root = minecraft.getEntityModels().m_171103_(Modelantipvpzonemodel.LAYER_LOCATION);
			ModelPart head = root.m_171324_("head");
			ModelPart zapper = root.m_171324_("zapper");
			// The head's values are copied before playing, because the animation then overwrites
			// the same fields.
			float[] headAtRest = pose(head);
			AnimationState state = new AnimationState();
			state.m_216977_(0);
			// Played at ageInTicks 10 through the small model wrapper around this root.
			new Animator(root).play(state, definition, 10.0F);
			// Each definition must change at least one of the head's nine values.
			assertFalse(Arrays.equals(headAtRest, pose(head)));
			assertNotEquals(1.0F, zapper.f_233553_);
		}
	}

	/**
	 * Copies nine float fields in a fixed order so Arrays.equals can compare a part before and
	 * after.
	 */
	private static float[] pose(ModelPart part) {
		return new float[]{part.f_104200_, part.f_104201_, part.f_104202_, part.f_104203_, part.f_104204_, part.f_104205_, part.f_233553_, part.f_233554_, part.f_233555_};
	}

	/**
	 * A HierarchicalModel with a given root and a no-op setup, so the inherited animate call can
	 * be reached through play.
	 */
	private static class Animator extends HierarchicalModel<Entity> {
		private final ModelPart root;

		Animator(ModelPart root) {
			this.root = root;
		}

		@Override
		public ModelPart m_142109_() {
			return root;
		}

		@Override
		public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		void play(AnimationState state, AnimationDefinition definition, float ageInTicks) {
			m_233381_(state, definition, ageInTicks);
		}
	}
}
