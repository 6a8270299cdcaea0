// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];

	public void func_70299_a(int slot, ItemStack stack){
		field_70462_a[slot] = stack;
		System.out.println("Slot " + slot + " holds " + stack);
	}
}
