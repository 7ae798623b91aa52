/*
 * Flips the shared Main.global flag once and then broadcasts a notice naming the toggler to every
 * online player. Only players with sys.gmute or sys.admin can toggle it; others get the
 * no-permission message, and non-player senders have no effect.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMuteCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("sys.gmute") || p.hasPermission("sys.admin")){
				
				// toggle once, then tell every player
				boolean wasGlobal = Main.global;
				Main.global = !wasGlobal;
				for(Player k : Bukkit.getOnlinePlayers()){
					// The text is chosen from the value before the toggle: a previous true sends
					// the GlobalMute.enable text, and a previous false sends GlobalMute.disable.
					if(wasGlobal){
						String GlobalMute = pl.getConfig().getString("Messages.GlobalMute.enable");
						// %p% becomes the name of the player who ran the command.
						GlobalMute = GlobalMute.replace("%p%", p.getName());
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', GlobalMute));
					}else{
						String GlobalMute = pl.getConfig().getString("Messages.GlobalMute.disable");
						GlobalMute = GlobalMute.replace("%p%", p.getName());
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', GlobalMute));
					}
				}
				
			}else{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}
		return true;
	}

}
