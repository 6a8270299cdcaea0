// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
	public final int xp;

	public EntityXPOrb(World world, double x, double y, double z, int xp){
		super(world);
		this.xp = xp;
		func_70107_b(x, y, z);
	}
}
