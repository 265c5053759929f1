// Stand-in for Minecraft (host code, not the mod's): the dedicated server's start, and no more: it loads the mod, starts the server, and reads lines from standard input. 'NAME: text' is player NAME saying text (joining on first use), a command when it starts with '/'; any other line is a console command. After each line the server runs one second (20 ticks). End of input logs everybody out and stops the server.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws IOException {
		Configurator.setRootLevel(Level.INFO);
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(new File(args.length > 0 ? args[0] : "world"));
		server.m_6846_().out = System.out::println;
		server.start();
		System.out.println("Server started with mod " + ModLoader.modId());
		CommandSource console = message -> System.out.println("[Server] " + message.getString());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			int colon = line.indexOf(':');
			String name = colon > 0 ? line.substring(0, colon).strip() : "";
			if (!name.isEmpty() && name.matches("\\w{1,16}")) {
				ServerPlayer player = server.m_6846_().m_11255_(name);
				if (player == null)
					player = server.m_6846_().m_11261_(GameProfile.offline(name));
				if (player.m_21224_())
					player = server.m_6846_().m_11236_(player, false);
				player.f_8906_.handleChat(line.substring(colon + 1).strip());
			} else {
				server.m_129892_().m_230957_(new CommandSourceStack(console, Vec3.f_82478_, Vec2.f_82462_, server.m_129783_(), 4, "Server", Component.m_237113_("Server"), server, null), line);
			}
			for (int i = 0; i < 20; i++)
				server.tick();
		}
		server.m_7570_();
		System.out.println("Server stopped");
	}
}
