/*
 * Server command that tells the sender it is reconnecting, then restarts every Checker's
 * connection.
 */
package com.galtano.points.commands;

import com.galtano.points.BlipBotPoints;
import com.galtano.points.checker.Checker;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class ReloadCommand extends CommandBase {
	public String func_71517_b(){ return "blipreload"; }
	public String func_71518_a(ICommandSender sender){ return "/blipreload"; }
	
	public void func_71515_b(ICommandSender sender, String[] args){
		sender.func_145747_a(new ChatComponentText("Reconnecting to BlipBot."));
		
		// Each old socket is closed before reconnect replaces the field, because start alone would
		// leave the old one open.
		for(Checker checker : BlipBotPoints.checkers){
			checker.close();
			checker.reconnect();
		}
	}
	
	public int func_82362_a(){ return 2; }
}
