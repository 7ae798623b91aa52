// Stand-in for the Minecraft 1.8 server (v1_8_R3), written from the plugin's calls; not the real server's code.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		this.playerConnection = new PlayerConnection(player);
	}
}
