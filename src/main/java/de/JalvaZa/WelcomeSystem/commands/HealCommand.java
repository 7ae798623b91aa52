/*
 * Restores 20 health, either to the sender with no argument or to a named online player with one
 * argument. Each case checks its own permission: sys.heal or sys.heal.other, with sys.admin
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

public class HealCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// The permission check sits inside each argument-count branch, so healing others needs
			// the separate .other permission.
			if(args.length == 0){
				if(p.hasPermission("sys.heal") || p.hasPermission("sys.admin")){
					// 20.0 is the default full health of ten hearts.
					p.setHealth(20.0);
					String Heal = pl.getConfig().getString("Messages.Heal");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Heal));
				}else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else if(args.length == 1){
				if(p.hasPermission("sys.heal.other") || p.hasPermission("sys.admin")){
					// An unknown or offline name gives null, which leads to the PlayernotOnline
					// reply.
					Player t = pl.getServer().getPlayer(args[0]);
					if(t != null){
						t.setHealth(20.0);
						String Healother = pl.getConfig().getString("Messages.Healother");
						// %p% is the healer's name, shown to the target; the healer gets no
						// confirmation in this branch.
						Healother = Healother.replace("%p%", p.getName());
						t.sendMessage(ChatColor.translateAlternateColorCodes('&', Healother));
					}else{
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));	
					}
				}else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				p.sendMessage("/heal <Player>");
			}
		}
		return true;
	}

}
