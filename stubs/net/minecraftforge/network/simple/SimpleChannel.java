// Stand-in for Forge (host code, not the mod's): a message channel: each message is encoded to a byte buffer, decoded on the other side and handed to its handler there. The client side is the local client, when one is started.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.containsKey(type))
			throw new IllegalStateException("Message already registered on " + name + ": " + type);
		messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M msg, NetworkDirection direction, ServerPlayer sender) {
		Message<M> m = (Message<M>) messages.get(msg.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message on " + name + ": " + msg.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		m.encoder().accept(msg, buf);
		M decoded = m.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		m.handler().accept(decoded, () -> context);
	}

	/** From the client's player to its player on the server. */
	public <M> void sendToServer(M msg) {
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer sender = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(mc.f_91074_.m_20148_());
		if (sender != null)
			deliver(msg, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	/** To clients: only the local client, when it is started and its player is a target, receives it. */
	public <M> void send(PacketDistributor.PacketTarget target, M msg) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91074_ == null)
			return;
		if (target.all() || target.player().m_20148_().equals(mc.f_91074_.m_20148_()))
			deliver(msg, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
