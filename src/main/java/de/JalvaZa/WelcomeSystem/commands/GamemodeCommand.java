/*
 * Switches the sender's own game mode from a numeric argument: 0 survival, 1 creative, 2
 * adventure, 3 spectator. The sender needs sys.gamemode or sys.admin. Only a successful switch
 * returns true; every other path falls through to return false.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor{
	
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;	
			if(p.hasPermission("sys.gamemode") || p.hasPermission("sys.admin")){
				// Any argument count other than one prints the usage line.
				if(args.length == 1){
					// These are plain digit strings, so ignoring case changes nothing. Any other
					// value, such as "4" or "creative", matches no branch, sends no message and
					// reaches return false.
					if(args[0].equalsIgnoreCase("0")){
						p.setGameMode(GameMode.SURVIVAL);
						String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
						return true;
					}else if(args[0].equalsIgnoreCase("1")){
						p.setGameMode(GameMode.CREATIVE);
						String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
						return true;
					}else if(args[0].equalsIgnoreCase("2")){
						p.setGameMode(GameMode.ADVENTURE);
						String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
						return true;
					}else if(args[0].equalsIgnoreCase("3")){
						p.setGameMode(GameMode.SPECTATOR);
						String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
						return true;
					}
				}else{
					p.sendMessage("/gamemode <0-2>");
				}
			}else{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}
		// Reached for bad arguments, a missing permission or a non-player sender; false makes
		// Bukkit also send the command's usage text.
		return false;
	}

}
