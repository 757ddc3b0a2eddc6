// Stand-in of a Minecraft server with one world: it loads a plug-in jar and plays the lines typed on standard input.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {

	private final File plugins;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;
	private JavaPlugin plugin;

	public Server(File plugins) {
		this.plugins = plugins;
		Bukkit.server = this;
	}

	/** Enables the main class named in the plugin.yml of a jar or classes folder. */
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) yml.get("name")), ((Map<String, Object>) yml.get("commands")).keySet());
		plugin.onEnable();
	}

	/** Plays one line: join, spawn, hit, shoot, heal, tick, look, or NAME /COMMAND. */
	public void play(String line) throws Exception {
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "join" -> entities.add(new Player(w[1], at(w[2]), Arrays.asList(w).subList(3, w.length)));
		case "spawn" -> entities.add(new Entity(w[1], at(w[2])));
		case "hit" -> call(new EntityDamageByEntityEvent(find(w[1]), find(w[2]), Double.parseDouble(w[3])));
		case "shoot" -> call(new EntityDamageByEntityEvent(new Arrow(find(w[1])), find(w[2]), Double.parseDouble(w[3])));
		case "heal" -> call(new EntityRegainHealthEvent(find(w[1]), Double.parseDouble(w[2])));
		case "tick" -> {
			for (int i = Integer.parseInt(w[1]); i > 0; i--) {
				Objects.requireNonNullElse(tasks.remove(++tick), List.<Runnable>of()).forEach(Runnable::run);
			}
		}
		case "look" -> ((Player) find(w[1])).look();
		default -> plugin.getCommand(w[1].substring(1)).execute(w[0].equals("console") ? this : (Player) find(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
	}

	private static Location at(String x) {
		return new Location(Double.parseDouble(x), 0, 0);
	}

	private Entity find(String name) {
		return entities.stream().filter(e -> name.equals(e.getName())).findFirst().orElseThrow();
	}

	private void call(Object event) throws Exception {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			// Handlers run in the order getMethods gives, whatever their EventPriority, unlike
			// Bukkit, which calls them by priority.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		// Always builds an ArmorStand, so any other requested type fails the cast, whereas Bukkit
		// spawns the given class.
		T entity = type.cast(new ArmorStand(location));
		entities.add(entity);
		return entity;
	}

	public CommandSender getConsoleSender() {
		return this;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties the task to that plugin.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load(new File(args[0]));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.play(in.nextLine());
		}
	}
}
