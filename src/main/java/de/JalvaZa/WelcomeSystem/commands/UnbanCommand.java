/*
 * Lets a sender with unban or admin permission, including the console, lift a ban by name. The
 * stored reason is removed from the shared ban config and saved first. Then the server's own ban
 * flag is cleared, and the sender is told the result.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Clears the stored ban reason in bans.yml and lifts the server ban for the given name. It edits
 * BanCommand.cfg, the copy that /ban and LoginEvent use; its own cfg is not read.
 */
public class UnbanCommand implements CommandExecutor {
	
	public static File file = new File("plugins/ServerSystem", "bans.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	static Main pl = Main.pl;

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("sys.unban") || sender.hasPermission("sys.admin")) {
			if(args.length == 1) {
				
				// The deprecated by-name lookup returns a player object for any name, so the
				// player does not need to be online.
				OfflinePlayer unbanplayer = Bukkit.getOfflinePlayer(args[0]);
				// Setting a path to null removes it, so the player's Reason entry disappears from
				// bans.yml once saved.
				BanCommand.cfg.set(unbanplayer.getUniqueId().toString()+".Reason", null);
				try {
					// A failed save only prints a stack trace; the in-memory removal and the
					// server unban below still go ahead.
					BanCommand.cfg.save(BanCommand.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				unbanplayer.setBanned(false);
				String successful = pl.getConfig().getString("Messages.UnBan.successful");
				// %t% is filled with the resolved player's name.
				successful = successful.replace("%t%", unbanplayer.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
				
			}
			else {
				sender.sendMessage("/unban <Player>");
			}
		}
		else {
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
		
		return false;
	}

}
