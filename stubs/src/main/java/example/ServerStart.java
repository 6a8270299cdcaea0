// Example start, not part of the mod: does Forge's part on the stand-in host and reads the console.
package example;

import com.galtano.points.BlipBotPoints;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Console lines: join NAME, quit NAME, die NAME, respawn NAME, stop; any other line is a server command. */
public class ServerStart {
	public static void main(String[] args) throws Exception {
		final MinecraftServer server = new MinecraftServer();
		final BlipBotPoints mod = new BlipBotPoints();
		BlipBotPoints.instance = mod;
		mod.preInit(new FMLPreInitializationEvent(BlipBotPoints.MODID, new File("config")));
		mod.init(new FMLInitializationEvent());
		mod.serverLoad(new FMLServerStartingEvent());

		ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
		// Posts one WorldTickEvent every 50 ms on the same thread that runs each console line.
		// Forge posts a start and an end phase for each world on every tick.
		serverThread.scheduleAtFixedRate(() -> FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent()), 50, 50, TimeUnit.MILLISECONDS);

		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String read; (read = console.readLine()) != null; ){
			final String line = read.trim();
			serverThread.execute(() -> {
				String[] words = line.split(" ", 2);
				EntityPlayerMP player = words.length == 2 ? server.func_71203_ab().func_152612_a(words[1]) : null;
				if(line.equals("stop")){
					mod.serverStop(new FMLServerStoppingEvent());
					System.exit(0);
				}else if(words[0].equals("join") && words.length == 2)
					server.func_71203_ab().join(words[1]);
				else if(!words[0].matches("join|quit|die|respawn")){
					if(!line.isEmpty())
						server.func_71556_a(server, line);
				}else if(player == null)
					System.out.println("No player named " + (words.length == 2 ? words[1] : "") + " is online");
				else if(words[0].equals("quit"))
					player.quit();
				else if(words[0].equals("die"))
					player.die();
				else if(words[0].equals("respawn"))
					player.respawn();
			});
		}
	}
}
