/*
 * Kicks an online player with a reason and confirms to the kicker, following the same steps as the
 * ban command but writing nothing to disk. Only player senders holding sys.kick or sys.admin can
 * use it.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			
			
			if(p.hasPermission("sys.kick") || p.hasPermission("sys.admin")){
				
				
				// args[0] is the target and the remaining words form the reason, so at least two
				// are needed.
				if(args.length >= 2){
					Player kickplayer = Bukkit.getPlayer(args[0]);
					if(kickplayer == null){
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
						// Returning false makes Bukkit also send the command's usage text after
						// the not-online message.
						return false;
					}

					String reason = args[1];
					// Joins the remaining words with single spaces, e.g. "/kick Alex stop
					// spamming" gives "stop spamming".
					for(int i = 2; i < args.length; i++){
						reason += " " + args[i];
					}
					
					
					String KickPlayer = pl.getConfig().getString("Messages.Kick.KickPlayer");
					// %reason% in the kick screen text becomes the joined reason.
					KickPlayer = KickPlayer.replace("%reason%", reason);
					kickplayer.kickPlayer(ChatColor.translateAlternateColorCodes('&', KickPlayer));					
					
					
					
					String successful = pl.getConfig().getString("Messages.Kick.successful");
					successful = successful.replace("%reason%", reason);
					// %t% becomes the kicked player's name, which is still readable after the
					// kick.
					successful = successful.replace("%t%", kickplayer.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
				}else{
					p.sendMessage("/kick <Player> <Reason>");
				}
				
				
			}else{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
			
			
		}
		return true;
	}

}
