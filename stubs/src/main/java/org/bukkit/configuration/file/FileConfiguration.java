// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

	protected String header;
	private boolean copyDefaults;

	public class Options {

		/** Written at the top of the file, each line as a "# " comment. */
		public Options header(String value) {
			header = value;
			return this;
		}

		/** On save, each default that has no value of its own is written too. */
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return new Options();
	}

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new ConfigurationSection();
		}
		defaults.set(path, value);
	}

	public void save(File file) throws IOException {
		if (copyDefaults && defaults != null) {
			for (String path : defaults.getKeys(true)) {
				if (defaults.getConfigurationSection(path) == null && !isSet(path)) {
					set(path, defaults.get(path));
				}
			}
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public abstract String saveToString();
}
