// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.util.Vector;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration kept as YAML; a Vector is written as a map with "==: Vector" and read back as a Vector. */
public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
				Object values = fromYaml(new Yaml().load(reader));
				if (values instanceof Map) {
					config.map.putAll(castMap(values));
				}
			} catch (IOException e) {
				// An I/O error while reading is thrown here as UncheckedIOException, unlike
				// Bukkit, whose loadConfiguration logs the error and still returns the
				// configuration.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	@Override
	public String saveToString() {
		StringBuilder text = new StringBuilder();
		if (header != null) {
			for (String line : header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
			text.append('\n');
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return text.append(new Yaml(options).dump(toYaml(map))).toString();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> castMap(Object map) {
		return (Map<String, Object>) map;
	}

	private static Object fromYaml(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<?, ?> yaml = (Map<?, ?>) value;
		// Only a map tagged Vector becomes an object again in this stub; Bukkit rebuilds any
		// registered ConfigurationSerializable type from its "==" alias.
		if ("Vector".equals(yaml.get("=="))) {
			return new Vector(((Number) yaml.get("x")).doubleValue(), ((Number) yaml.get("y")).doubleValue(), ((Number) yaml.get("z")).doubleValue());
		}
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : yaml.entrySet()) {
			section.put(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
		}
		return section;
	}

	private static Object toYaml(Object value) {
		Map<String, Object> yaml = new LinkedHashMap<>();
		if (value instanceof Vector) {
			Vector vector = (Vector) value;
			yaml.put("==", "Vector");
			yaml.put("x", vector.getX());
			yaml.put("y", vector.getY());
			yaml.put("z", vector.getZ());
		} else if (value instanceof Map) {
			for (Map.Entry<String, Object> entry : castMap(value).entrySet()) {
				yaml.put(entry.getKey(), toYaml(entry.getValue()));
			}
		} else {
			return value;
		}
		return yaml;
	}
}
