/*
 * Copies config values into static fields that the rest of the code reads instead of the config,
 * so config edits take effect only when setup runs again.
 */
package com.Priviza.DamageIndicator.util;

import com.Priviza.DamageIndicator.FloatingCombatText;

public class SettingsProperties {

	public static String DMG_FORMAT;
	public static String HEALTH_FORMAT;
	public static boolean USE_DMG;
	public static boolean USE_HEALTH;
	public static boolean DECIMALS;

	/**
	 * A missing string key gives null, which the indicators treat as using their default text.
	 */
	public static void setup() {
		DMG_FORMAT = FloatingCombatText.getPlugin().getConfig().getString("damage-format");
		HEALTH_FORMAT = FloatingCombatText.getPlugin().getConfig().getString("health-format");
		USE_DMG = FloatingCombatText.getPlugin().getConfig().getBoolean("displaydamage");
		USE_HEALTH = FloatingCombatText.getPlugin().getConfig().getBoolean("displayhealth");
		DECIMALS = FloatingCombatText.getPlugin().getConfig().getBoolean("usedecimals");
	}

}
