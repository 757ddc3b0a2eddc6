/*
 * Plugin entry point. On enable it stores itself for static access, loads the config into
 * settings, then registers the listener and the command.
 */
package com.Priviza.DamageIndicator;

import com.Priviza.DamageIndicator.util.SettingsProperties;

import org.bukkit.plugin.java.JavaPlugin;

public class FloatingCombatText extends JavaPlugin {
	
	private static FloatingCombatText instance;
	
	@Override
	public void onEnable() {
		// This must come before the setup calls, which all reach the plugin through getPlugin.
		instance = this;
		
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		SettingsProperties.setup();
		
		MainListener.setup();
		CommandHandler.setup();
	}
	
	
	/**
	 * Turns ampersand codes into section-sign codes, e.g. "&c-5" becomes "§c-5"; only a-f, k-o, r
	 * and digits match.
	 */
	public static String Colorize(String message) {
		return message.replaceAll("(&([a-fk-or0-9]))", "\u00A7$2");
	}
	
	public static FloatingCombatText getPlugin() {
		return instance;
	}
	
	
	
	
}
