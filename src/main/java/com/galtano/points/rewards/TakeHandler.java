/*
 * Reward named take: empties one randomly chosen occupied inventory slot and returns whether
 * anything was removed.
 */
package com.galtano.points.rewards;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.json.JSONObject;

public class TakeHandler extends Reward {

    @Override
    public String getName() {
        return "take";
    }

    @Override
    public Object runAction(EntityPlayerMP player, JSONObject config, String user) {
        ArrayList<Integer> slots = new ArrayList<Integer>();
        ItemStack[] inventory = player.field_71071_by.field_70462_a;

        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] == null) {
                continue;
            }

            slots.add(i);
        }

        // An all-empty inventory yields false and leaves it unchanged.
        if (slots.size() == 0) {
            return false;
        }

        // Each occupied slot is equally likely; with slots 0, 3 and 7 filled, nextInt(3) picks
        // list index 0 to 2.
        int slot = slots.get(new Random().nextInt(slots.size()));
        player.field_71071_by.func_70299_a(slot, null);
        return true;
    }

}
