// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.server.management;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
	public final List<Object> field_72404_b = new CopyOnWriteArrayList<Object>();

	public EntityPlayerMP func_152612_a(String name){
		for(Object player : field_72404_b)
			if(((EntityPlayerMP) player).func_70005_c_().equalsIgnoreCase(name))
				return (EntityPlayerMP) player;
		return null;
	}

	/** A player joins at 0 64 0: listed, then PlayerLoggedInEvent on the FML bus. */
	public EntityPlayerMP join(String name){
		EntityPlayerMP player = new EntityPlayerMP(MinecraftServer.func_71276_C().func_130014_f_(), name);
		// Always 0 64 0 here, unlike Minecraft, which places a joining player at the world spawn.
		player.func_70107_b(0, 64, 0);
		field_72404_b.add(player);
		System.out.println(name + " joined the game");
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
}
