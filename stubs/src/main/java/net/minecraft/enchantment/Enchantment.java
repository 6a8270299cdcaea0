// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.enchantment;

public class Enchantment {
	/** A few enchantments at their ids; the other places are empty. */
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	static {
		new Enchantment(0, "Protection");
		new Enchantment(16, "Sharpness");
		new Enchantment(34, "Unbreaking");
	}

	private final String name;

	private Enchantment(int id, String name){
		this.name = name;
		field_77331_b[id] = this;
	}

	public String func_77320_a(){ return name; }
}
