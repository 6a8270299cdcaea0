/*
 * Reward that adds a random enchantment to the item returned by func_71045_bC, when there is one.
 * The level is drawn inclusively between minLevel and maxLevel. It returns func_77320_a of the
 * chosen enchantment.
 */
package com.galtano.points.rewards;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class EnchantHandler extends Reward {
	public String getName(){ return "enchant"; }

	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		Enchantment[] enchants = Enchantment.field_77331_b;
		
		Enchantment enchant = null;
		
		// Redraws until it lands on a non-null slot of the array.
		while(enchant == null)
			enchant = enchants[new Random().nextInt(enchants.length)];
		
		int max = config.getInt("maxLevel");
		int min = config.getInt("minLevel");
		
		int level = new Random().nextInt(max - min + 1) + min;
		
		if(player.func_71045_bC() != null)
			player.func_71045_bC().func_77966_a(enchant, level);
		
		return enchant.func_77320_a();
	}
}
