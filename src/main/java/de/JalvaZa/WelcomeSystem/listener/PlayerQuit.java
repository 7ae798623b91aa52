/*
 * Replaces the default leave line with the configured QuitMSG, substituting %p% with the leaving
 * player's name and translating & colour codes.
 */
package de.JalvaZa.WelcomeSystem.listener;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	static Main pl = Main.pl;
	
	@EventHandler
	public static void onQuit(PlayerQuitEvent e){
		
		Player p = e.getPlayer();
		
		String QuitMSG = pl.getConfig().getString("Messages.QuitMSG");
		QuitMSG = QuitMSG.replace("%p%", p.getName());
		// Only the broadcast text changes; the player still leaves normally.
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', QuitMSG));
		
	}
	
}
