// Stand-in for a player (not shipped): prints what the player's client gets and the commands the
// player issues, and keeps those lines in got.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	final String name;
	public final Set<String> permissions;
	public final List<String> got = new ArrayList<>();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/** The player's location, known by the player standing there. */
	public Player getLocation() {
		return this;
	}

	public void playSound(Player at, Sound sound, float volume, float pitch) {
		print("<- sound: " + sound + " at " + at.name + ", volume " + volume + ", pitch " + pitch);
	}

	public void sendMessage(String message) {
		print("<- chat: " + message);
	}

	public void print(String line) {
		got.add(line);
		System.out.println(name + " " + line);
	}

	public void performCommand(String line) {
		print("issued server command: /" + line);
		String[] w = line.split(" ");
		Command cmd = Bukkit.getServer().commands.get(w[0].toLowerCase());
		if (cmd != null)
			cmd.executor.onCommand(this, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
	}
}
