// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** An online player. The server prints each message it receives and each change made to it. */
public abstract class Player extends OfflinePlayer implements CommandSender {

	private final Set<String> permissions;
	protected Location location;
	protected Player killer;

	/** "op" among the permissions grants every one. */
	protected Player(String name, Set<String> permissions, Location location) {
		super(name);
		this.permissions = permissions;
		this.location = location;
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains("op") || permissions.contains(permission);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		Server.log(getName() + " teleport " + to);
		return true;
	}

	public void setHealth(double health) {
		Server.log(getName() + " health " + health);
	}

	public void setFoodLevel(int food) {
		Server.log(getName() + " food " + food);
	}

	public void setGameMode(GameMode mode) {
		Server.log(getName() + " game mode " + mode);
	}

	/** The kicked player leaves as on quit. */
	public void kickPlayer(String message) {
		Server.log(getName() + " kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	public Player getKiller() {
		return killer;
	}
}
