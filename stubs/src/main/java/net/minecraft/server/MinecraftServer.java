// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** One server with one world; it is its own command manager. */
public class MinecraftServer implements ICommandSender, ICommandManager {
	private static MinecraftServer server;

	public final Map<String, ICommand> commands = new HashMap<String, ICommand>();
	/** Each line that no registered command took, as "SENDER ran /LINE". */
	public final List<String> ranCommands = new ArrayList<String>();
	private final ServerConfigurationManager players = new ServerConfigurationManager();
	private final World world = new World();

	public MinecraftServer(){ server = this; }

	public static MinecraftServer func_71276_C(){ return server; }

	public ServerConfigurationManager func_71203_ab(){ return players; }

	public World func_130014_f_(){ return world; }

	public ICommandManager func_71187_D(){ return this; }

	public String func_70005_c_(){ return "Server"; }

	public void func_145747_a(IChatComponent message){
		System.out.println("[Server] " + message);
	}

	public int func_71556_a(ICommandSender sender, String line){
		line = line.replaceFirst("^/", "");
		String[] words = line.split(" ");
		ICommand command = commands.get(words[0]);
		if(command != null){
			// Runs the command with no permission check, unlike Minecraft, which first checks that
			// the sender may use it.
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		}
		String ran = sender.func_70005_c_() + " ran /" + line;
		ranCommands.add(ran);
		System.out.println(ran);
		return 0;
	}
}
