// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** 1.7.10's rules, as strings, with their defaults: all true but keepInventory. */
public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules(){
		for(String rule : "doFireTick mobGriefing keepInventory doMobSpawning doMobLoot doTileDrops commandBlockOutput naturalRegeneration doDaylightCycle".split(" "))
			rules.put(rule, String.valueOf(!rule.equals("keepInventory")));
	}

	public boolean func_82765_e(String rule){ return rules.containsKey(rule); }

	public void func_82764_b(String rule, String value){
		rules.put(rule, value);
		System.out.println("Gamerule " + rule + " is now " + value);
	}

	public boolean func_82766_b(String rule){ return Boolean.parseBoolean(rules.get(rule)); }
}
