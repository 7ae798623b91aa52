// Stand-in for the Minecraft 1.8 server (v1_8_R3), written from the plugin's calls; not the real server's code.
package net.minecraft.server.v1_8_R3;

/** The tab list header (a) and footer (b) of a player. */
public class PacketPlayOutPlayerListHeaderFooter {

	IChatBaseComponent a;
	IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		this.a = header;
	}
}
