// Stand-in of Bukkit's ChatColor: each colour joins a string as its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GRAY, GREEN, RED, YELLOW;

	@Override
	public String toString() {
		return "\u00A7" + "47ace".charAt(ordinal());
	}
}
