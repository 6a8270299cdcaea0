// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity;

import java.util.Arrays;

import net.minecraft.world.World;

public class EntityList {
	private static final String[] MOBS = {"Creeper", "Skeleton", "Spider", "Zombie", "Pig", "Sheep", "Cow", "Chicken"};

	public static Entity func_75620_a(String name, World world){
		if(!Arrays.asList(MOBS).contains(name))
			return null;
		Entity entity = new Entity(world);
		entity.name = name;
		return entity;
	}
}
