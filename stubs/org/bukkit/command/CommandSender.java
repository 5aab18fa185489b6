// Stand-in for the server's API (not shipped).
package org.bukkit.command;

public interface CommandSender {
}
