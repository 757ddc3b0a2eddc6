// Stand-in of Bukkit's EntityRegainHealthEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record EntityRegainHealthEvent(Entity getEntity, double getAmount) {
}
