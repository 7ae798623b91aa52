/*
 * Turns maintenance mode on or off for players with maintenance or admin permission. The state is
 * held in Main's wartung field and copied to maintenance.Status in the plugin config, which is
 * saved at once.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WartungCommand implements CommandExecutor{
	
	static Main pl = Main.pl;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("sys.maintenance") || p.hasPermission("sys.admin")) {
				if(args.length == 1) {
					
					// A single argument other than enable or disable leaves the flag unchanged but
					// still writes and saves the current value, and returns true.
					if(args[0].equalsIgnoreCase("enable")) {
						pl.wartung = true;
						String maintenance = pl.getConfig().getString("Messages.maintenance.enable");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', maintenance));
					}
					if(args[0].equalsIgnoreCase("disable")) {
						pl.wartung = false;
						String maintenance = pl.getConfig().getString("Messages.maintenance.disable");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', maintenance));
					}
					
					pl.getConfig().set("maintenance.Status", pl.wartung);
					pl.saveConfig();
					return true;
				}
			}
			else {
				
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				
			}
		}
		
		// A permitted player with zero or several arguments reaches this false, as does any
		// non-player sender, so Bukkit shows the command's usage.
		return false;
	}

}
