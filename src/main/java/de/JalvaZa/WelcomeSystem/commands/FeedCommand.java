/*
 * Fills the hunger bar, either the sender's own with no argument or a named online player's with
 * one argument. Each case checks its own permission: sys.feed or sys.feed.other, with sys.admin
 * accepted for both. Any other argument count prints the usage line, and non-player senders get
 * nothing.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// The permission check sits inside each argument-count branch, so feeding someone else
			// needs the separate .other permission.
			if(args.length == 0){
				if(p.hasPermission("sys.feed") || p.hasPermission("sys.admin")){
					// 20 is a full hunger bar; saturation is left as it was.
					p.setFoodLevel(20);
					String Feed = pl.getConfig().getString("Messages.Feed");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Feed));
				}else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else if(args.length == 1){
				if(p.hasPermission("sys.feed.other") || p.hasPermission("sys.admin")){
					// An unknown or offline name gives null, which leads to the PlayernotOnline
					// reply.
					Player t = pl.getServer().getPlayer(args[0]);
					if(t != null){
						t.setFoodLevel(20);
						String Feeother = pl.getConfig().getString("Messages.Feeother");
						// %p% is the feeder's name, shown to the target; the feeder gets no
						// confirmation in this branch.
						Feeother = Feeother.replace("%p%", p.getName());
						t.sendMessage(ChatColor.translateAlternateColorCodes('&', Feeother));
					}else{
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));	
					}
				}else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				p.sendMessage("/feed <Player>");
			}
		}
		
		return true;
	}

}
