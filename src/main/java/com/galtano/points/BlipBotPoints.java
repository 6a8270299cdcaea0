/*
 * Mod entry point driven by the loader's lifecycle events. Pre-init keeps the mod logger and loads
 * the suggested config file. Init registers the game event listeners and reads the API key list.
 * Server start creates and connects one Checker per key, then registers the reload command and the
 * world tick listener. Server stop closes every Checker and empties the shared static list.
 * EventHandlers and ReloadCommand both iterate that list, so they only reach Checkers after
 * serverLoad has run.
 */
package com.galtano.points;

import com.galtano.points.checker.Checker;
import com.galtano.points.commands.ReloadCommand;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;

import java.util.ArrayList;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Logger;

@Mod(modid = BlipBotPoints.MODID, name = BlipBotPoints.NAME, version = BlipBotPoints.VERSION, acceptableRemoteVersions = "*")
public class BlipBotPoints {
	public static final String MODID = "BlipBotPoints";
    public static final String NAME = "BlipBot Points";
    public static final String VERSION = "0.1";
    
    public static ArrayList<Checker> checkers = new ArrayList<Checker>();
    public static Thread thread;
    
    protected static Configuration config;
    
    private String[] keys;
    /**
     * Default written into a fresh config. A key equal to it, ignoring case, counts as not yet
     * configured.
     */
    private String placeholder = "REPLACE-WITH-YOUR-API-KEY";
    
    @Instance(MODID)
    public static BlipBotPoints instance;
    
    public static Logger logger;
    
    @EventHandler
    public void preInit(FMLPreInitializationEvent event){
    	// Set before any Checker exists, because the socket listeners log through this static
    	// field.
    	logger = event.getModLog();
    	
    	config = new Configuration(event.getSuggestedConfigurationFile());
    	config.load();
    }
    
    @EventHandler
    public void init(FMLInitializationEvent event){
    	// PlayerEvent subscriptions arrive on the FML bus and LivingDeathEvent on the Forge bus,
    	// so one listener instance is registered on each.
    	FMLCommonHandler.instance().bus().register(new EventHandlers());
    	MinecraftForge.EVENT_BUS.register(new EventHandlers());
    	
    	// Reading with a default adds the placeholder entry when the file lacks it, and save()
    	// persists it, giving a new install a file to edit.
    	keys = config.getStringList("apikeys", "blipbot", new String[] {placeholder}, "API keys of the BlipBot accounts to connect to, from http://points-service.example/beam/apikey");
    	config.save();
    }
    
    @EventHandler
    public void serverLoad(FMLServerStartingEvent event){
    	// Keys start in config order. The first placeholder key logs setup instructions and ends
    	// the loop, so any keys after it are not started, and an unedited config starts none.
    	for(String key : keys){
    		if(key.equalsIgnoreCase(placeholder)){
    			logger.info("Welcome to the BlipBot interactive mod! A configuration file named \"BlipBotPoints.cfg\" has been created.");
    			logger.info("Please edit this file with your BlipBot API key to link this server to your BlipBot account.");
    			logger.info("For more information, please go to http://points-service.example/spawn");
    			break;
    		}
    		
    		Checker checker = new Checker(key);
    		checker.start();
    		
    		checkers.add(checker);
    	}
    	
    	event.registerServerCommand(new ReloadCommand());
    	
    	FMLCommonHandler.instance().bus().register(new TickHandler());
    }
    
    @EventHandler
    public void serverStop(FMLServerStoppingEvent event){
    	// Each socket is closed before the list is cleared. After this, distributeEvent finds no
    	// Checkers to send to.
    	for(Checker checker : checkers)
    		checker.close();
    	checkers.clear();
    }
}
