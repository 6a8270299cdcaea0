/*
 * Reward named smite: spawns an EntityLightningBolt built from three of the player's fields, with
 * the second lowered by one, and reports no result.
 */
package com.galtano.points.rewards;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONObject;

public class SmiteHandler extends Reward {

    @Override
    public String getName() {
        return "smite";
    }

    @Override
    public Object runAction(EntityPlayerMP player, JSONObject config, String user) {
        player.func_130014_f_().func_72942_c(new EntityLightningBolt(player.func_130014_f_(), player.field_70165_t, player.field_70163_u - 1, player.field_70161_v));
        return null;
    }

}
