/*
 * Registers three entity types, runs their one-time setup and supplies their attributes, all on
 * the mod event bus. Each type's builder is configured when this class loads, but register defers
 * the final build into a supplier that the registry calls later. During common setup, the three
 * static init methods run in a queued task. The attribute event pairs each registered type with
 * the result of its class's createAttributes. A new entity type therefore needs an entry in all
 * three places, and in the renderer subscriber too.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.entity.AntiBuildZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.AntiPvpZoneEntity;
import net.mcreator.deepgrounds_server_tools.entity.QuetzEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepgroundsServerToolsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "deepgrounds_server_tools");
	public static final RegistryObject<EntityType<QuetzEntity>> QUETZ = register("quetz", EntityType.Builder.<QuetzEntity>m_20704_(QuetzEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QuetzEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AntiPvpZoneEntity>> ANTI_PVP_ZONE = register("anti_pvp_zone",
			EntityType.Builder.<AntiPvpZoneEntity>m_20704_(AntiPvpZoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AntiPvpZoneEntity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<AntiBuildZoneEntity>> ANTI_BUILD_ZONE = register("anti_build_zone",
			EntityType.Builder.<AntiBuildZoneEntity>m_20704_(AntiBuildZoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AntiBuildZoneEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Only the final m_20712_ call with the registry name sits inside the supplier, so the
	 * EntityType is built when the registry fires rather than at class load. The builder created
	 * at the call site is captured by that lambda and used once.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to run on the main thread after the parallel setup stage.
		// They run in a fixed order: QUETZ, then ANTI_PVP_ZONE, then ANTI_BUILD_ZONE.
		event.enqueueWork(() -> {
			QuetzEntity.init();
			AntiPvpZoneEntity.init();
			AntiBuildZoneEntity.init();
		});
	}

	/**
	 * Calls get() on each RegistryObject, so it relies on the entity types already being
	 * registered when this event fires. Each type receives the built result of its own
	 * createAttributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(QUETZ.get(), QuetzEntity.createAttributes().m_22265_());
		event.put(ANTI_PVP_ZONE.get(), AntiPvpZoneEntity.createAttributes().m_22265_());
		event.put(ANTI_BUILD_ZONE.get(), AntiBuildZoneEntity.createAttributes().m_22265_());
	}
}
