/*
 * Reward that sets the player's health. "increase" adds the configured amount, "decrease"
 * subtracts it, and any other operation sets health to that amount. The value computed here is
 * returned.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthHandler extends Reward {
	public String getName(){ return "health"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		float health = player.func_110143_aJ();
		
		float change = (float) config.getDouble("health");
		
		String operation = config.getString("operation");
		
		if(operation.equalsIgnoreCase("increase"))
			health += change;
		else if(operation.equalsIgnoreCase("decrease"))
			health -= change;
		else
			health = change;
		
		player.func_70606_j(health);
		
		return health;
	}
}
