// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.RegistryNamespaced;

public class Item {
	/** A few items, keyed minecraft:NAME. */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	static {
		for(String name : new String[] {"Diamond", "Apple", "Bread", "Iron Sword", "Torch"})
			field_150901_e.put("minecraft:" + name.toLowerCase().replace(' ', '_'), new Item(name));
	}

	public final String name;

	public Item(String name){ this.name = name; }
}
