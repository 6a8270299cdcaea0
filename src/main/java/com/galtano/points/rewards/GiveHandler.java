/*
 * Reward that gives each configured item. A name found in the item registry drops one stack of the
 * given quantity. The name "random" drops that many single random items. Other names are skipped.
 * Each drop sends a gold chat notice, and the display names of all stacks given are returned as a
 * list.
 */
package com.galtano.points.rewards;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiveHandler extends Reward {
	public String getName(){ return "give"; }
	
	public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
		ArrayList<String> result = new ArrayList<String>();
		
		JSONArray items = config.getJSONArray("items");
		
		for(int i = 0; i < items.length(); i++){
			JSONObject item = items.getJSONObject(i);
			
			String name = item.getString("name");
			
			// Each of the quantity stacks holds one item and is drawn independently.
			if(name.equalsIgnoreCase("random")){
				for(int j = 0; j < item.getInt("quantity"); j++){
					ItemStack stack = new ItemStack(getRandom(0), 1);
					 
					spawnItem(player, stack);
					
					result.add(stack.func_82833_r());
				}
			}else if(Item.field_150901_e.func_82594_a(name) != null){
				ItemStack stack = new ItemStack((Item) Item.field_150901_e.func_82594_a(name), item.getInt("quantity"));
				
				spawnItem(player, stack);
				
				result.add(stack.func_82833_r());
			}
		}
		
		return result;
	}
	
	/**
	 * Picks a random registry key and redraws while the display name contains "creative". After 10
	 * retries the last pick is returned anyway, which bounds the recursion.
	 */
	private Item getRandom(int tries){
		List<Object> items = new ArrayList<Object>();
		items.addAll(Item.field_150901_e.func_148742_b());
		
		Item item = (Item) Item.field_150901_e.func_82594_a(items.get(new Random().nextInt(items.size())));
		
		if(new ItemStack(item).func_82833_r().toLowerCase().contains("creative") && tries < 10)
			return getRandom(++tries);
		return item;
	}
	
	private void spawnItem(EntityPlayerMP player, ItemStack stack){
		try
		{
			EntityItem entity = player.func_71019_a(stack, false);
			entity.field_145804_b = 0;
			
			player.func_145747_a(new ChatComponentText("You have been given: " + stack.func_82833_r()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GOLD)));
		}
		catch(Exception e)
		{
			player.func_145747_a(new ChatComponentText("Something bad happened while trying to spawn the item. Sorry. :("));
			e.printStackTrace();
		}
	}
}
