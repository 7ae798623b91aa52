/*
 * Lets a player with sys.time switch the world they are standing in to day or night, with a
 * configured confirmation. Only that world's time changes. Players without the permission get the
 * no-permission message.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor{
	
	static Main pl = Main.pl;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("sys.time")) {
				if(args.length == 0) {
					// With no argument the usage line is shown. A single argument other than day
					// or night, or two or more arguments, gets no reply at all.
					p.sendMessage("/time day/night");
				}
				else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("day")) {
						// On the 24000-tick Minecraft day, tick 1000 is morning and 13000 is
						// nightfall, the values of the vanilla day and night presets.
						p.getWorld().setTime(1000);
						
						String TimeDay = pl.getConfig().getString("Messages.Time.Day");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', TimeDay));
					}
					if(args[0].equalsIgnoreCase("night")) {
						p.getWorld().setTime(13000);
						String TimeNight = pl.getConfig().getString("Messages.Time.Night");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', TimeNight));
					}
				}
			}
			else {
				
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				
			}
			
			
		}
		 
		return false;
	}

}
