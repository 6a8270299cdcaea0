// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final List<String> chat = new ArrayList<String>();
	public final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	public ChunkCoordinates bed;
	public boolean sleeping;
	private float health = 20;

	public EntityPlayer(World world, String name){
		super(world);
		this.name = name;
	}

	public float func_110143_aJ(){ return health; }

	public void func_70606_j(float health){
		this.health = health;
		System.out.println(name + "'s health is " + health);
	}

	public boolean func_70089_S(){ return health > 0; }

	public void func_70690_d(PotionEffect effect){
		effects.add(effect);
		System.out.println(name + " has " + effect);
	}

	public boolean func_70608_bn(){ return sleeping; }

	/**
	 * All three arguments are ignored; the stub only clears `sleeping` and prints a line.
	 */
	public void func_70999_a(boolean immediately, boolean updateWorld, boolean setSpawn){
		sleeping = false;
		System.out.println(name + " woke up");
	}

	public ChunkCoordinates getBedLocation(int dimension){ return bed; }

	/** The held item: the first hotbar slot. */
	public ItemStack func_71045_bC(){ return field_71071_by.field_70462_a[0]; }

	/**
	 * `randomly` is ignored, and the item is placed at the player's exact position with no motion.
	 */
	public EntityItem func_71019_a(ItemStack stack, boolean randomly){
		EntityItem item = new EntityItem(world, field_70165_t, field_70163_u, field_70161_v, stack);
		world.func_72838_d(item);
		return item;
	}

	public void func_145747_a(IChatComponent message){
		chat.add(message.toString());
		System.out.println("[" + name + "] " + message);
	}
}
