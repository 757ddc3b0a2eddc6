// Stand-in of Bukkit's Arrow: shot from where its shooter stands.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {

	private final ProjectileSource shooter;

	public Arrow(Entity shooter) {
		super("arrow", shooter.getLocation());
		this.shooter = shooter;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}
}
