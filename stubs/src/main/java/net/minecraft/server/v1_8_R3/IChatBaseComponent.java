// Stand-in for the Minecraft 1.8 server (v1_8_R3), written from the plugin's calls; not the real server's code.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

/** A chat text. */
public class IChatBaseComponent {

	final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	public static class ChatSerializer {

		/** Parses chat JSON such as {"text" : "Hello"}. */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
