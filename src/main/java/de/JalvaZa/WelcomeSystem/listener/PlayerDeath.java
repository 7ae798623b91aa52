/*
 * Counts PvP kills and all deaths per player in stats.yml. Each death reads the current counters
 * from the shared in-memory statscfg, increments them and writes the whole file back at once.
 */
package de.JalvaZa.WelcomeSystem.listener;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath implements Listener {

    /**
     * Stats are keyed by player UUID as "<uuid>.kills" and "<uuid>.deaths", loaded once when the
     * class initialises; /stats reads this copy too.
     */
    public static File statsfile = new File("plugins/ServerSystem", "stats.yml");
    public static FileConfiguration statscfg = YamlConfiguration.loadConfiguration(statsfile);
	
	@EventHandler
	public void onKill(PlayerDeathEvent e){
		
		Player p = e.getEntity();
		// getKiller is null when no player caused the death, which sends control to the else
		// branch, so only the victim's death count rises.
		Player k = p.getKiller();
		
		if(k instanceof Player && p instanceof Player){
			
			// A missing key reads as 0, so a player's first kill or death stores 1.
			int kills = statscfg.getInt(k.getUniqueId().toString() + ".kills");
			int deaths = statscfg.getInt(p.getUniqueId().toString() + ".deaths");
			
			statscfg.set(k.getUniqueId().toString() + ".kills", kills+1);
			statscfg.set(p.getUniqueId().toString() + ".deaths", deaths+1);
			
			try {
				// A failed save is only printed. The incremented values stay in statscfg and are
				// written out with the next successful save.
				statscfg.save(statsfile);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			
		}else{
			
			int deaths = statscfg.getInt(p.getUniqueId().toString() + ".deaths");
			
			statscfg.set(p.getUniqueId().toString() + ".deaths", deaths+1);
			
			try {
				statscfg.save(statsfile);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			
		}
		
	}
	
}
