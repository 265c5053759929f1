/*
 * Test harness around the host's server: start loads the mod for the dedicated-server side,
 * attaches a log capture once, empties earlier captured lines and boots a server on a new
 * temporary folder. restart stops the current server and boots another on the same folder, so what
 * was saved carries over. The other methods are thin helpers the tests use to join players, tick,
 * and read the mod's world and player variables, recorded commands and the messages a player
 * received.
 */
package net.mcreator.deepgrounds_server_tools;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Property;

import com.mojang.authlib.GameProfile;

import net.mcreator.deepgrounds_server_tools.network.DeepgroundsServerToolsModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod through the host's loader (once per test run) and starts a fresh server in a
 * temporary world folder; the mod's log lines are captured.
 */
public class TestServer {
	/**
	 * One list for every TestServer in the JVM, not one per instance; CopyOnWriteArrayList lets
	 * the appender add lines from any logging thread while a test iterates the list.
	 */
	private static final List<String> LOG = new CopyOnWriteArrayList<>();
	/**
	 * Set once the appender is attached, so later starts don't attach a second one that would
	 * record every line twice.
	 */
	private static boolean logHooked;
	public final MinecraftServer server;
	/**
	 * Kept so restart can boot the next server on the same saved world.
	 */
	private final File folder;

	private TestServer(MinecraftServer server, File folder) {
		this.server = server;
		this.folder = folder;
	}

	public static TestServer start() {
		ModLoader.load(Dist.DEDICATED_SERVER);
		hookLog();
		// Emptied at each start but not at restart, so after a restart log() also holds the lines
		// of the earlier server.
		LOG.clear();
		try {
			// A new folder on every start keeps one test's saved world out of another's.
			File folder = Files.createTempDirectory("world").toFile();
			MinecraftServer server = new MinecraftServer(folder);
			server.start();
			return new TestServer(server, folder);
		} catch (IOException e) {
			// A failure to create the folder is rethrown unchecked so tests need no throws clause.
			throw new UncheckedIOException(e);
		}
	}

	/** Stops this server (logging everybody out and saving) and starts a new one on the same world folder. */
	public TestServer restart() {
		// Stopping comes before the new server is built, so its saved files are on disk when the
		// next server reads the folder.
		server.m_7570_();
		MinecraftServer next = new MinecraftServer(folder);
		next.start();
		return new TestServer(next, folder);
	}

	private static synchronized void hookLog() {
		if (logHooked)
			return;
		LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
		Configuration config = ctx.getConfiguration();
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				// Each line is the level name, a space and the formatted message, for example
				// "INFO Steve has updated ...", which is the form tests look for with contains.
				LOG.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// The appender accepts all levels, but the root level of INFO set next keeps DEBUG and
		// TRACE from reaching it; updateLoggers applies both changes to loggers that already
		// exist.
		config.getRootLogger().addAppender(appender, Level.ALL, null);
		config.getRootLogger().setLevel(Level.INFO);
		ctx.updateLoggers();
		logHooked = true;
	}

	/** The mod's log lines since this server started. */
	public List<String> log() {
		// Returns the live shared list rather than a copy, so it keeps growing with later lines
		// and is emptied by the next start.
		return LOG;
	}

	public ServerPlayer join(String name) {
		// Offline profiles derive the id from the name, so joining twice under one name gives the
		// same id, which lets rejoin tests find the player's saved data.
		return server.m_6846_().m_11261_(GameProfile.offline(name));
	}

	public void tick(int ticks) {
		// Runs whole server ticks in the calling thread; a count of zero or less runs none.
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	public DeepgroundsServerToolsModVariables.MapVariables mapVars() {
		return DeepgroundsServerToolsModVariables.MapVariables.get(server.m_129783_());
	}

	public static DeepgroundsServerToolsModVariables.PlayerVariables vars(ServerPlayer player) {
		// A player without the capability throws IllegalStateException instead of yielding null,
		// so a test fails at the lookup rather than later.
		return player.getCapability(DeepgroundsServerToolsModVariables.PLAYER_VARIABLES, null).orElseGet(() -> { throw new IllegalStateException("no player variables"); });
	}

	/** The vanilla commands the mod issued, which the host records rather than runs. */
	public List<String> recordedCommands() {
		return server.m_129892_().recorded.stream().map(Commands.Recorded::command).toList();
	}

	public static List<String> chat(ServerPlayer player) {
		// Each message is flattened to plain text with its section-sign colour codes kept, in the
		// order it was sent.
		return player.chatMessages.stream().map(c -> c.getString()).toList();
	}

	public static List<String> actionBar(ServerPlayer player) {
		return player.actionBarMessages.stream().map(c -> c.getString()).toList();
	}
}
