// Stand-in of Bukkit's Player: its permissions and the entities it has been shown.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends Entity implements CommandSender {

	private final List<String> permissions;
	private final Set<Entity> shown = new HashSet<>();

	public Player(String name, Location location, List<String> permissions) {
		super(name, location);
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	/**
	 * The plugin argument is ignored, while Bukkit tracks which plugin showed the entity.
	 */
	public void showEntity(JavaPlugin plugin, Entity entity) {
		shown.add(entity);
	}

	public void look() {
		for (Entity e : Bukkit.getServer().getEntities()) {
			if (e.customNameVisible && (e.visibleByDefault || shown.contains(e))) {
				System.out.println(getName() + " sees " + e.customName + " at " + e.location);
			}
		}
	}
}
