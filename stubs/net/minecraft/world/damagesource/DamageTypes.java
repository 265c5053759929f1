// Stand-in for Minecraft (host code, not the mod's): the keys of the vanilla damage types the mod names, and the damage-type registry: these plus every data/<namespace>/damage_type file on the classpath.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	private static final List<ResourceKey<DamageType>> VANILLA = new ArrayList<>();
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268585_ = key("cactus");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");
	public static final ResourceKey<DamageType> f_268714_ = key("trident");
	public static final ResourceKey<DamageType> f_268526_ = key("falling_anvil");
	public static final ResourceKey<DamageType> f_268482_ = key("dragon_breath");
	public static final ResourceKey<DamageType> f_268493_ = key("wither");
	public static final ResourceKey<DamageType> f_268641_ = key("wither_skull");
	public static final ResourceKey<DamageType> f_268613_ = key("magic");
	public static final ResourceKey<DamageType> f_268724_ = key("generic");
	public static final ResourceKey<DamageType> f_268464_ = key("player_attack");

	private static ResourceKey<DamageType> key(String name) {
		ResourceKey<DamageType> k = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		VANILLA.add(k);
		return k;
	}

	public static Registry<DamageType> load() {
		ForgeRegistry<DamageType> registry = new ForgeRegistry<>(Registries.f_268580_, null);
		// Each vanilla type here gets its path as message id and exhaustion 0.1; Minecraft's data
		// gives some of them other message ids, such as inFire for in_fire, and other exhaustion
		// values, such as 0 for fall.
		for (ResourceKey<DamageType> k : VANILLA)
			registry.register(k.m_135782_(), new DamageType(k.m_135782_().m_135815_(), 0.1f));
		DataFiles.list("damage_type").forEach((id, json) -> {
			JsonObject o = JsonParser.parseString(json).getAsJsonObject();
			registry.register(id, new DamageType(o.get("message_id").getAsString(), o.get("exhaustion").getAsFloat()));
		});
		return registry;
	}
}
