// Stand-in for the server's API (not shipped).
package org.bukkit.event;

public interface Listener {
}
