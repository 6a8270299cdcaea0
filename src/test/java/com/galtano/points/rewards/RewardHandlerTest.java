/*
 * Runs each reward type through RewardHandler against a fresh stub server, with Steve standing at
 * (10, 64, -5). `reward` queues a reward exactly as a spend would, then calls `runSchedule` so it
 * runs at once instead of waiting for a tick. Each test then checks what the stub world, player or
 * server recorded.
 */
package com.galtano.points.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtano.points.BlipBotPoints;

import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class RewardHandlerTest {
	private MinecraftServer server;
	private World world;
	private EntityPlayerMP player;

	@Before
	public void setUp(){
		// Sets the mod's shared logger directly, since these tests never run preInit.
		BlipBotPoints.logger = LogManager.getLogger(BlipBotPoints.MODID);
		server = new MinecraftServer();
		world = server.func_130014_f_();
		player = server.func_71203_ab().join("Steve");
		// Later position checks derive from this point, for example smite at y 63 and TNT at y 65.
		player.func_70107_b(10, 64, -5);
	}

	/** Queues the reward as a spend does, then runs it as the world tick does. */
	private void reward(String type, String config) throws JSONException {
		// A null result means the reward was accepted. The last chat line must be the spend
		// announcement, sent before the reward runs.
		assertNull(new RewardHandler().sendReward(player, "Viewer", "A reward", type, new JSONObject(config), 10, "points"));
		assertEquals("Viewer spent 10 points: A reward", player.chat.get(player.chat.size() - 1));
		RewardHandler.runSchedule();
	}

	private ItemStack stack(String name){
		// Looks the item up by registry name. The stub registry holds only a few items, so an
		// unknown name would give no item.
		return new ItemStack((Item) Item.field_150901_e.func_82594_a(name));
	}

	@Test
	public void giveDropsNamedItemsWithQuantityAndRandomOnes() throws JSONException {
		reward("give", "{items: [{name: 'minecraft:diamond', quantity: 3}, {name: 'random', quantity: 2}]}");
		EntityItem diamonds = (EntityItem) world.entities.get(0);
		assertEquals("3 Diamond", diamonds.stack.toString());
		// field_145804_b is 10 on a new stub EntityItem, so 0 shows the give reward set it.
		assertEquals(0, diamonds.field_145804_b);
		assertEquals(3, world.entities.size());
		// A quantity of 2 for 'random' spawns two separate stacks of one, giving three entities
		// with the diamonds.
		assertEquals(1, ((EntityItem) world.entities.get(2)).stack.stackSize);
		assertTrue(player.chat.contains("You have been given: Diamond"));
	}

	@Test
	public void commandFillsPlaceholdersAndRunsAsPlayerOrServer() throws JSONException {
		server.func_71203_ab().join("Alex");
		// Expected values: USERNAME becomes Viewer, VICTIM becomes Steve, POSX+2 is 10+2=12,
		// POSY-4 is 64-4=60, POSZ is -5. {{5|7}} becomes one of 5, 6 or 7, and {{6|6}} can only be
		// 6.
		reward("command", "{sender: 'player', commands: [{command: 'say {{USERNAME}} {{VICTIM}} {{POSX+2}} {{POSY-4}} {{POSZ}} {{5|7}} {{6|6}}'}]}");
		// With no sender the command runs as the server. @a expands to one run per online player,
		// in join order Steve then Alex.
		reward("command", "{commands: [{command: '/tp @a 0 0 0'}]}");
		assertTrue(server.ranCommands.get(0), server.ranCommands.get(0).matches("Steve ran /say Viewer Steve 12 60 -5 [567] 6"));
		assertEquals(Arrays.asList("Server ran /tp Steve 0 0 0", "Server ran /tp Alex 0 0 0"), server.ranCommands.subList(1, 3));
	}

	@Test
	public void entitySpawnsKnownMobAtPlayerAndNothingForUnknownName() throws JSONException {
		reward("entity", "{entity: 'Zombie'}");
		// The stub has no mob named Dragonfly, so this reward adds nothing and leaves only the
		// zombie.
		reward("entity", "{entity: 'Dragonfly'}");
		assertEquals(1, world.entities.size());
		assertEquals("Zombie at 10.0 64.0 -5.0", world.entities.get(0).toString());
	}

	@Test
	public void potionGivesAnEffectForSecondsInTicks() throws JSONException {
		reward("potion", "{minTime: 5, maxTime: 10, minAmplifier: 1, maxAmplifier: 2}");
		PotionEffect effect = player.effects.get(0);
		assertNotNull(Potion.field_76425_a[effect.id]);
		// The duration is in ticks: 5 to 10 seconds times 20 gives 100 to 200, and a multiple of
		// 20 shows a whole number of seconds was picked.
		assertEquals(0, effect.duration % 20);
		assertTrue(effect.duration >= 100 && effect.duration <= 200 && effect.amplifier >= 1 && effect.amplifier <= 2);
		// Equal minimum and maximum pin the result: 5 s × 20 = 100 ticks at amplifier 0.
		reward("potion", "{minTime: 5, maxTime: 5, minAmplifier: 0, maxAmplifier: 0}");
		assertEquals(100, player.effects.get(1).duration);
		assertEquals(0, player.effects.get(1).amplifier);
	}

	@Test
	public void kickRemovesPlayer() throws JSONException {
		reward("kick", "{message: 'Bye from {{USERNAME}}'}");
		assertNull(server.func_71203_ab().func_152612_a("Steve"));
	}

	@Test
	public void takeEmptiesAFilledSlot() throws JSONException {
		player.field_71071_by.field_70462_a[7] = stack("minecraft:apple");
		// Slot 7 is the only filled slot, so emptying it shows the reward found the filled one.
		reward("take", "{}");
		assertNull(player.field_71071_by.field_70462_a[7]);
	}

	@Test
	public void smiteStrikesBelowPlayer() throws JSONException {
		reward("smite", "{}");
		assertEquals("EntityLightningBolt at 10.0 63.0 -5.0", world.entities.get(0).toString());
	}

	@Test
	public void tntSpawnsAbovePlayerWithFuse() throws JSONException {
		reward("tnt", "{fuse: 40}");
		EntityTNTPrimed tnt = (EntityTNTPrimed) world.entities.get(0);
		assertEquals(40, tnt.field_70516_a);
		assertEquals("EntityTNTPrimed at 10.0 65.0 -5.0", tnt.toString());
	}

	@Test
	public void healthDecreasesIncreasesAndSets() throws JSONException {
		reward("health", "{operation: 'decrease', health: 5}");
		// The stub player starts at 20 health: 20 − 5 = 15, then 15 + 3 = 18, then set to 7.
		assertEquals(15, player.func_110143_aJ(), 0);
		reward("health", "{operation: 'increase', health: 3}");
		assertEquals(18, player.func_110143_aJ(), 0);
		reward("health", "{operation: 'set', health: 7}");
		assertEquals(7, player.func_110143_aJ(), 0);
	}

	@Test
	public void xpSpawnsOrbs() throws JSONException {
		reward("xp", "{orbs: 3}");
		assertEquals(3, world.entities.size());
		// Each of the three orbs should hold 5 xp; the last one spawned is checked.
		assertEquals(5, ((EntityXPOrb) world.entities.get(2)).xp);
	}

	@Test
	public void enchantAddsLevelBetweenMinAndMaxToHeldItem() throws JSONException {
		ItemStack sword = stack("minecraft:iron_sword"), other = stack("minecraft:iron_sword");
		// The stub treats slot 0 as the held item, so swapping slot 0 points each reward at a
		// different sword.
		player.field_71071_by.field_70462_a[0] = sword;
		reward("enchant", "{minLevel: 2, maxLevel: 4}");
		player.field_71071_by.field_70462_a[0] = other;
		reward("enchant", "{minLevel: 3, maxLevel: 3}");
		// Reads the first enchantment recorded on the stack.
		int level = sword.enchantments.values().iterator().next();
		assertTrue(level >= 2 && level <= 4);
		assertEquals(Integer.valueOf(3), other.enchantments.values().iterator().next());
	}

	@Test
	public void explosionAtPlayerWithPower() throws JSONException {
		reward("explosion", "{power: 2.5}");
		assertEquals(Arrays.asList("Explosion of power 2.5 at 10.0 64.0 -5.0"), world.explosions);
	}

	@Test
	public void bedWarnsAllOnlineWakesAndRemovesFootOfBed() throws JSONException {
		EntityPlayerMP alex = server.func_71203_ab().join("Alex");
		player.sleeping = true;
		player.bed = new ChunkCoordinates(1, 64, 2);
		world.setBlock(1, 64, 2, 9); // head of a bed facing west: its foot is at x + 1
		world.setBlock(2, 64, 2, 1);
		// Afterwards the foot block reads 0 while the head keeps 9, so only the foot goes. The
		// warning, with USERNAME filled as Viewer, reaches both online players.
		reward("bed", "{players: 'online', warning: '{{USERNAME}} took your bed'}");
		assertFalse(player.sleeping);
		assertEquals(0, world.func_72805_g(2, 64, 2));
		assertEquals(9, world.func_72805_g(1, 64, 2));
		assertTrue(player.chat.contains("Viewer took your bed") && alex.chat.contains("Viewer took your bed"));
	}

	@Test
	public void gameruleTogglesKnownRuleAndLeavesUnknownOne() throws JSONException {
		GameRules rules = world.func_82736_K();
		reward("gamerule", "{rule: 'keepInventory'}");
		reward("gamerule", "{rule: 'noSuchRule'}");
		// The rule reads true after one toggle of a rule that starts off.
		assertTrue(rules.func_82766_b("keepInventory"));
		// The unknown rule must not have been created by the toggle.
		assertFalse(rules.func_82765_e("noSuchRule"));
	}

	@Test
	public void unknownTypeIsRefusedAndNotQueued(){
		// A refused type returns its error text, says nothing in chat and queues nothing, so no
		// runSchedule call is needed.
		assertEquals("Invalid reward type.", new RewardHandler().sendReward(player, "Viewer", "A reward", "fly", new JSONObject(), 10, "points"));
		assertTrue(player.chat.isEmpty());
	}
}
