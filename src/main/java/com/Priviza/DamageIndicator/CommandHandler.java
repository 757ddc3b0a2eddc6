/*
 * Handles the dmgtoggle command. It checks that the sender is a player, that at least one
 * indicator type is enabled in settings, and that the player has the floating.toggle permission.
 * If all checks pass, it flips that player's entry in the per-player opt-out set.
 */
package com.Priviza.DamageIndicator;

import com.Priviza.DamageIndicator.player.PlayerManager;
import com.Priviza.DamageIndicator.util.SettingsProperties;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {
	
	
	public static void setup() {
		// This needs the plugin instance to be set already, so it runs from onEnable after that
		// assignment.
		FloatingCombatText.getPlugin().getCommand("dmgtoggle").setExecutor(new CommandHandler());
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("dmgtoggle")) {
			if (!(sender instanceof Player)) {
				Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "ERROR " + ChatColor.DARK_RED + "Console cannot run this command!");
				return true;
			}
			Player player = (Player) sender;
			
			if (!SettingsProperties.USE_DMG && !SettingsProperties.USE_HEALTH) {
				player.sendMessage(ChatColor.RED + "Display indicators aren't enabled on this server!");
				return true;
			}
			
			if (!player.hasPermission("floating.toggle")) {
				player.sendMessage(ChatColor.RED + "Permission" + ChatColor.YELLOW + " floating.toggle " + ChatColor.RED + "required.");
				return true;
			}

			PlayerManager.toggle(player);
			return true;
		}
		
		// Every path returns true, so the server never prints the command's usage text.
		return true;

	}
	
	
}
