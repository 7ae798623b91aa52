/*
 * Reloads the plugin config from disk, reapplies the tablist header and footer to every online
 * player through TablistAPI, and then confirms to the sender. Only players with sys.reload or
 * sys.admin can run it; anyone else gets no reply.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.API.TablistAPI;
import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor{

	static Main pl = Main.pl;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("sys.reload") || p.hasPermission("sys.admin")){
				// The reload must come first so that the tablist loop and the confirmation read
				// the new values.
				pl.reloadConfig();
				
				for(Player k : Bukkit.getOnlinePlayers()) 
		        { 
					// Re-read for each player, though every player gets the same header and
					// footer.
					String tablistheader = pl.getConfig().getString("Tablist.Header");
					String tablistfooter = pl.getConfig().getString("Tablist.Footer");
				
					TablistAPI.sendTabTitle(k, ChatColor.translateAlternateColorCodes('&', tablistheader), ChatColor.translateAlternateColorCodes('&', tablistfooter));

		        }
				
				String rl = pl.getConfig().getString("Messages.Reload");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', rl));
			}
	
		}
		// Returns false on every path, so Bukkit also sends the command's usage text, even after a
		// successful reload.
		return false;
	}
	
}
