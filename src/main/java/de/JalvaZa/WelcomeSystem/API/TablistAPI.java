/*
 * Sets a player's tab-list header and footer with one CraftBukkit/NMS packet. Each text is wrapped
 * in a minimal JSON chat component. The header goes in through the packet constructor and the
 * footer is injected by reflection. The packet is sent even if that injection fails.
 */
package de.JalvaZa.WelcomeSystem.API;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistAPI {

	public static void sendTabTitle(Player p, String header, String footer) {
		// Null becomes empty text, so the JSON never carries the word "null".
		if (header == null) {
			header = "";
		}
		if (footer == null) {
			footer = "";
		}
		// The cast needs the CraftBukkit player implementation and reaches its live network
		// connection.
		PlayerConnection connection = ((CraftPlayer) p)
				.getHandle().playerConnection;
		IChatBaseComponent tabTitle = IChatBaseComponent.ChatSerializer
				.a("{\"text\" : \"" + header + "\"}");
		IChatBaseComponent tabfoot = IChatBaseComponent.ChatSerializer
				.a("{\"text\" : \"" + footer + "\"}");
		PacketPlayOutPlayerListHeaderFooter headerPacket = new PacketPlayOutPlayerListHeaderFooter(
				tabTitle);
		try {
			// The packet has no footer setter, so the footer field is written via reflection
			Field field = headerPacket.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(headerPacket, tabfoot);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Because this runs in finally, a reflection failure still sends the packet, which
			// then shows only the header.
			connection.sendPacket(headerPacket);
		}
	}
	
}
