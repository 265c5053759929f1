/*
 * Defines two client key mappings that time each press and report the held duration on release,
 * then registers them on the mod bus. Each mapping overrides m_7249_ and detects edges by
 * comparing against its own isDownOld flag. On a press edge it stores the time in a static field;
 * on a release edge it builds a message from 1 and the elapsed milliseconds. The nested listener
 * on the Forge bus calls m_90859_ on both mappings each client tick, but only while
 * Minecraft.m_91087_().f_91080_ is null.
 */
package net.mcreator.deepgrounds_server_tools.init;

import net.mcreator.deepgrounds_server_tools.DeepgroundsServerToolsMod;
import net.mcreator.deepgrounds_server_tools.network.CoordsDisplayMessage;
import net.mcreator.deepgrounds_server_tools.network.CoordsHideMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepgroundsServerToolsModKeyMappings {
	public static final KeyMapping COORDS_DISPLAY = new KeyMapping("key.deepgrounds_server_tools.coords_display", 292, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				COORDS_DISPLAY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Elapsed time since the matching press edge: a press at 10,000 ms and a release
				// at 10,250 ms gives 250. The cast to int keeps the value only for holds shorter
				// than Integer.MAX_VALUE milliseconds.
				int dt = (int) (System.currentTimeMillis() - COORDS_DISPLAY_LASTPRESS);
				// The message goes to the server, and pressAction also runs at once for the local
				// client player with the same 1 and dt.
				DeepgroundsServerToolsMod.PACKET_HANDLER.sendToServer(new CoordsDisplayMessage(1, dt));
				CoordsDisplayMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping COORDS_HIDE = new KeyMapping("key.deepgrounds_server_tools.coords_hide", 293, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				COORDS_HIDE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - COORDS_HIDE_LASTPRESS);
				DeepgroundsServerToolsMod.PACKET_HANDLER.sendToServer(new CoordsHideMessage(1, dt));
				CoordsHideMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Shared by the anonymous mappings above, one field per key. Each field is overwritten on
	 * every press edge, so only the latest press is timed.
	 */
	private static long COORDS_DISPLAY_LASTPRESS = 0;
	private static long COORDS_HIDE_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(COORDS_DISPLAY);
		event.register(COORDS_HIDE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				COORDS_DISPLAY.m_90859_();
				COORDS_HIDE.m_90859_();
			}
		}
	}
}
