// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final String modId;
	private final File configDir;

	public FMLPreInitializationEvent(String modId, File configDir){
		this.modId = modId;
		this.configDir = configDir;
	}

	public Logger getModLog(){ return LogManager.getLogger(modId); }

	public File getSuggestedConfigurationFile(){ return new File(configDir, modId + ".cfg"); }
}
