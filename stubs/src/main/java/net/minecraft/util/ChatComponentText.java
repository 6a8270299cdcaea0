// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;
	private ChatStyle style = new ChatStyle();

	public ChatComponentText(String text){ this.text = text; }

	public IChatComponent func_150255_a(ChatStyle style){
		this.style = style;
		return this;
	}

	/**
	 * Gives only the text, unlike Minecraft, whose toString also lists siblings and style.
	 */
	public String toString(){ return text; }
}
