/*
 * Drives the reward schedule by calling RewardHandler.runSchedule from each world tick event.
 */
package com.galtano.points;

import com.galtano.points.rewards.RewardHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class TickHandler {
	@SubscribeEvent
	public void onTick(TickEvent.WorldTickEvent event){
		RewardHandler.runSchedule();
	}
}
