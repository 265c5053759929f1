// Stand-in for Minecraft (host code, not the mod's): a sound event, and the vanilla sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvent {
	private final ResourceLocation location;

	private SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location);
	}

	public static void bootstrap() {
		for (String name : new String[] { "block.beacon.deactivate", "block.end_portal_frame.fill", "block.grindstone.use", "item.firecharge.use" })
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), m_262824_(new ResourceLocation(name)));
	}
}
