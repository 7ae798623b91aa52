/*
 * Handles /tphere <player>: a player with teleport or admin permission pulls the named online
 * player to their own position. Checks run in order: argument count, then permission, then the
 * online lookup. Each failed check sends one message, and console senders are ignored.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPHereCommand implements CommandExecutor{
	
	static Main pl = Main.pl;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 1) {
				if(p.hasPermission("sys.teleport") || p.hasPermission("sys.admin")) {
					
					// Null means no online player matched; that case gets the not-online message.
					Player tplayer = Bukkit.getPlayer(args[0]);
					
					if (tplayer != null) {
						Location commandPlayerLoc = p.getLocation();
						tplayer.teleport(commandPlayerLoc);
						
						String Teleportheresuccessful = pl.getConfig().getString("Messages.Teleportheresuccessful");
						// %t% is replaced by the moved player's name before the & colour codes are
						// translated.
						Teleportheresuccessful = Teleportheresuccessful.replace("%t%", tplayer.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Teleportheresuccessful));
					}else {
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
					}
					
				}
				else {
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}
			else {
				p.sendMessage("/tphere <Player>");
			}
			
			
		}
		
		return true;
	}

}
