// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package net.minecraft.command;

public interface ICommand {
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	void func_71515_b(ICommandSender sender, String[] args);
}
