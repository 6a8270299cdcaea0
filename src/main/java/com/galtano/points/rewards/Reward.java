/*
 * Base type for each reward kind: getName gives its type string, and runAction applies it to a
 * player using its JSON config.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Reward {
	public abstract String getName();
	
	public abstract Object runAction(final EntityPlayerMP player, JSONObject config, String user) throws JSONException;
}
