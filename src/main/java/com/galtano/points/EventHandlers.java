/*
 * Forwards player login, logout, respawn and death events as status strings to every started
 * Checker. A respawn reports the same "join" status as a login.
 */
package com.galtano.points;

import com.galtano.points.checker.Checker;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EventHandlers {
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event){
		distributeEvent("join", event.player);
	}
	
	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event){
		distributeEvent("quit", event.player);
	}
	
	@SubscribeEvent
	public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
		distributeEvent("join", event.player);
	}
	
	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event){
		// Deaths of entities that are not players are ignored.
		if(event.entity instanceof EntityPlayer)
			distributeEvent("dead", event.entity);
	}
	
	/**
	 * With an empty Checker list, as before server start or after stop, this sends nothing.
	 */
	private void distributeEvent(String status, Entity entity){
		for(Checker checker : BlipBotPoints.checkers){
			checker.sendPlayerStatus(status, entity.func_70005_c_());
		}
	}
}
