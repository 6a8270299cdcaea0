// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public final ItemStack stack;
	public int field_145804_b = 10;

	public EntityItem(World world, double x, double y, double z, ItemStack stack){
		super(world);
		this.stack = stack;
		name = "Item " + stack;
		func_70107_b(x, y, z);
	}
}
