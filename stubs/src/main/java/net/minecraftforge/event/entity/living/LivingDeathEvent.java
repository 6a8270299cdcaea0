// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;

public class LivingDeathEvent {
	public final Entity entity;

	public LivingDeathEvent(Entity entity){ this.entity = entity; }
}
