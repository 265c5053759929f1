// Stand-in for Minecraft (host code, not the mod's): the server: levels (the three vanilla ones and every dimension the data declares), players, commands, advancements, data-driven registries and the tick loop.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final LevelData levelData = new LevelData();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private int tickCount;

	public MinecraftServer(File worldFolder) {
		registryAccess.put(Registries.f_268580_, DamageTypes.load());
		List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));
		for (ResourceLocation id : DataFiles.list("dimension").keySet())
			dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, id));
		for (ResourceKey<Level> dim : dimensions) {
			File folder = dim == Level.f_46428_ ? worldFolder : new File(worldFolder, "dimensions/" + dim.m_135782_().m_135827_() + "/" + dim.m_135782_().m_135815_());
			levels.put(dim, new ServerLevel(this, dim, folder));
		}
		this.playerList = new PlayerList(this, worldFolder);
		this.commands = new Commands(this);
	}

	/** Starts the server: it becomes the current one and commands are registered. */
	public void start() {
		// Only the command registration event is posted here. Forge's server also fires its
		// about-to-start, starting and started events.
		ServerLifecycleHooks.setCurrentServer(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public LevelData levelData() {
		return levelData;
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Collection<ServerLevel> m_129785_() {
		return levels.values();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/** Runs the task on the server thread at the start of the next tick. */
	public void m_18707_(Runnable task) {
		tasks.add(task);
	}

	/** One tick: queued tasks, the tick events, every level's entities, then every player. */
	public void tick() {
		while (!tasks.isEmpty())
			tasks.poll().run();
		tickCount++;
		levelData.setGameTime(levelData.m_6793_() + 1);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : levels.values())
			level.tickEntities();
		for (ServerPlayer player : playerList.m_11314_())
			if (!player.m_213877_())
				player.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		// Client tick events are posted from the server tick whenever a client instance exists. In
		// Minecraft the client fires them from its own loop.
		if (net.minecraft.client.Minecraft.m_91087_() != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** Saves the world's data and the players. */
	public void save() {
		for (ServerLevel level : levels.values())
			level.m_8895_().m_78151_();
		for (ServerPlayer player : playerList.m_11314_())
			playerList.save(player);
	}

	/** Logs everybody out, saves and stops. */
	public void m_7570_() {
		// No server stopping or stopped events are posted here, unlike Forge's server, which fires
		// them while it shuts down.
		for (ServerPlayer player : playerList.m_11314_())
			playerList.m_11286_(player);
		save();
		if (ServerLifecycleHooks.getCurrentServer() == this)
			ServerLifecycleHooks.setCurrentServer(null);
	}
}
