/*
 * Reward that disconnects the player through field_71135_a with the configured message, where
 * {{USERNAME}} becomes the spending user.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class KickHandler extends Reward
{
	public String getName(){ return "kick"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException
	{
		String message = config.getString("message").replace("{{USERNAME}}", user);
		
		player.field_71135_a.func_147360_c(message);
		
		return null;
	}
}
