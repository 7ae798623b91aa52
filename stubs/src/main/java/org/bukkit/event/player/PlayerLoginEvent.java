// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A login; the player joins only if the result is still ALLOWED after the listeners. */
public class PlayerLoginEvent extends PlayerEvent {

	public enum Result {
		ALLOWED, KICK_BANNED, KICK_OTHER
	}

	private Result result;
	private String kickMessage;

	public PlayerLoginEvent(Player player, Result result, String kickMessage) {
		super(player);
		this.result = result;
		this.kickMessage = kickMessage;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void setKickMessage(String kickMessage) {
		this.kickMessage = kickMessage;
	}

	public void allow() {
		result = Result.ALLOWED;
		kickMessage = "";
	}

	public void disallow(Result result, String kickMessage) {
		this.result = result;
		this.kickMessage = kickMessage;
	}
}
