// Stand-in of Bukkit's JavaPlugin: a plug-in's folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Server server;
	private File config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(Server server, File folder, Set<String> commandNames) {
		this.server = server;
		config = new File(folder, "config.yml");
		commandNames.forEach(name -> commands.put(name, new Command(name)));
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Rereads the file on each call with no jar defaults behind it, whereas Bukkit caches the
	 * loaded config until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		try (InputStream in = config.exists() ? new FileInputStream(config) : getClass().getResourceAsStream("/config.yml")) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		config.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!config.exists()) {
				Files.copy(in, config.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
