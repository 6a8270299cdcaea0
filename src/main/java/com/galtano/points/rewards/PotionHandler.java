/*
 * Reward that applies a random potion type. The duration in seconds and the amplifier are each
 * drawn inclusively between their configured min and max. Seconds are multiplied by 20 before the
 * effect is built.
 */
package com.galtano.points.rewards;

import com.galtano.points.BlipBotPoints;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.json.JSONException;
import org.json.JSONObject;

public class PotionHandler extends Reward
{
	public String getName(){ return "potion"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException
	{
		// Example: minTime 5 and maxTime 10 give nextInt(6) + 5, so 5 to 10 seconds. If max is
		// below min, the bound is not positive and nextInt throws IllegalArgumentException.
		int time = new Random().nextInt(config.getInt("maxTime") - config.getInt("minTime") + 1) + config.getInt("minTime");
		int amplifier = new Random().nextInt(config.getInt("maxAmplifier") - config.getInt("minAmplifier") + 1) + config.getInt("minAmplifier");
		
		Potion potion = null;
		
		// Redraws until it lands on a non-null slot of the array.
		while(potion == null)
			potion = Potion.field_76425_a[new Random().nextInt(Potion.field_76425_a.length)];
		
		PotionEffect effect = new PotionEffect(potion.func_76396_c(), time * 20, amplifier);
		
		BlipBotPoints.logger.info("Giving effect " + potion.func_76396_c() + " for " + time + " with amplifier " + amplifier);
		
		player.func_70690_d(effect);
		
		return effect.func_76453_d();
	}
}
