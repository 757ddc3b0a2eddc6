/*
 * Keeps an in-memory set of player UUIDs that have turned indicators off; toggle flips membership
 * and tells the player the new state.
 */
package com.Priviza.DamageIndicator.player;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlayerManager {
	
	/**
	 * Held only in memory, so every player starts with indicators on after a restart.
	 */
	private static HashSet<UUID> dmgDisabled = new HashSet<UUID>();

	

	public static HashSet<UUID> getDmgDisabled() {
		return dmgDisabled;
	}

	public static void toggle(Player player) {
		if (dmgDisabled.contains(player.getUniqueId())) {
			removeDisabled(player);
			player.sendMessage(ChatColor.GREEN + "Damage indicators are now enabled.");
		} else {
			addDisabled(player);
			player.sendMessage(ChatColor.RED + "Damage indicators are now disabled.");
		}
	}

	private static void addDisabled(Player player) {
		dmgDisabled.add(player.getUniqueId());
	}

	private static void removeDisabled(Player player) {
		dmgDisabled.remove(player.getUniqueId());
	}
	
	
	
}
