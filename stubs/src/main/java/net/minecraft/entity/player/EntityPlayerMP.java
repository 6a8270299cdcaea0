// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/** An online player; what the player does (die, respawn, quit) posts the host's events. */
public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(World world, String name){ super(world, name); }

	public void die(){
		func_70606_j(0);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
	}

	public void respawn(){
		func_70606_j(20);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(this));
	}

	public void quit(){
		MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.remove(this);
		System.out.println(name + " left the game");
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(this));
	}
}
