/*
 * Reward that creates an explosion at the player's position with the configured power, passing
 * null as the source and true as the final flag.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplosionHandler extends Reward {
	public String getName(){ return "explosion"; }

	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		player.func_130014_f_().func_72876_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, (float) config.getDouble("power"), true);
		return null;
	}
}
