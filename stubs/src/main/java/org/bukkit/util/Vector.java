// Stand-in for the Bukkit API of Minecraft 1.8, written from the plugin's calls; not the real server's code.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

public class Vector {

	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/** The place of this vector in a world, facing yaw 0 and pitch 0. */
	public Location toLocation(World world) {
		return new Location(world, x, y, z);
	}
}
