// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.util;

public class ChatStyle {
	public EnumChatFormatting color;

	public ChatStyle func_150238_a(EnumChatFormatting color){
		this.color = color;
		return this;
	}
}
