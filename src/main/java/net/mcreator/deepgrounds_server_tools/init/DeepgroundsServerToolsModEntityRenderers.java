/*
 * Binds a renderer to each of the three entity types from the entity registry. Dist.CLIENT keeps
 * this subscriber from loading on a dedicated server, where client renderer classes are
 * unavailable.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.client.renderer.AntiBuildZoneRenderer;
import net.mcreator.deepgrounds_server_tools.client.renderer.AntiPvpZoneRenderer;
import net.mcreator.deepgrounds_server_tools.client.renderer.QuetzRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepgroundsServerToolsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() on these RegistryObjects requires the entity types to be registered before this
		// event. Each constructor reference is called by the game to build the renderer for that
		// type.
		event.registerEntityRenderer(DeepgroundsServerToolsModEntities.QUETZ.get(), QuetzRenderer::new);
		event.registerEntityRenderer(DeepgroundsServerToolsModEntities.ANTI_PVP_ZONE.get(), AntiPvpZoneRenderer::new);
		event.registerEntityRenderer(DeepgroundsServerToolsModEntities.ANTI_BUILD_ZONE.get(), AntiBuildZoneRenderer::new);
	}
}
