// Stand-in for the Minecraft 1.8 server (v1_8_R3), written from the plugin's calls; not the real server's code.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/** The connection to a player's client: the server prints what the client would show. */
public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
		Server.log(player.getName() + " tab list header: " + packet.a.text + " footer: " + (packet.b == null ? "" : packet.b.text));
	}
}
