/*
 * Enforces a global chat mute: while Main.global is false, chat from players holding neither
 * sys.admin nor sys.gmute.talk is cancelled, and they get the configured GlobalMute.talk notice.
 */
package de.JalvaZa.WelcomeSystem.listener;

import de.JalvaZa.WelcomeSystem.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener{

	/**
	 * Copied from Main.pl when the class initialises, so it keeps whatever Main.pl held at that
	 * moment.
	 */
	static Main pl = Main.pl;
	
	@EventHandler
	public void Chat(PlayerChatEvent e){
		
		Player p = e.getPlayer();
		
		// A true value means chat is open, so the check is skipped entirely.
		if(!Main.global){
			if(p.hasPermission("sys.admin") || p.hasPermission("sys.gmute.talk")){
				return;
			}else{
				String talk = pl.getConfig().getString("Messages.GlobalMute.talk");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', talk));
				e.setCancelled(true);
			}
			
			
		}
		
	}
	
}
