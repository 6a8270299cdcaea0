/*
 * Reward that clears a bed. It sends an optional red warning, wakes the player when func_70608_bn
 * is true, and removes the block at the bed location after shifting it by the block's metadata.
 * When the config's players value is "online", this is done to every listed player instead of only
 * the target.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.json.JSONException;
import org.json.JSONObject;

public class BedHandler extends Reward {
	public String getName(){ return "bed"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		// An absent or different players value affects only the target player. The result is null
		// in both branches.
		if(config.has("players") && config.getString("players").equalsIgnoreCase("online")){
			for(Object victim : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
				removeBed((EntityPlayerMP) victim, config, user);
		}else
			removeBed(player, config, user);
		
		return null;
	}
	
	private void removeBed(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		// An absent or empty warning sends no message. {{USERNAME}} is replaced with the spending
		// user.
		if(config.has("warning") && !config.getString("warning").isEmpty())
			player.func_145747_a(new ChatComponentText(config.getString("warning").replace("{{USERNAME}}", user)).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
		
		if(player.func_70608_bn())
			player.func_70999_a(true, true, false);
		
		ChunkCoordinates loc = player.getBedLocation(0);
		
		// A null location skips block removal, while the warning and wake-up still happen.
		if(loc != null)
		{
			int x = loc.field_71574_a, y = loc.field_71572_b, z = loc.field_71573_c;
			
			// The block is read and removed in the world this call returns, not in the player's
			// own world object.
			World world = MinecraftServer.func_71276_C().func_130014_f_();
			
			// Only metadata 8 to 11 move the coordinates. Any other value removes the block at the
			// stored location itself.
			int meta = world.func_72805_g(x, y, z);
			
			// Shift to the neighbouring bed block according to the bed's facing metadata
			if(meta == 8)
				z--;
			else if(meta == 9)
				x++;
			else if(meta == 10)
				z++;
			else if(meta == 11)
				x--;
			
			world.func_147468_f(x, y, z);
		}
	}
}
