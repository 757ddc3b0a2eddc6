// Stand-in of Bukkit's Entity: a named thing at a point of the stand-in server's one world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Entity implements ProjectileSource {

	private final String name;
	final Location location;
	private final UUID id = UUID.randomUUID();
	String customName;
	boolean customNameVisible;
	boolean visibleByDefault = true;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : Bukkit.getServer().getEntities()) {
			Location at = e.location;
			if (e != this && Math.abs(at.x() - location.x()) <= x && Math.abs(at.y() - location.y()) <= y && Math.abs(at.z() - location.z()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void setVisibleByDefault(boolean visible) {
		visibleByDefault = visible;
	}

	/**
	 * Does nothing here, whereas in Bukkit it stops the entity from falling.
	 */
	public void setGravity(boolean gravity) {
	}

	public void remove() {
		Bukkit.getServer().getEntities().remove(this);
	}
}
