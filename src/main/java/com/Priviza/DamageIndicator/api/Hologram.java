package com.Priviza.DamageIndicator.api;

import com.Priviza.DamageIndicator.FloatingCombatText;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

/**
 * A text that floats as a name tag, seen by one player alone for a few ticks.
 */
public class Hologram {
	
	private final String text;
	
	public Hologram(String text) {
		this.text = text;
	}
	
	/**
	 * Floats the text at loc for the viewer alone and takes it away after the given ticks.
	 */
	public void show(Player viewer, Location loc, long ticks) {
		ArmorStand stand = loc.getWorld().spawn(loc, ArmorStand.class);
		stand.setVisible(false);
		stand.setMarker(true);
		stand.setGravity(false);
		stand.setCustomName(text);
		stand.setCustomNameVisible(true);
		stand.setVisibleByDefault(false);
		
		FloatingCombatText plugin = FloatingCombatText.getPlugin();
		viewer.showEntity(plugin, stand);
		plugin.getServer().getScheduler().runTaskLater(plugin, stand::remove, ticks);
	}
	
}
