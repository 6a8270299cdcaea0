// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	public void registerServerCommand(ICommand command){
		MinecraftServer.func_71276_C().commands.put(command.func_71517_b(), command);
	}
}
