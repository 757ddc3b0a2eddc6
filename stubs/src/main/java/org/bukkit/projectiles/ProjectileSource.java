// Stand-in of Bukkit's ProjectileSource.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
