// Stand-in for the server (not shipped): loads the plugin, keeps its listeners, commands and
// tasks, runs the clock; a mob is known by its name. Its main is the console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Bukkit server;
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final List<Object[]> tasks = new ArrayList<>();
	long now;

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		// Unlike Bukkit, the plugin argument is ignored and the returned id is only the task
		// list's size, so ids can repeat after tasks have run.
		tasks.add(new Object[] { now + ticks, task });
		return tasks.size();
	}

	public static Bukkit load(File plugins) throws Exception {
		server = new Bukkit();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.getOrDefault("commands", new HashMap<>())).keySet())
			server.commands.put((String) name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
		return server;
	}

	public Player join(String name, String... permissions) {
		players.put(name, new CraftPlayer(name, permissions));
		return players.get(name);
	}

	public void click(String clicker, String clicked) {
		// Unlike Bukkit, a clicked name with no joined player is passed as a plain String rather
		// than an entity.
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(players.get(clicker), players.containsKey(clicked) ? players.get(clicked) : clicked);
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try {
						m.invoke(l, event);
					} catch (Exception e) {
						e.printStackTrace();
					}
	}

	public void tick(int ticks) {
		for (; ticks > 0; ticks--) {
			now++;
			for (Object[] t : new ArrayList<>(tasks))
				if ((long) t[0] <= now && tasks.remove(t))
					((Runnable) t[1]).run();
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit s = load(new File(args.length > 0 ? args[0] : "plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if (w[0].equals("join") && w.length > 1)
				s.join(w[1], Arrays.copyOfRange(w, 2, w.length));
			else if (w[0].equals("click") && w.length == 3 && s.players.containsKey(w[1]))
				s.click(w[1], w[2]);
			else if (w[0].equals("wait") && w.length == 2 && w[1].matches("\\d+"))
				s.tick(Integer.parseInt(w[1]));
			else if (w.length > 1 && w[1].startsWith("/") && s.players.containsKey(w[0]))
				s.players.get(w[0]).performCommand(line.substring(line.indexOf('/') + 1));
			else
				System.out.println("unknown line: " + line);
		}
	}
}
