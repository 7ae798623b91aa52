// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.command;

/** A player or the console. */
public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
