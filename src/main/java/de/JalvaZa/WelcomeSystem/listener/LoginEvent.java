package de.JalvaZa.WelcomeSystem.listener;

import de.JalvaZa.WelcomeSystem.Main;
import de.JalvaZa.WelcomeSystem.commands.BanCommand;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginEvent implements Listener {
	
	static Main pl = Main.pl;
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e){
		
		// During maintenance only holders of sys.maintenance or sys.admin are let in; everyone
		// else is refused with the configured join text.
		if(pl.wartung){
			if(e.getPlayer().hasPermission("sys.maintenance") || e.getPlayer().hasPermission("sys.admin")){
				e.allow();
			}else{
				String maintenance = pl.getConfig().getString("Messages.maintenance.Join");
				e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', maintenance));
			}
		}
		
		
		// Runs after the maintenance check, so for a banned player this kick text replaces the
		// maintenance one. %reason% is read from BanCommand.cfg under the player's UUID, and is empty
		// for a ban that was not made with /ban.
		if(e.getPlayer().isBanned()){
			String reason = BanCommand.cfg.getString(e.getPlayer().getUniqueId().toString()+".Reason", "");
			String Join = pl.getConfig().getString("Messages.Ban.Join");
			Join = Join.replace("%reason%", reason);
			e.setKickMessage(ChatColor.translateAlternateColorCodes('&', Join));
		}
		
	}

}
