/*
 * Reward named tnt: spawns a primed TNT entity near the player with a fuse taken from the config,
 * returning no result.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class TNTHandler extends Reward {

    @Override
    public String getName() {
        return "tnt";
    }

    @Override
    public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
        EntityTNTPrimed entity = new EntityTNTPrimed(player.func_130014_f_());
        // getInt throws JSONException if fuse is missing or not numeric, so nothing is spawned.
        entity.field_70516_a = config.getInt("fuse");

        entity.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
        player.func_130014_f_().func_72838_d(entity);

        return null;
    }

}
