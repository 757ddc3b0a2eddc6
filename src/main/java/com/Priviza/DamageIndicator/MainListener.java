/*
 * Turns entity damage and healing events into floating numbers one block above the affected
 * entity, each gated by its settings flag. Damage is shown only to the attacking player, or to the
 * player who shot the arrow. Healing is shown to players around the healed entity.
 */
package com.Priviza.DamageIndicator;

import com.Priviza.DamageIndicator.indicators.DamageIndicator;
import com.Priviza.DamageIndicator.indicators.HealthIndicator;
import com.Priviza.DamageIndicator.util.SettingsProperties;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class MainListener implements Listener {
	
	public static void setup() {
		FloatingCombatText.getPlugin().getServer().getPluginManager().registerEvents(new MainListener(), FloatingCombatText.getPlugin());
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamage(EntityDamageByEntityEvent event) {
		if (!SettingsProperties.USE_DMG) {
			return;
		}
		if (event.getDamager() instanceof Player) {
			// The display point is one block above the hit entity's location.
			DamageIndicator.sendDamage((Player) event.getDamager(), event.getEntity().getLocation().add(0, 1, 0), event.getDamage());
		} else if (event.getDamager() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getDamager();
			// The shooter may be any projectile source, and the overload drops it unless it is a
			// player.
			DamageIndicator.sendDamage(arrow.getShooter(), event.getEntity().getLocation().add(0, 1, 0), event.getDamage());
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onHeal(EntityRegainHealthEvent event) {
		if (!SettingsProperties.USE_HEALTH) {
			return;
		}
		// Passes the healed entity itself, and the indicator then picks the viewers around it.
		HealthIndicator.sendHealth(event.getEntity(), event.getEntity().getLocation().add(0, 1, 0), event.getAmount());
	}
	
	
}
