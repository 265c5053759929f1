// Stand-in for Minecraft (host code, not the mod's): the client: its player, open screen, connection, key mappings, models and entity renderers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	private final ClientPacketListener connection = new ClientPacketListener();
	private final List<KeyMapping> keyMappings = new ArrayList<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private EntityModelSet entityModels;

	public static Minecraft m_91087_() {
		return instance;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	// Stand-in only: the client's start, called once by the loader after registration, with the client subscribers on the mod bus.
	public static Minecraft startClient(IEventBus modBus) {
		Minecraft minecraft = new Minecraft();
		instance = minecraft;
		modBus.post(new RegisterKeyMappingsEvent(minecraft.keyMappings));
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layerSuppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerSuppliers));
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerSuppliers.forEach((location, supplier) -> layers.put(location, supplier.get()));
		minecraft.entityModels = new EntityModelSet(layers);
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.entityModels);
		providers.forEach((type, provider) -> minecraft.renderers.put(type, provider.m_174009_(context)));
		return minecraft;
	}

	// Stand-in only: the registered key mappings.
	public List<KeyMapping> keyMappings() {
		return List.copyOf(keyMappings);
	}

	// Stand-in only: the renderer made for an entity type, or null.
	public EntityRenderer<?> getEntityRenderer(EntityType<?> type) {
		return renderers.get(type);
	}

	// Stand-in only: the baked model layers.
	public EntityModelSet getEntityModels() {
		return entityModels;
	}
}
