// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.potion;

public class PotionEffect {
	public final int id, duration, amplifier;

	public PotionEffect(int id, int duration, int amplifier){
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String func_76453_d(){ return Potion.field_76425_a[id].name; }

	public String toString(){ return func_76453_d() + " " + amplifier + " for " + duration + " ticks"; }
}
