/*
 * Plugin entry point that reacts when one player right-clicks another. It can run configured
 * commands as the clicker and play a sound to the clicked player. It can also send chat lines, an
 * action bar and a title, each behind its own permission. onEnable stores the instance in a static
 * field that Utile.getInstance returns, registers this class as the listener and Comenzi as the
 * /prc executor, and then fills in config defaults. A name-based cooldown list gates the commands,
 * sound and chat lines, while the action bar and title are sent on every click.
 */
package ro.teldenor.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerRightClickCommand extends JavaPlugin implements Listener{
	
	
	/**
	 * Set in onEnable and null until then. Utile and Comenzi reach the config through it.
	 */
	public static PlayerRightClickCommand i;
	
	
	/**
	 * Player names currently on cooldown. It is touched only on the main thread, by the click
	 * handler and by sync tasks.
	 */
	public ArrayList<String> cooldown = new ArrayList<String>();

	@Override
	public void onEnable(){
		List<String> c = new ArrayList<String>();
		List<String> mesaje = new ArrayList<String>();
		i = this;
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getCommand("prc").setExecutor(new Comenzi());
		
		c.add("say Hello <target>");
		mesaje.add("Hello <target>");
		
		getConfig().addDefault("Commands", c);
		getConfig().addDefault("CooldownCommands", 20);
		getConfig().addDefault("PlaySound.enabled", true);
		getConfig().addDefault("PlaySound.Sound", "ENTITY_CHICKEN_EGG");
		getConfig().addDefault("PlaySound.VolumeOfSound", 3);
		getConfig().addDefault("PlaySound.PitchOfSound", 3);
		getConfig().addDefault("NoPermissionsMessage", "&4No permissions");
		
		getConfig().addDefault("ActionBarMessage.enabled", true);
		getConfig().addDefault("ActionBarMessage.Message", "&a&lMesaj");
		getConfig().addDefault("Messages", mesaje);
		getConfig().addDefault("PlaySound.enabled", true);
		getConfig().addDefault("ActionBarMessage.enabled", true);
		getConfig().addDefault("Title.enabled", true);
		getConfig().addDefault("Title.fadeIn", 3);
		getConfig().addDefault("Title.stay", 10);
		getConfig().addDefault("Title.fadeOut", 3);
		getConfig().addDefault("Title.title", "&bTitle is enabled");
		getConfig().addDefault("Title.subtitle", "&b&lSubtitle");
		// copyDefaults writes any missing keys into the saved config and keeps values that are
		// already there.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@EventHandler
	public void onPlayerClickDreapta(PlayerInteractEntityEvent event) {
			final Player p = event.getPlayer();
			// only player targets are handled
			if(!(event.getRightClicked() instanceof Player)) {
				return;
			}
			Player rightclick = (Player)event.getRightClicked();
			// The cooldown is keyed by the clicker's name, so clicking a different player does not
			// bypass it.
			if(!cooldown.contains(p.getName())){
				if(rightclick instanceof Player) {
					if(p.hasPermission("playerightclick.command")) {
						for(String s : this.getConfig().getStringList("Commands")) {
							// <player> is the clicker and <target> is the clicked player, so the
							// default "say Hello <target>" with target Steve becomes "say Hello
							// Steve". The command runs as the clicker, with the clicker's
							// permissions.
							String o = s.replace("<player>", p.getName()).replace("&", "§").replace("<target>", rightclick.getName());
							p.performCommand(o);
						}
						// The cooldown starts only when the commands ran. A clicker without the
						// command permission is never put on cooldown.
						cooldown.add(p.getName());
							Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
							public void run() {
								cooldown.remove(p.getName());
							}
						}, this.getConfig().getInt("CooldownCommands"));
					}else {
						p.sendMessage(getConfig().getString("NoPermissionsMessage").replace("&", "§"));
					}
				}
				
				
				if(this.getConfig().getBoolean("PlaySound.enabled")) {
					if(p.hasPermission("playerightclick.sound")){
				    	// The sound is played to the clicked player at the clicker's location. The
				    	// name must match a Sound constant exactly, or valueOf throws
				    	// IllegalArgumentException.
				    	rightclick.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("PlaySound.Sound")),this.getConfig().getInt("PlaySound.VolumeOfSound"),this.getConfig().getInt("PlaySound.PitchOfSound"));
					}else {
						p.sendMessage(getConfig().getString("NoPermissionsMessage").replace("&", "§"));
					}
				}
				if(p.hasPermission("playerightclick.message")) {
					for(String mesaje : this.getConfig().getStringList("Messages")) {
						String mess = mesaje.replace("<player>", p.getName()).replace("&", "§").replace("<target>",rightclick.getName() + "");
				    	p.sendMessage(mess);
					}
				}else {
					p.sendMessage(getConfig().getString("NoPermissionsMessage").replace("&", "§"));
				}
				
		    }
			        
			    
			    
			    // Sent to the clicked player, not the clicker.
			    if(getConfig().getBoolean("ActionBarMessage.enabled")) {
			    	if(p.hasPermission("playerightclick.actionbarmessage")){
			    		Utile.trimiteActionBar(rightclick, this.getConfig().getString("ActionBarMessage.Message").replace("<player>", p.getName()).replace("&", "§").replace("<target>", rightclick.getName()+""));
			    	}else {
			    		p.sendMessage(getConfig().getString("NoPermissionsMessage").replace("&", "§"));
			    	}
			    }
			    
			    
			    
			    
			    if(getConfig().getBoolean("Title.enabled")) {
			    	if(p.hasPermission("playerightclick.title")){ 
			    		// The title is shown to the clicker. Only the subtitle gets placeholders
			    		// filled here, and Utile then turns <player> in the title into the display
			    		// name.
			    		Utile.trimiteTitlu(p,  this.getConfig().getInt("Title.fadeIn"), 
			    				this.getConfig().getInt("Title.stay"), 
			    				this.getConfig().getInt("Title.fadeOut"), 
			    				this.getConfig().getString("Title.title"), 
			    				this.getConfig().getString("Title.subtitle").replace("<player>", p.getName()).replace("&", "§").replace("<target>",rightclick.getName()+""));
			    	 }else {
			    		p.sendMessage(getConfig().getString("NoPermissionsMessage").replace("&", "§"));
			    	}
			    }
			
	    }
	public static String replace(String mesaje) {
		mesaje = mesaje.replace("&", "§");
		return mesaje;
	}
}
