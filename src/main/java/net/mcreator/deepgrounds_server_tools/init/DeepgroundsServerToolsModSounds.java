/*
 * Declares the mod's sound events in a deferred register under the deepgrounds_server_tools
 * namespace. Each entry is registered by an id and a supplier that builds the SoundEvent from a
 * ResourceLocation with that same id. The suppliers run only when Forge fires the sound registry
 * event, so REGISTRY must be attached to the mod event bus. Calling get() on an entry before
 * registration finishes fails.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepgroundsServerToolsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "deepgrounds_server_tools");
	/**
	 * The registry name and the ResourceLocation path are the same string, so the sound definition
	 * key and any lookup of this sound must use exactly this id, dots included.
	 */
	public static final RegistryObject<SoundEvent> ITEM_EYE_OF_VENGEANCE = REGISTRY.register("item.eye_of_vengeance",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.eye_of_vengeance")));
	public static final RegistryObject<SoundEvent> ITEM_LOCKPICK_ATTEMPT = REGISTRY.register("item.lockpick.attempt",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.lockpick.attempt")));
	/**
	 * Both occurrences of this id must stay identical, since the registry entry and the sound it
	 * points to are matched by the same text.
	 */
	public static final RegistryObject<SoundEvent> ITEM_LOCKPICK_SUCCESFUL = REGISTRY.register("item.lockpick.succesful",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.lockpick.succesful")));
	public static final RegistryObject<SoundEvent> ITEM_LOCK_USE = REGISTRY.register("item.lock.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.lock.use")));
	public static final RegistryObject<SoundEvent> ITEM_UNLOCKER_USE = REGISTRY.register("item.unlocker.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.unlocker.use")));
	public static final RegistryObject<SoundEvent> ITEM_DEEPIE_PLUSHIE_USE = REGISTRY.register("item.deepie_plushie.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.deepie_plushie.use")));
	public static final RegistryObject<SoundEvent> ITEM_DEEPIE_PLUSHIE_EQUIP = REGISTRY.register("item.deepie_plushie.equip",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.deepie_plushie.equip")));
	public static final RegistryObject<SoundEvent> ITEM_ICE_BREAKER_USE = REGISTRY.register("item.ice_breaker.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.ice_breaker.use")));
	public static final RegistryObject<SoundEvent> ITEM_BUMPY_PLUSHIE_USE = REGISTRY.register("item.bumpy_plushie.use",
			() -> SoundEvent.m_262824_(new ResourceLocation("deepgrounds_server_tools", "item.bumpy_plushie.use")));
}
