/*
 * Maps reward type names to Reward handlers and queues requested rewards so they run later, one
 * per call of runSchedule. sendReward checks the type against the map, queues a ScheduledReward
 * and tells the victim who spent how much; runSchedule then takes the oldest entry and runs it.
 * Both collections are static, so every instance shares them.
 */
package com.galtano.points.rewards;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

import org.json.JSONObject;

public class RewardHandler {

    /**
     * Filled only by the constructor, so getReward finds nothing before a RewardHandler is built;
     * a repeated name replaces the earlier handler.
     */
    public static HashMap<String, Reward> rewards = new HashMap<String, Reward>();
    private static ArrayList<ScheduledReward> scheduled = new ArrayList<ScheduledReward>();

    public RewardHandler() {
        registerHandler(new GiveHandler());
        registerHandler(new CommandHandler());
        registerHandler(new EntityHandler());
        registerHandler(new PotionHandler());
        registerHandler(new KickHandler());
        registerHandler(new TakeHandler());
        registerHandler(new SmiteHandler());
        registerHandler(new TNTHandler());
        registerHandler(new HealthHandler());
        registerHandler(new XPHandler());
        registerHandler(new EnchantHandler());
        registerHandler(new ExplosionHandler());
        registerHandler(new BedHandler());
        registerHandler(new GameruleHandler());
    }

    /**
     * Returns an error message for an unknown type and null once the reward is queued.
     */
    public String sendReward(EntityPlayerMP victim, String user, String description, String type, JSONObject config, int amount, String currency) {

        if (!rewards.containsKey(type)) {
            return "Invalid reward type.";
        }

        scheduled.add(new ScheduledReward(type, victim, config, user));
        victim.func_145747_a(new ChatComponentText(user + " spent " + amount + " " + currency + ": " + description).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));

        return null;
    }

    public static void runSchedule() {
        if (scheduled.size() != 0) {
            ScheduledReward reward = scheduled.get(0);
            // Removed before running, so a reward that throws is dropped rather than retried.
            scheduled.remove(reward);

            try {
                reward.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Reward getReward(String name) {
        return rewards.get(name);
    }

    private void registerHandler(Reward reward) {
        rewards.put(reward.getName(), reward);
    }

}
