/*
 * Bans an online player by name and records the reason. The sender needs sys.ban or sys.admin, and
 * may be the console as well as a player. The reason is stored under the target's UUID in the
 * shared ban YAML and saved to disk. The target is then kicked with a configured message and
 * flagged banned, and the sender gets a confirmation. Every message comes from the plugin config
 * through Main.pl, with & colour codes translated.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class BanCommand implements CommandExecutor{
	/**
	 * The ban list path is relative to the server's working directory. It is read once, when the
	 * class loads, and cfg keeps that state in memory from then on, for /ban, /unban and LoginEvent.
	 */
	public static File file = new File("plugins/ServerSystem", "bans.yml"); 
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Copied from Main.pl when the class initialises, so Main.pl must already be assigned by then
	 * or every config lookup here fails on a null pl.
	 */
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(sender.hasPermission("sys.ban") || sender.hasPermission("sys.admin")){
			
			
			
			// args[0] is the target name and everything after it is the reason, so at least two
			// words are required.
			if(args.length >= 2){
				Player banplayer = Bukkit.getPlayer(args[0]);
				if(banplayer == null){
					String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
					// Returning false makes Bukkit also send the command's usage text after the
					// not-online message.
					return false;
				}

				String reason = args[1];
				// Rejoins the remaining words with single spaces, e.g. "/ban Alex spam and ads"
				// gives the reason "spam and ads".
				for(int i = 2; i < args.length; i++){
					reason += " " + args[i];
				}
				// The reason is saved before the kick; a failed save is only printed, and the kick
				// and ban still go ahead with the entry held in memory.
				cfg.set(banplayer.getUniqueId().toString()+".Reason", reason);
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				String BannedPlayer = pl.getConfig().getString("Messages.Ban.BannedPlayer");
				BannedPlayer = BannedPlayer.replace("%reason%", reason);
				banplayer.kickPlayer(ChatColor.translateAlternateColorCodes('&', BannedPlayer));
				banplayer.setBanned(true);				
				
				
				
				String successful = pl.getConfig().getString("Messages.Ban.successful");
				successful = successful.replace("%reason%", reason);
				// %t% becomes the banned player's name, which is still readable after the kick.
				successful = successful.replace("%t%", banplayer.getName());
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
			}else{
				sender.sendMessage("/ban <Player> <Reason>");
			}
			
			
		}else{
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
		
		
		return true;
	}
}
