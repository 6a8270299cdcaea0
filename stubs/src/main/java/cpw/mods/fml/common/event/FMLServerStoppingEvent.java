// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent {}
