/*
 * Sends a private message from one online player to another. The sender sees MSGMe with the
 * target's name and the text, and the target sees MSGTarget with the sender's name and the same
 * text. Only players can use it, and every path returns false.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSGCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	/**
	 * An instance field that stays with this executor between calls; it is reset at the start of
	 * each send, so it holds only the latest text.
	 */
	String message = "";
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length >= 2){
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null){
					message = "";
					// Each word after the target is followed by one space, e.g. "/msg Alex hi
					// there" gives "hi there " with a trailing space.
					for(int i = 1; i < args.length; i++){
						message = message + args[i] + " ";
					}
					String msgme = pl.getConfig().getString("Messages.MSGMe");
					msgme = msgme.replace("%t%", t.getName());
					msgme = msgme.replace("%msg%", message);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msgme));
					
					String MSGTarget = pl.getConfig().getString("Messages.MSGTarget");
					MSGTarget = MSGTarget.replace("%p%", p.getName());
					MSGTarget = MSGTarget.replace("%msg%", message);
					// The target is not compared with the sender, so a player messaging themselves
					// receives both lines.
					t.sendMessage(ChatColor.translateAlternateColorCodes('&', MSGTarget));
					
				}else{
					String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
				}
			}else{
				p.sendMessage("/msg <Player> <Message>");	
			}
			
		}
		return false;
	}

}
