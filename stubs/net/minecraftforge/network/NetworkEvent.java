// Stand-in for Forge (host code, not the mod's): the context a message handler receives.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private boolean handled;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/** Work for the main thread: on the server it runs at the start of the next tick; on the client at once. */
		public void enqueueWork(Runnable work) {
			if (direction == NetworkDirection.PLAY_TO_SERVER)
				ServerLifecycleHooks.getCurrentServer().m_18707_(work);
			else
				work.run();
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}

	}
}
