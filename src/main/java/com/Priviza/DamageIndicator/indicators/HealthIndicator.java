/*
 * Shows a healing hologram at the given point to every player within 50 blocks on each axis of the
 * healed entity. This includes the entity itself if it is a player, and skips players in the
 * opt-out set.
 */
package com.Priviza.DamageIndicator.indicators;

import java.util.List;

import com.Priviza.DamageIndicator.FloatingCombatText;
import com.Priviza.DamageIndicator.api.Hologram;
import com.Priviza.DamageIndicator.player.PlayerManager;
import com.Priviza.DamageIndicator.util.SettingsProperties;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class HealthIndicator {

	public static void sendHealth(Entity healed, Location loc, double heal) {

		String health = heal + "";
		if (!SettingsProperties.DECIMALS) {
			health = (int) Math.round(heal) + "";
		}

		// getNearbyEntities leaves out the healed entity, so it is added here to let a healed
		// player see its own number.
		List<Entity> nearby = healed.getNearbyEntities(50, 50, 50);
		nearby.add(healed);
		for (Entity entity : nearby) {
			if (entity instanceof Player) {
				Player nearbyPlayer = (Player) entity;
				// Uses the same opt-out set as damage, so one toggle hides both kinds.
				if (PlayerManager.getDmgDisabled().contains(nearbyPlayer.getUniqueId())) {
					continue;
				}
				if (SettingsProperties.HEALTH_FORMAT != null && !SettingsProperties.HEALTH_FORMAT.isEmpty()) {
					Hologram hologram = new Hologram(FloatingCombatText.Colorize(SettingsProperties.HEALTH_FORMAT.replace("{$regen}", health)));
					hologram.show(nearbyPlayer, loc, 20L);
				} else {
					Hologram hologram = new Hologram(ChatColor.GREEN + "+" + health);
					hologram.show(nearbyPlayer, loc, 20L);
				}
			}
		}

	}

}
