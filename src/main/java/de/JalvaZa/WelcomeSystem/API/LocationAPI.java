/*
 * Saves a player's current position into the plugin config under a caller-chosen key prefix, and
 * rebuilds a Location from that prefix later. setLocation writes six child keys (x, y, z, yaw,
 * pitch and world name) and saves the file at once. getLocation reads the same six keys back, so
 * both methods must keep the same key names.
 */
package de.JalvaZa.WelcomeSystem.API;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class LocationAPI {

	/**
	 * Captured once, when the class is first used; that first use must come after Main.onEnable
	 * assigns Main.pl, or this stays null.
	 */
	static Main pl = Main.pl;

	public static void setLocation(String LocationName, Player p) {
		pl.getConfig().set(LocationName + ".x", p.getLocation().getX());
		pl.getConfig().set(LocationName + ".y", p.getLocation().getY());
		pl.getConfig().set(LocationName + ".z", p.getLocation().getZ());
		pl.getConfig().set(LocationName + ".yaw", p.getLocation().getYaw());
		pl.getConfig().set(LocationName + ".pitch", p.getLocation().getPitch());
		pl.getConfig().set(LocationName + ".world", p.getWorld().getName());
		pl.saveConfig();
	}

	/**
	 * Missing numeric keys read as 0.0. If the stored world is not loaded, Bukkit.getWorld returns
	 * null and the Location has no world. Yaw and pitch are read as doubles and cast back to
	 * float.
	 */
	public static Location getLocation(String LocationName) {
		double x = pl.getConfig().getDouble(LocationName + ".x");
		double y = pl.getConfig().getDouble(LocationName + ".y");
		double z = pl.getConfig().getDouble(LocationName + ".z");
		double yaw = pl.getConfig().getDouble(LocationName + ".yaw");
		double pitch = pl.getConfig().getDouble(LocationName + ".pitch");
		String worldName = pl.getConfig().getString(LocationName + ".world");
		World w = Bukkit.getWorld(worldName);
		Location l = new Location(w, x, y, z);
		l.setYaw((float) yaw);
		l.setPitch((float) pitch);
		return l;
	}

}
