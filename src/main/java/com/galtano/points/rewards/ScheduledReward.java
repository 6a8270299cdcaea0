/*
 * Holds one queued reward request and, when run, performs the named reward's action on the player
 * and reports its result to each checker.
 */
package com.galtano.points.rewards;

import com.galtano.points.BlipBotPoints;
import com.galtano.points.checker.Checker;

import net.minecraft.entity.player.EntityPlayerMP;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledReward {

    public String name;
    public EntityPlayerMP player;
    public JSONObject config;
    public String user;

    public ScheduledReward(String name, EntityPlayerMP player, JSONObject config, String user) {
        this.name = name;
        this.player = player;
        this.config = config;
        this.user = user;
    }

    public void run() {
        try {
            // The name was checked against the reward map in sendReward before this request was
            // queued.
            Object result = RewardHandler.getReward(name).runAction(player, config, user);

            for (Checker checker : BlipBotPoints.checkers) {
                checker.sendFeedback(player.func_70005_c_(), user, name, result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
