// Stand-in for the server's chat text (not shipped): the "text" of chat JSON, parsed by Gson.
package net.minecraft.server.v1_9_R1;

import com.google.gson.JsonParser;

public class IChatBaseComponent {

	final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
