// Stand-in for Minecraft (host code, not the mod's): a player on the server: game mode, connection, advancements, recipes, and the messages it receives (chat and action bar apart).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player implements CommandSource {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements;
	private final Set<ResourceLocation> recipes = new HashSet<>();
	public final List<Component> chatMessages = new ArrayList<>();
	public final List<Component> actionBarMessages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
		this.advancements = server.m_6846_().advancementsFor(profile);
		m_20219_(net.minecraft.world.phys.Vec3.m_82539_(level.spawnPos()));
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? actionBarMessages : chatMessages).add(message);
		f_8924_.m_6846_().out.accept("[" + m_36316_().getName() + (actionBar ? " bar] " : "] ") + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public int m_7902_(ResourceLocation[] ids) {
		// Every id not yet held counts, whether or not a recipe has it. Minecraft skips ids with
		// no loaded recipe.
		int n = 0;
		for (ResourceLocation id : ids)
			if (recipes.add(id))
				n++;
		return n;
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
	}

	public CommandSourceStack m_20203_() {
		// The permission level is always 0 here, unlike Minecraft, which uses the player's
		// operator level.
		return new CommandSourceStack(this, m_20182_(), new Vec2(m_146909_(), m_146908_()), m_284548_(), 0, m_36316_().getName(), m_5446_(), f_8924_, this);
	}

	@Override
	protected Entity changeLevel(ServerLevel destination) {
		ServerLevel from = m_284548_();
		super.changeLevel(destination);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), destination.m_46472_()));
		return this;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != m_9236_())
			changeLevel(level);
		m_146922_(yRot);
		m_146926_(xRot);
		m_6034_(x, y, z);
	}
}
