// Stand-in for the server's API (not shipped): a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent {

	final Player player;
	final Object clicked;

	public PlayerInteractEntityEvent(Player player, Object clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Object getRightClicked() {
		return clicked;
	}
}
