/*
 * Reward named xp: spawns the configured number of experience orbs, each built with value 5, at
 * the player and returns no result.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class XPHandler extends Reward {

    @Override
    public String getName() {
        return "xp";
    }

    @Override
    public Object runAction(EntityPlayerMP player, JSONObject config, String user) throws JSONException {
        // Zero or negative orbs spawns nothing; a missing key throws before any orb.
        for (int i = 0; i < config.getInt("orbs"); i++) {
            player.func_130014_f_().func_72838_d(new EntityXPOrb(player.func_130014_f_(), player.field_70165_t, player.field_70163_u, player.field_70161_v, 5));
        }

        return null;
    }

}
