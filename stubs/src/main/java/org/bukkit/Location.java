// Stand-in of Bukkit's Location: a point of the stand-in server's one world.
package org.bukkit;

public record Location(double x, double y, double z) {

	public Server getWorld() {
		return Bukkit.getServer();
	}

	public Location add(double x, double y, double z) {
		return new Location(this.x + x, this.y + y, this.z + z);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
