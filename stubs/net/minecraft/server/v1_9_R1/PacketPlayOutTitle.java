// Stand-in for the server's title packet (not shipped).
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutTitle {

	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	final String text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this(action, component, 0, 0, 0);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
		// Unlike the server's packet, this keeps only a printable line, which toString returns.
		text = action == EnumTitleAction.TIMES ? "title times: " + fadeIn + " " + stay + " " + fadeOut : action.name().toLowerCase() + ": " + component.text;
	}

	public String toString() {
		return text;
	}
}
