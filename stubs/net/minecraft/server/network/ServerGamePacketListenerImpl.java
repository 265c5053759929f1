// Stand-in for Minecraft (host code, not the mod's): a player's connection on the server: teleports, and chat and commands typed by the player.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_6034_(x, y, z);
		f_9743_.m_146922_(yRot);
		f_9743_.m_146926_(xRot);
	}

	/** The player typed a line: a command when it starts with "/", chat otherwise. */
	public void handleChat(String text) {
		if (text.startsWith("/")) {
			f_9743_.f_8924_.m_129892_().m_230957_(f_9743_.m_20203_(), text);
			return;
		}
		Component message = Component.m_237113_("<" + f_9743_.m_36316_().getName() + "> " + text);
		ServerChatEvent event = new ServerChatEvent(f_9743_, text, message);
		if (!MinecraftForge.EVENT_BUS.post(event))
			for (ServerPlayer p : f_9743_.f_8924_.m_6846_().m_11314_())
				p.m_213846_(event.getMessage());
	}
}
