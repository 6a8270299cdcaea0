// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
	public final Item item;
	public final int stackSize;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Item item){ this(item, 1); }

	public ItemStack(Item item, int size){
		this.item = item;
		stackSize = size;
	}

	public String func_82833_r(){ return item.name; }

	public void func_77966_a(Enchantment enchantment, int level){
		enchantments.put(enchantment, level);
		System.out.println(this + " enchanted with " + enchantment.func_77320_a() + " " + level);
	}

	public String toString(){ return stackSize + " " + func_82833_r(); }
}
