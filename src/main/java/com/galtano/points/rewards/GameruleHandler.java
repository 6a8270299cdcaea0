/*
 * Reward that flips a named game rule in the player's world and returns its new boolean reading.
 * An unknown rule logs a warning and returns null.
 */
package com.galtano.points.rewards;

import com.galtano.points.BlipBotPoints;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameRules;

import org.json.JSONException;
import org.json.JSONObject;

public class GameruleHandler extends Reward {
	public String getName(){ return "gamerule"; }

	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		GameRules rules = player.func_130014_f_().func_82736_K();
		
		String rule = config.getString("rule");
		
		if(!rules.func_82765_e(rule)){
			BlipBotPoints.logger.warn("The gamerule " + rule + " does not exist.");
			return null;
		}
		
		// Writes the opposite of the current boolean reading as the string "true" or "false".
		rules.func_82764_b(rule, rules.func_82766_b(rule) ? "false" : "true");
		
		return rules.func_82766_b(rule);
	}
}
