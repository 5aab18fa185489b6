// Stand-in for the server's player (not shipped); its handle is the player itself.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public final PlayerConnection playerConnection = new PlayerConnection(this);

	public CraftPlayer(String name, String... permissions) {
		super(name, permissions);
	}

	public CraftPlayer getHandle() {
		return this;
	}
}
