/*
 * Reward that creates the configured entity by name in the player's world, places it at the
 * player's position, spawns it and returns its name. If creation gives null, it logs a warning and
 * returns null.
 */
package com.galtano.points.rewards;

import com.galtano.points.BlipBotPoints;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class EntityHandler extends Reward {
	public String getName(){ return "entity"; }

	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		String name = config.getString("entity");
		
		Entity entity = EntityList.func_75620_a(name, player.func_130014_f_());
		
		if(entity == null){
			BlipBotPoints.logger.warn("Unable to create entity " + name + ".");
			return null;
		}
		
		entity.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		
		player.func_130014_f_().func_72838_d(entity);
		
		return entity.func_70005_c_();
	}
}
