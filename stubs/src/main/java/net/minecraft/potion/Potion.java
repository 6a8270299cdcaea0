// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.potion;

public class Potion {
	/** A few potions at their ids; the other places are empty. */
	public static final Potion[] field_76425_a = new Potion[32];

	static {
		new Potion(1, "Speed");
		new Potion(2, "Slowness");
		new Potion(9, "Nausea");
		new Potion(10, "Regeneration");
	}

	public final String name;
	private final int id;

	private Potion(int id, String name){
		this.id = id;
		this.name = name;
		field_76425_a[id] = this;
	}

	public int func_76396_c(){ return id; }
}
