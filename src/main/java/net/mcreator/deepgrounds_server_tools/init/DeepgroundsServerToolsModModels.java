/*
 * Registers the layer definitions of the two entity models on the client side only, through the
 * mod event bus, pairing each model's LAYER_LOCATION with its createBodyLayer factory.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.client.model.Modelantipvpzonemodel;
import net.mcreator.deepgrounds_server_tools.client.model.Modelquetz;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepgroundsServerToolsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each location is bound to a method reference, so the event builds the layer when it
		// needs it instead of this method building it.
		event.registerLayerDefinition(Modelquetz.LAYER_LOCATION, Modelquetz::createBodyLayer);
		event.registerLayerDefinition(Modelantipvpzonemodel.LAYER_LOCATION, Modelantipvpzonemodel::createBodyLayer);
	}
}
