// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;

/** Keeps its entities and the metadata of the blocks set in it; blocks are not simulated. */
public class World {
	public final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
	public final List<String> explosions = new ArrayList<String>();
	private final Map<String, Integer> blocks = new HashMap<String, Integer>();
	private final GameRules rules = new GameRules();

	/**
	 * Always true here; Minecraft returns false when the entity's chunk is not loaded or its join
	 * event is cancelled.
	 */
	public boolean func_72838_d(Entity entity){
		entities.add(entity);
		System.out.println("Spawned " + entity);
		return true;
	}

	public boolean func_72942_c(Entity entity){
		entities.add(entity);
		System.out.println("Weather effect " + entity);
		return true;
	}

	public void func_72876_a(Entity exploder, double x, double y, double z, float power, boolean smoking){
		String explosion = "Explosion of power " + power + " at " + x + " " + y + " " + z;
		explosions.add(explosion);
		System.out.println(explosion);
	}

	public GameRules func_82736_K(){ return rules; }

	public void setBlock(int x, int y, int z, int metadata){ blocks.put(x + " " + y + " " + z, metadata); }

	public int func_72805_g(int x, int y, int z){
		Integer metadata = blocks.get(x + " " + y + " " + z);
		return metadata == null ? 0 : metadata;
	}

	public boolean func_147468_f(int x, int y, int z){
		blocks.remove(x + " " + y + " " + z);
		System.out.println("Block at " + x + " " + y + " " + z + " set to air");
		return true;
	}
}
