/*
 * Builds a damage hologram and shows it to one player, using the configured format or a red
 * minus-prefixed default.
 */
package com.Priviza.DamageIndicator.indicators;

import com.Priviza.DamageIndicator.FloatingCombatText;
import com.Priviza.DamageIndicator.api.Hologram;
import com.Priviza.DamageIndicator.player.PlayerManager;
import com.Priviza.DamageIndicator.util.SettingsProperties;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.projectiles.ProjectileSource;

public class DamageIndicator {
	

	public static void sendDamage(Player damager, Location loc, double dmg) {
		
		// With decimals off the value is rounded, e.g. 4.5 becomes 5 and 4.4 becomes 4; otherwise
		// the raw double text is shown, such as 4.0.
		String damage = dmg + "";
		if (!SettingsProperties.DECIMALS) {
			damage = (int) Math.round(dmg) + "";
		}
		
		if (PlayerManager.getDmgDisabled().contains(damager.getUniqueId())) {
			return;
		}
		// An unset or empty format falls back to the default text.
		if (SettingsProperties.DMG_FORMAT != null && !SettingsProperties.DMG_FORMAT.isEmpty()) {
			Hologram hologram = new Hologram(FloatingCombatText.Colorize(SettingsProperties.DMG_FORMAT.replace("{$damage}", damage)));
			hologram.show(damager, loc, 20L);
		} else {
			Hologram hologram = new Hologram(ChatColor.RED + "-" + damage);
			hologram.show(damager, loc, 20L);
		}
		
		
	}
	
	/**
	 * Non-player shooters and a null source are ignored.
	 */
	public static void sendDamage(ProjectileSource projectileSource, Location loc, double dmg) {
		if (projectileSource instanceof Player) {
			sendDamage((Player) projectileSource, loc, dmg);
		}
		
	}
	
	
	
}
