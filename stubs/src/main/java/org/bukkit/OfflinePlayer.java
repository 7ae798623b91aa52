// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OfflinePlayer {

	private final String name;
	private final UUID uniqueId;

	/** An offline-mode server gives each name the UUID of "OfflinePlayer:" and that name. */
	public OfflinePlayer(String name) {
		this.name = name;
		this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public boolean isBanned() {
		return Bukkit.getServer().isBanned(uniqueId);
	}

	public void setBanned(boolean banned) {
		Bukkit.getServer().setBanned(this, banned);
	}
}
