// Stand-in for Minecraft (host code, not the mod's): the advancements read from data/<namespace>/advancements on the classpath.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		DataFiles.list("advancements").forEach((id, json) -> {
			JsonObject o = JsonParser.parseString(json).getAsJsonObject();
			advancements.put(id, new Advancement(id, o.getAsJsonObject("criteria").keySet()));
		});
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
