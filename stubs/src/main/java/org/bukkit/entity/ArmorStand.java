// Stand-in of Bukkit's ArmorStand: its body and marker box are not modelled.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {

	public ArmorStand(Location location) {
		super(null, location);
	}

	public void setVisible(boolean visible) {
	}

	public void setMarker(boolean marker) {
	}
}
