/*
 * Shows a fixed credits banner to a player who runs it with no arguments; with any arguments it
 * prints the usage line instead.
 */
package de.JalvaZa.WelcomeSystem.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InformationCommand implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length == 0){
				// The colour codes are written directly with the section sign, so no & translation
				// is needed here.
				p.sendMessage("§7[§3~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~§7]");
				p.sendMessage("       §aThis Plugin is Coded by");
				p.sendMessage("              §9ExampleDev");
				p.sendMessage(" §aYou can download this Plugin on Spigot");
				p.sendMessage("         §9http://plugins.example/serversystem");
				p.sendMessage("§7[§3~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~§7]");
			}else{
				p.sendMessage("/system");
			}
		}
		
		// Returns false on every path, so Bukkit also sends the command's usage text after the
		// banner.
		return false;
	}

}
