/*
 * Rewrites the server-list entry on each ping, choosing the MOTD by the maintenance flag
 * pl.wartung and translating & colour codes.
 */
package de.JalvaZa.WelcomeSystem.listener;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingEvent implements Listener{

	static Main pl = Main.pl;
	
	@EventHandler
	public static void onPing(ServerListPingEvent e){
		
		if(pl.wartung){
			// While maintenance is on, the list shows 0 as the player limit. The online count is
			// not touched here.
			e.setMaxPlayers(0);
			String maintenanceMotd = pl.getConfig().getString("Messages.maintenance.motd");
			e.setMotd(ChatColor.translateAlternateColorCodes('&', maintenanceMotd));
		}else{
			
			String Motd = pl.getConfig().getString("Messages.Motd");
			e.setMotd(ChatColor.translateAlternateColorCodes('&', Motd));
			
		}
		
	}
	
}
