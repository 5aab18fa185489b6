/*
 * Handles the /prc command, which is locked behind the reload permission. With no arguments it
 * prints a help line, and "reload" rereads the config through the shared plugin instance.
 */
package ro.teldenor.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comenzi implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] argument) {
		
		// The check runs before anything else, so the help listing also needs the reload
		// permission.
		if(!sender.hasPermission("playerightclick.reload")) {
			sender.sendMessage(Utile.replace("&8[&d\u2756&8]&cYou don't have permissions."));
			return true;
		}
		
		if(argument.length == 0) {
			sender.sendMessage("§d[\u2756]§8 PlayerRightClickCommand §b[\u2756]Commands list §d[\u2756]§8");
			sender.sendMessage("§d[\u2756]§8/prc reload §ato reload the plugin");
			return true;
		}
		
		if(argument[0].equalsIgnoreCase("reload")) {
			// The cast in Utile's action bar method needs a Player, so console senders get no
			// notice.
			if(sender instanceof Player) {
				Utile.trimiteActionBar((Player)sender, "Config has been reloaded!");
			}
			Utile.getInstance().reloadConfig();
			return true;
		}
		
		// Unknown subcommands also return true, so Bukkit prints no usage text.
		return true;
	}

}
