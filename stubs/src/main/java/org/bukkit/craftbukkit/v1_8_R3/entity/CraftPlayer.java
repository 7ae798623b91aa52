// Stand-in for CraftBukkit 1.8 (v1_8_R3), written from the plugin's calls; not the real server's code.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, Set<String> permissions, Location location) {
		super(name, permissions, location);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** The player walks there: no teleport. */
	public void move(Location to) {
		location = to;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
