// Stand-in for the server's chat packet (not shipped); position 2 is the action bar.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutChat {

	final String text;

	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		text = (position == 2 ? "action bar: " : "chat: ") + component.text;
	}

	public String toString() {
		return text;
	}
}
