// Stand-in for the server's sound names (not shipped).
package org.bukkit;

public enum Sound {
	ENTITY_CHICKEN_EGG, ENTITY_PLAYER_LEVELUP, BLOCK_NOTE_PLING
}
