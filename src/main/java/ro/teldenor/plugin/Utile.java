/*
 * Static helpers that turn & color codes into § and send action-bar and title packets directly
 * through the player's server connection. The text is wrapped in a JSON text object before it is
 * sent. getInstance hands out the plugin instance stored at enable time.
 */
package ro.teldenor.plugin;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Utile {
	
	public static String replace(String mesaj) {
		mesaj = mesaj.replace("&", "§");
		return mesaj;
	}
	
	public static void trimiteActionBar(Player p, String mesaj) {

	    CraftPlayer craftPlayer = (CraftPlayer) p;
	    // The message becomes the value of a JSON "text" field for the chat serializer.
	    IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + replace(mesaj) + "\"}");
	    // Position byte 2 puts the message on the action bar instead of in the chat window.
	    PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
	    craftPlayer.getHandle().playerConnection.sendPacket(ppoc);

	}
	public static PlayerRightClickCommand getInstance() {
		return PlayerRightClickCommand.i;
	}
		
	 public static void trimiteTitlu(Player p, Integer fadeIn, Integer stay, Integer fadeOut, String titlu, String subtitlu) {
		 
		    PlayerConnection connection = ((CraftPlayer)p).getHandle().playerConnection;
		    // The timing packet goes first, with fade in, stay and fade out in ticks, so it
		    // applies to the title that follows.
		    PacketPlayOutTitle packetPlayOutTimes = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
		    connection.sendPacket(packetPlayOutTimes);
		    // A null subtitle or title is skipped. The subtitle is sent before the TITLE packet,
		    // which is what brings up the display.
		    if (subtitlu != null) {
		    	subtitlu = subtitlu.replace("<player>", p.getDisplayName());
		        subtitlu = replace(subtitlu);
		        IChatBaseComponent titleSub = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitlu + "\"}");
		        PacketPlayOutTitle packetPlayOutSubTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, titleSub);
		        connection.sendPacket(packetPlayOutSubTitle);
		    } 
		    if (titlu != null) {
		        titlu = titlu.replace("<player>", p.getDisplayName());
		        titlu = replace(titlu);
		        IChatBaseComponent titleMain = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + titlu + "\"}");
		        PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleMain);
		        connection.sendPacket(packetPlayOutTitle);
		    } 
		  }

}
