/*
 * Greets a joining player in three steps. It sends them the FirstJoin text, replaces the
 * server-wide join line with JoinMSG, and sets their tab-list header and footer through
 * TablistAPI. Every text comes from the plugin config, with %p% swapped for the player's name
 * where it is used and & codes turned into colours.
 */
package de.JalvaZa.WelcomeSystem.listener;

import de.JalvaZa.WelcomeSystem.API.TablistAPI;
import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	static Main pl = Main.pl;
	
	@EventHandler
	public static void onJoin(PlayerJoinEvent e){
		
		Player p = e.getPlayer();
		
		String firstjoin = pl.getConfig().getString("Messages.FirstJoin");
		firstjoin = firstjoin.replace("%p%", p.getName());
		
		// This message goes only to the joining player, while setJoinMessage below changes the
		// line everyone sees.
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', firstjoin));
		
		String joinmsg = pl.getConfig().getString("Messages.JoinMSG");
		joinmsg = joinmsg.replace("%p%", p.getName());
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinmsg));
		
		String tablistheader = pl.getConfig().getString("Tablist.Header");
		String tablistfooter = pl.getConfig().getString("Tablist.Footer");
		
		// The header and footer are coloured separately before being handed over.
		TablistAPI.sendTabTitle(p, ChatColor.translateAlternateColorCodes('&', tablistheader), ChatColor.translateAlternateColorCodes('&', tablistfooter));
		
	}
	
}
