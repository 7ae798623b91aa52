/*
 * Saves the sending player's current position as their single home and confirms with the
 * configured message. The position goes into the shared homecfg as four entries under the player's
 * UUID, and then the whole file is saved at once. Calling the command again overwrites the same
 * keys. Senders that are not players get no reply.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SethomeCommand implements CommandExecutor{
	
	/**
	 * Homes are kept under homes.<player UUID> in this file, which is loaded once when the class
	 * is initialised; /home reads this copy too.
	 */
	public static File homefile = new File("plugins/ServerSystem", "homes.yml");
	public static FileConfiguration homecfg = YamlConfiguration.loadConfiguration(homefile);
	static Main pl = Main.pl;
	

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			Location loc = p.getLocation();
		    Vector v = loc.toVector();
			// World name, coordinates vector and the two view angles are stored separately because
			// a Vector carries neither a world nor a facing; all four are needed to rebuild the
			// Location.
			homecfg.set("homes."+p.getUniqueId().toString()+".world", loc.getWorld().getName());
			homecfg.set("homes."+p.getUniqueId().toString()+".coords", v);
			homecfg.set("homes."+p.getUniqueId().toString()+".yaw", loc.getYaw());
			homecfg.set("homes."+p.getUniqueId().toString()+".pitch", loc.getPitch());

			
			try {
				// If the save fails, only a stack trace is printed. The player still gets the
				// confirmation below, and the new home stays in memory only.
				homecfg.save(homefile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			String home = pl.getConfig().getString("Messages.Home");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', home));
		}
		 
		return false;
	}

}
