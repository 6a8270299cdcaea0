/*
 * Reward that runs a configured list of commands in order. parseMessage fills each command's
 * {{...}} placeholders, and the server runs it, or the player does when sender is "player". A
 * command containing @a runs once per online player, with @a replaced by that player's name each
 * time.
 */
package com.galtano.points.rewards;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandHandler extends Reward {
	public String getName(){ return "command"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		JSONArray commands = config.getJSONArray("commands");
		
		for(int i = 0; i < commands.length(); i++){
			String command = parseMessage(((JSONObject) commands.get(i)).getString("command"), player, user);
			
			ICommandSender sender = MinecraftServer.func_71276_C();
			
			if(config.has("sender") && config.getString("sender").equalsIgnoreCase("player"))
				sender = player;
			
			// Replacement is textual, so every @a in the command gets the same name on a given
			// run.
			if(command.contains("@a")){
				for(Object victim : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(sender, command.replace("@a", ((EntityPlayerMP) victim).func_70005_c_()));
			}else
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(sender, command);
		}
		
		return null;
	}
	
	private String parseMessage(String msg, EntityPlayerMP player, String user) {
		// Matches {{KEY}}, where KEY uses letters, digits, '-', '+' and '|'. The pattern is
		// compiled anew on each call.
		Pattern pattern = Pattern.compile("\\{\\{([A-Za-z0-9\\-+|]+)\\}\\}");
		Matcher matcher = pattern.matcher(msg);
		
		while(matcher.find()){
			String sect = matcher.group();
			// Drops the two braces on each side, so {{POSX+3}} gives POSX+3.
			String key = sect.substring(2, sect.length() - 2);
			
			String result = null;
			
			// The checks run one after another, so a later match overwrites an earlier result.
			if(key.equalsIgnoreCase("USERNAME"))
				result = user;
			
			if(key.equalsIgnoreCase("VICTIM"))
				result = player.func_70005_c_();
			
			// Base name before any offset, for example POSY+2 or POSY-2 gives POSY.
			String name = key.split("\\+")[0].split("-")[0];
			
			if(name.equalsIgnoreCase("POSX"))
				result = checkMath(key, player.field_70165_t);
			
			if(name.equalsIgnoreCase("POSY"))
				result = checkMath(key, player.field_70163_u);
			
			if(name.equalsIgnoreCase("POSZ"))
				result = checkMath(key, player.field_70161_v);
			
			if(name.equalsIgnoreCase("BOOLEAN"))
				result = new Random().nextBoolean() ? "true" : "false";
			
			// MIN|MAX in either order gives a random integer in the inclusive range. {{5|1}} gives
			// max 5 and min 1, so nextInt(5) + 1 yields 1 to 5.
			String[] bounds = key.split("\\|");
			
			if(bounds.length == 2){
				if(NumberUtils.isNumber(bounds[0]) && NumberUtils.isNumber(bounds[1])){
					int first = Integer.parseInt(bounds[0]);
					int second = Integer.parseInt(bounds[1]);
					
					int max = first > second ? first : second;
					int min = first > second ? second : first;
					
					result = String.valueOf(new Random().nextInt(max - min + 1) + min);
				}
			}
			
			if(result != null)
			{
				// replace swaps every identical copy of the token at once. Keys that match nothing
				// stay in the text as typed.
				msg = msg.replace(sect, result);
			}
		}
		
		return msg;
	}
	
	/**
	 * Applies one + or - offset. With x 10, POSX+3 gives 13 and POSX-3 gives 7, and a key with
	 * neither sign returns the value unchanged.
	 */
	private String checkMath(String key, int value){
		String[] addition = key.split("\\+");
		
		if(addition.length == 2)
			value += Integer.parseInt(addition[1]);
		
		String[] subtraction = key.split("-");
		
		if(subtraction.length == 2)
			value -= Integer.parseInt(subtraction[1]);
		
		return String.valueOf(value);
	}
	
	/**
	 * The cast truncates toward zero, so a position of -0.5 becomes 0 before any offset.
	 */
	private String checkMath(String key, double value){
		return checkMath(key, (int) value);
	}
}
