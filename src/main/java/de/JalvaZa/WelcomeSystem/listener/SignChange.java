package de.JalvaZa.WelcomeSystem.listener;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChange implements Listener {
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		
		// Every line of the sign gets its & codes turned into colours, as every text the plugin
		// shows does.
		for(int i = 0; i < e.getLines().length; i++){
			e.setLine(i, ChatColor.translateAlternateColorCodes('&', e.getLine(i)));
		}
		
	}
	
}
