// Stand-in for the server's connection to a client (not shipped): a packet arrives as its text.
package net.minecraft.server.v1_9_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {

	final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Object packet) {
		player.print("<- " + packet);
	}
}
