// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

/** The players, worlds and ban list of the server. */
public class Server {

	/** In the working folder, one banned UUID a line, so a ban outlives a restart. */
	private static final File BANS = new File("banned-players.txt");

	/** Online players by lower-cased name: a player may be named in any case. */
	protected final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Set<String> bans = new LinkedHashSet<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() throws IOException {
		if (BANS.exists()) {
			bans.addAll(Files.readAllLines(BANS.toPath()));
		}
	}

	/** Prints a change made to a player or a world. */
	public static void log(String change) {
		System.out.println("* " + change);
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		return online != null ? online : new OfflinePlayer(name);
	}

	/** Null for a name that no world has; a null name throws. */
	public World getWorld(String name) {
		return worlds.get(Objects.requireNonNull(name, "world name"));
	}

	/** The world of that name, made when it is named for the first time. */
	protected World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean isBanned(UUID uniqueId) {
		return bans.contains(uniqueId.toString());
	}

	public void setBanned(OfflinePlayer player, boolean banned) {
		if (banned) {
			bans.add(player.getUniqueId().toString());
		} else {
			bans.remove(player.getUniqueId().toString());
		}
		log(player.getName() + (banned ? " banned" : " unbanned"));
		try {
			Files.write(BANS.toPath(), bans);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The player leaves: the quit event, then its quit message to the players still online. */
	public void quit(Player player) {
		players.remove(player.getName().toLowerCase());
		PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		broadcast(event.getQuitMessage());
	}

	/** Sends a message to every online player; null sends nothing. */
	protected void broadcast(String message) {
		if (message != null) {
			for (Player player : getOnlinePlayers()) {
				player.sendMessage(message);
			}
		}
	}
}
