/*
 * Carries a key event as two ints, type and pressedms, written and read in that order.
 * registerMessage adds the message to the mod's channel during common setup. When a message
 * arrives, handler queues pressAction with the sending player. Only type 1 reaches
 * CoordinatesDisplayProcedure, which gets the player's position and the hold time.
 */
package net.mcreator.deepgrounds_server_tools.network;

import java.util.function.Supplier;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.procedures.CoordinatesDisplayProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the key mapping when the key is released, as type 1; pressedms is how long it was held.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoordsDisplayMessage {
	int type, pressedms;

	public CoordsDisplayMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Fields are read in the order buffer writes them; changing one side without the other
	 * misreads the packet.
	 */
	public CoordsDisplayMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CoordsDisplayMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CoordsDisplayMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued to the main game thread, because the handler itself runs on the
		// network thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled at once; the queued work runs later.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 1 is ignored.
		if (type == 1) {
			CoordinatesDisplayProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, pressedms);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DeepgroundsServerToolsMod.addNetworkMessage(CoordsDisplayMessage.class, CoordsDisplayMessage::buffer, CoordsDisplayMessage::new, CoordsDisplayMessage::handler);
	}
}
