// Stand-in for Minecraft (host code, not the mod's): reads the data/ folders on the classpath: data/<namespace>/<folder>/<path>.json by id.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads each data/<namespace>/<folder>/<path>.json file straight from classpath directories and
 * jars into an id-to-text map; no data packs are layered, so when two roots hold the same id, the
 * root read later replaces the earlier one.
 */
public class DataFiles {
	public static Map<ResourceLocation, String> list(String folder) {
		Map<ResourceLocation, String> found = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = DataFiles.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file")) {
					Path data = Path.of(root.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						for (Path p : (Iterable<Path>) files::iterator)
							add(found, data.relativize(p).toString().replace('\\', '/'), folder, () -> Files.newInputStream(p));
					}
				} else if (root.getProtocol().equals("jar")) {
					JarURLConnection jar = (JarURLConnection) root.openConnection();
					for (JarEntry e : java.util.Collections.list(jar.getJarFile().entries()))
						if (e.getName().startsWith("data/"))
							add(found, e.getName().substring(5), folder, () -> jar.getJarFile().getInputStream(e));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private interface Opener {
		InputStream open() throws IOException;
	}

	private static void add(Map<ResourceLocation, String> found, String rel, String folder, Opener opener) throws IOException {
		String[] parts = rel.split("/", 3);
		if (parts.length < 3 || !parts[1].equals(folder) || !parts[2].endsWith(".json"))
			return;
		try (InputStream in = opener.open()) {
			found.put(new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)), new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
