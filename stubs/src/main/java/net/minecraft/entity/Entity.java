// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	protected final World world;
	protected String name;

	public Entity(World world){
		this.world = world;
		name = getClass().getSimpleName();
	}

	public String func_70005_c_(){ return name; }

	public void func_70107_b(double x, double y, double z){
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public World func_130014_f_(){ return world; }

	/**
	 * Always true here; Minecraft returns false once the entity is dead.
	 */
	public boolean func_70089_S(){ return true; }

	public String toString(){ return name + " at " + field_70165_t + " " + field_70163_u + " " + field_70161_v; }
}
