/*
 * Teleports the sending player to the home stored under homes.<uuid> in SethomeCommand.homecfg,
 * rebuilding the location from the saved world name, coordinate vector, yaw and pitch. A player
 * with no saved world gets the NoHome message instead. Non-player senders are ignored, and every
 * path returns true.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class HomeCommand implements CommandExecutor{

	/**
	 * Not read: /home reads SethomeCommand.homecfg, the copy that /sethome writes. Entries live
	 * under homes.<uuid> with the keys world, coords, yaw and pitch.
	 */
	public static File homefile = new File("plugins/ServerSystem", "homes.yml"); 
	/**
	 * Loaded separately when the class initialises, so it is its own in-memory copy, and writes to
	 * SethomeCommand.homecfg do not appear in it.
	 */
	public static FileConfiguration homecfg = YamlConfiguration.loadConfiguration(homefile);
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// Only the world key is checked; the coords, yaw and pitch entries are assumed to be
			// present whenever world is set.
			if(SethomeCommand.homecfg.isSet("homes." + p.getUniqueId().toString() + ".world")){
				// The world is looked up by name, so it must be loaded under the same name it was
				// saved with.
				World w = Bukkit.getWorld(SethomeCommand.homecfg.getString("homes." + p.getUniqueId().toString() + ".world"));
				Vector v = SethomeCommand.homecfg.getVector("homes." + p.getUniqueId().toString() + ".coords");
				// toLocation puts the saved x, y and z into the world, with yaw and pitch starting
				// at zero until they are set below.
				Location loc = v.toLocation(w);
				// Yaw and pitch are read back as doubles and narrowed to the floats that Location
				// stores.
				loc.setYaw((float) SethomeCommand.homecfg.getDouble("homes." + p.getUniqueId().toString() + ".yaw"));
				loc.setPitch((float) SethomeCommand.homecfg.getDouble("homes." + p.getUniqueId().toString() + ".pitch"));
				p.teleport(loc);
				String Hometeleport = pl.getConfig().getString("Messages.Hometeleport");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Hometeleport));
			}else{
				String NoHome = pl.getConfig().getString("Messages.NoHome");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', NoHome));
			}
		}
		return true;
	}

}
