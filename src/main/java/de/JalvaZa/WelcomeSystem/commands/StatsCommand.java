/*
 * Answers /stats with three chat lines: kills, deaths and the kill/death ratio. The no-argument
 * branch reads the counters under the sender's UUID. The one-argument branch first turns a name
 * into an offline player's UUID. Both branches then choose one of the same three outputs: all
 * zero, zero deaths, or a rounded ratio.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.listener.PlayerDeath;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Shows kills, deaths and their ratio for the sender, or for the player named in the single
 * argument, read from PlayerDeath.statscfg, the copy that each death updates.
 */
public class StatsCommand implements CommandExecutor {
	
	public static File statsfile = new File("plugins/ServerSystem", "stats.yml");
	public static FileConfiguration statscfg = YamlConfiguration.loadConfiguration(statsfile);
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 0) {
				
				// getInt yields 0 for a missing path, so a player with nothing recorded lands in
				// the all-zero case below.
				int kills = PlayerDeath.statscfg.getInt(p.getUniqueId().toString()+".kills");
				int deaths = PlayerDeath.statscfg.getInt(p.getUniqueId().toString()+".deaths");
				
				if(kills == 0 && deaths == 0) {
					p.sendMessage("§3Kills: §c0");
					p.sendMessage("§3Death: §c0");
					p.sendMessage("§3KD: §c0");
				}
				else {
					// With no deaths, the kill count itself is shown as the ratio instead of
					// dividing by zero. For example, 5 kills and 0 deaths prints KD 5.
					if(deaths == 0) {
						p.sendMessage("§3Kills: §c"+kills);
						p.sendMessage("§3Death: §c0");
						p.sendMessage("§3KD: §c"+kills);
					}
					else {
				
					double KD = 0.0;
						if (deaths > 0) {
							// Rounds to three decimals by scaling, rounding and scaling back. For
							// 7 kills over 3 deaths: 2.3333… times 1000 is 2333.33, Math.round
							// gives 2333, and dividing by 1000 gives 2.333. A negative deaths
							// value skips this block and leaves KD at 0.0.
							double kd = (double) kills / deaths;
							double d = kd*1000;
							d = Math.round(d);
							d = d/1000;
							KD = d;
						}
	     
	                     String kd = Double.toString(KD);
	                     p.sendMessage("§3Kills: §c"+kills);
	                     p.sendMessage("§3Death: §c"+deaths);
	                     p.sendMessage("§3KD: §c"+kd);
					}
				}
			}
			
			else if(args.length == 1) {
				// The by-name lookup is deprecated in Bukkit and returns an object even for a name
				// that never joined; that player's counters then read as zero.
				OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				// Same output as the branch above, but read under the target's UUID, online or not.
				int kills = PlayerDeath.statscfg.getInt(t.getUniqueId().toString()+".kills");
				int deaths = PlayerDeath.statscfg.getInt(t.getUniqueId().toString()+".deaths");
				if(kills == 0 && deaths == 0) {
					p.sendMessage("§3Kills: §c0");
					p.sendMessage("§3Death: §c0");
					p.sendMessage("§3KD: §c0");
				}
				else {
					if(deaths == 0) {
						p.sendMessage("§3Kills: §c"+kills);
						p.sendMessage("§3Death: §c0");
						p.sendMessage("§3KD: §c"+kills);
					}
					else {
				
					double KD = 0.0;
						if (deaths > 0) {
							double kd = (double) kills / deaths;
							double d = kd*1000;
							d = Math.round(d);
							d = d/1000;
							KD = d;
						}
	     
	                     String kd = Double.toString(KD);
	                     p.sendMessage("§3Kills: §c"+kills);
	                     p.sendMessage("§3Death: §c"+deaths);
	                     p.sendMessage("§3KD: §c"+kd);
					}
				}
			}
			
			
		}
		
		// Console senders and calls with two or more arguments get no output, yet true is
		// returned, so Bukkit shows no usage text.
		return true;
	}

}
