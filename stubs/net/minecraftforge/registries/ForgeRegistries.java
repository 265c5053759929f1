// Stand-in for Forge (host code, not the mod's): the game's registries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only seven registries exist here, far fewer than in Forge, and byKey throws for a key outside
 * them.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("block", "air");
	public static final IForgeRegistry<Item> ITEMS = make("item", "air");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", null);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", "pig");
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make("creative_mode_tab", null);

	/** The order in which registration runs, as in Forge: blocks before items, items before entity types. */
	public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, ATTRIBUTES, ENTITY_TYPES, CREATIVE_MODE_TABS);

	private static <V> IForgeRegistry<V> make(String name, String defaultKey) {
		ResourceKey<Registry<V>> key = ResourceKey.m_135788_(new ResourceLocation(name));
		return new ForgeRegistry<>(key, defaultKey == null ? null : new ResourceLocation(defaultKey));
	}

	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		for (IForgeRegistry<?> r : ORDER)
			if ((Object) r.getRegistryKey() == key)
				return (IForgeRegistry<V>) r;
		throw new IllegalArgumentException("No registry " + key);
	}
}
