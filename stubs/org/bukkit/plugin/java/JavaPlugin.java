// Stand-in for the server's plugin base (not shipped). Its config, config.yml in the data folder
// through SnakeYAML, is folded into it: getConfig() and options() return the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public File dataFolder;
	Map<String, Object> root;
	final Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public abstract void onEnable();

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}

	public JavaPlugin getConfig() {
		if (root == null)
			reloadConfig();
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		copyDefaults = copy;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Unlike Bukkit, which falls back to values given by addDefault, a missing path here gives
	 * null; defaults reach the config only through saveConfig with copyDefaults on.
	 */
	Object get(String path) {
		Object o = getConfig().root;
		for (String key : path.split("\\."))
			o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public int getInt(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List)
			for (Object o : (List<?>) get(path))
				list.add(o.toString());
		return list;
	}

	public void saveConfig() {
		getConfig();
		for (String path : copyDefaults ? defaults.keySet() : new HashSet<String>())
			if (get(path) == null) {
				Map<String, Object> section = root;
				String[] keys = path.split("\\.");
				for (int k = 0; k < keys.length - 1; k++)
					section = (Map<String, Object>) section.computeIfAbsent(keys[k], x -> new LinkedHashMap<>());
				section.put(keys[keys.length - 1], defaults.get(path));
			}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			dataFolder.mkdirs();
			Files.write(new File(dataFolder, "config.yml").toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			root = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (root == null)
			root = new LinkedHashMap<>();
	}
}
