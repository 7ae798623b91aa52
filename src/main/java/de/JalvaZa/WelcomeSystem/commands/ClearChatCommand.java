/*
 * Floods every online player's chat with blank lines, then tells each of them who cleared it,
 * using the ChatClear message with %p% set to the sender's name. Only players holding
 * sys.clearchat or sys.admin can run it, and non-player senders are ignored.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor{

	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("sys.clearchat") || p.hasPermission("sys.admin")){
				 for ( Player k : Bukkit.getOnlinePlayers() )
			        { 
					 	// The bound is inclusive, so i runs from 0 to 100 and each player receives
					 	// 101 empty lines.
					 	for(int i = 0; i <= 100; i++){
			        		k.sendMessage("");	
			        	}
			        	String ChatClear = pl.getConfig().getString("Messages.ChatClear");
			        	ChatClear = ChatClear.replace("%p%", p.getName());
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatClear));
			        }
			}else{

				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}	
		return true;
	}

}
