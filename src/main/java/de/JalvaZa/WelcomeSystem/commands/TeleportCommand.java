/*
 * Handles /tp <player>: a player with teleport or admin permission moves to the named online
 * player's position. Argument count is checked first, then permission, then whether the target is
 * online. Each failed step answers with a single usage or configured message, and non-player
 * senders get nothing.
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

public class TeleportCommand implements CommandExecutor{
	
	static Main pl = Main.pl;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 1) {
				if(p.hasPermission("sys.teleport") || p.hasPermission("sys.admin")) {
					
					Player tplayer = Bukkit.getPlayer(args[0]);
					
					if (tplayer != null) {
						// The target's location, including its facing, is read at command time, so
						// the sender lands where the target stands right now.
						Location teleportplayerloc = tplayer.getLocation();
						p.teleport(teleportplayerloc);
						
						String Teleportsuccessful = pl.getConfig().getString("Messages.Teleportsuccessful");
						// %t% becomes the target's name; colour codes written with & are
						// translated afterwards.
						Teleportsuccessful = Teleportsuccessful.replace("%t%", tplayer.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Teleportsuccessful));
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
				p.sendMessage("/tp <Player>");
			}
			
			
		}
		
		return true;
	}

}
