// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.util.Vector;

/** Values by dotted path; each path part but the last names a nested section (a map). */
public class ConfigurationSection {

	protected final Map<String, Object> map;
	/** Read where this section has no value of its own; null for none. */
	protected ConfigurationSection defaults;

	public ConfigurationSection() {
		this(new LinkedHashMap<String, Object>());
	}

	protected ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	/** The map that holds the last part of the path; sections on the way are made if create is set. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> holder(String path, boolean create) {
		Map<String, Object> section = map;
		String[] parts = path.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			Object next = section.get(parts[i]);
			if (!(next instanceof Map)) {
				if (!create) {
					return null;
				}
				next = new LinkedHashMap<String, Object>();
				section.put(parts[i], next);
			}
			section = (Map<String, Object>) next;
		}
		return section;
	}

	private static String lastPart(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	/** This section's own value, without defaults. */
	private Object own(String path) {
		Map<String, Object> holder = holder(path, false);
		return holder == null ? null : holder.get(lastPart(path));
	}

	public Object get(String path) {
		Object value = own(path);
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	/** Null removes the value. */
	public void set(String path, Object value) {
		Map<String, Object> holder = holder(path, value != null);
		if (value != null) {
			holder.put(lastPart(path), value);
		} else if (holder != null) {
			holder.remove(lastPart(path));
		}
	}

	/** Defaults count. */
	public boolean contains(String path) {
		return get(path) != null;
	}

	/** Only a value of this section's own counts. */
	public boolean isSet(String path) {
		return own(path) != null;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		return getDouble(path, 0);
	}

	public double getDouble(String path, double def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public Vector getVector(String path) {
		Object value = get(path);
		return value instanceof Vector ? (Vector) value : null;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

	/** A copy: the paths of this section's own values; with deep, those in nested sections too. */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		addKeys(map, "", deep, keys);
		return keys;
	}

	@SuppressWarnings("unchecked")
	private static void addKeys(Map<String, Object> section, String prefix, boolean deep, Set<String> keys) {
		for (Map.Entry<String, Object> entry : section.entrySet()) {
			keys.add(prefix + entry.getKey());
			if (deep && entry.getValue() instanceof Map) {
				addKeys((Map<String, Object>) entry.getValue(), prefix + entry.getKey() + ".", true, keys);
			}
		}
	}
}
