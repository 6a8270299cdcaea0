// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	private final EntityPlayerMP player;

	public NetHandlerPlayServer(EntityPlayerMP player){ this.player = player; }

	public void func_147360_c(String reason){
		System.out.println(player.func_70005_c_() + " was kicked: " + reason);
		player.quit();
	}
}
