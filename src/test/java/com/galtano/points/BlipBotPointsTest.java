/*
 * Drives the whole mod through one shared stub server and one PointsService started with
 * "good-key", and the tests depend on each other through that shared state. The service's recorded
 * `lines` are the only view of what the mod sent, so most tests poll those lines or the captured
 * console with `waitUntil`. Test a writes the config, b edits its key and joins Steve, d spends on
 * Steve, g stops the connection, and h restarts with a wrong key.
 */
package com.galtano.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import service.PointsService;

/** The mod started as Forge starts it, against the replacement points service; the tests run in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BlipBotPointsTest {
	/**
	 * Receives everything printed to System.out once setUp redirects it, so tests can search the
	 * mod's console messages.
	 */
	private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private static final File configDir = new File("target/test-config");
	/**
	 * Tests b and h rewrite this file between starts.
	 */
	private static final Path configFile = new File(configDir, "BlipBotPoints.cfg").toPath();
	private static MinecraftServer server;
	private static PointsService service;
	/**
	 * Joined in test b and used again in test d, because the fields are static and shared by every
	 * test.
	 */
	private static EntityPlayerMP steve;

	@BeforeClass
	public static void setUp() throws Exception {
		// Autoflush makes each println reach the buffer at once, so a console check never misses a
		// line still held in the stream.
		System.setOut(new PrintStream(console, true));
		// Removing any file left by an earlier run makes test a's start a genuine first start.
		Files.deleteIfExists(configFile);
		server = new MinecraftServer();
		service = new PointsService("good-key");
	}

	@AfterClass
	public static void tearDown(){
		// Stops whichever instance `start` created last, which after test h is the wrong-key one;
		// the service's server is stopped only after that.
		BlipBotPoints.instance.serverStop(new FMLServerStoppingEvent());
		service.server.stop();
	}

	/**
	 * Each call builds a fresh mod and makes it `instance`, so later stops reach only the newest
	 * mod. The calls run in Forge's order: preInit, then init, then server start.
	 */
	private static void start(){
		BlipBotPoints mod = new BlipBotPoints();
		BlipBotPoints.instance = mod;
		mod.preInit(new FMLPreInitializationEvent(BlipBotPoints.MODID, configDir));
		mod.init(new FMLInitializationEvent());
		mod.serverLoad(new FMLServerStartingEvent());
	}

	private static void replaceInConfig(String from, String to) throws Exception {
		// Rereads the whole file and replaces every occurrence of `from`, so the key changes
		// wherever it appears.
		Files.write(configFile, new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Checks the condition before the first sleep, so a condition that is already true returns
	 * without waiting. Otherwise it polls every 20 ms and fails with "timed out" after 10 s.
	 */
	private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for(long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20))
			assertTrue("timed out", System.currentTimeMillis() < end);
	}

	private static void waitFor(String line) throws InterruptedException {
		waitUntil(() -> service.lines.contains(line));
	}

	/**
	 * An empty `part` matches every line that has the prefix, so count("playerlist", "") counts
	 * all player-list messages.
	 */
	private static int count(String start, String part){
		int count = 0;
		for(String line : service.lines)
			if(line.startsWith(start) && line.contains(part))
				count++;
		return count;
	}

	private static String status(String status, String username){
		return "playerstatus {\"status\":\"" + status + "\",\"username\":\"" + username + "\"}";
	}

	private static void spend(String victim, String type, int repeat) throws Exception {
		service.spend("{\"minecraft\":\"" + victim + "\",\"username\":\"Viewer\",\"name\":\"Apples\",\"type\":\"" + type
				+ "\",\"config\":{\"items\":[{\"name\":\"minecraft:apple\",\"quantity\":1}]},\"amount\":10,\"currency\":\"points\",\"repeat\":" + repeat + "}");
	}

	@Test
	public void a_firstStartWritesPlaceholderAndDoesNotConnect() throws Exception {
		start();
		assertTrue(new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8).contains("REPLACE-WITH-YOUR-API-KEY"));
		assertTrue(console.toString().contains("Please edit this file with your BlipBot API key"));
		assertTrue(BlipBotPoints.checkers.isEmpty());
	}

	@Test
	public void b_keyFromEditedConfigConnectsAndSendsPlayerList() throws Exception {
		// Steve joins before the mod starts, so the player list sent on connect must already
		// contain him.
		steve = server.func_71203_ab().join("Steve");
		replaceInConfig("REPLACE-WITH-YOUR-API-KEY", "good-key");
		start();
		waitFor("playerlist {\"players\":[\"Steve\"]}");
		assertTrue(console.toString().contains("Connected to BlipBot for point updates."));
	}

	@Test
	public void c_joinDeathRespawnAndQuitReachService() throws Exception {
		EntityPlayerMP alex = server.func_71203_ab().join("Alex");
		alex.die();
		alex.respawn();
		alex.quit();
		// Waiting for the last status means the dead and both join lines should already be
		// recorded. The check needs the respawn to show up as a second join after the death.
		waitFor(status("quit", "Alex"));
		List<String> lines = service.lines;
		int dead = lines.indexOf(status("dead", "Alex"));
		assertTrue(lines.indexOf(status("join", "Alex")) < dead && dead < lines.lastIndexOf(status("join", "Alex")));
	}

	@Test
	public void d_spendIsAckedAndEachRewardFedBackAfterTicks() throws Exception {
		spend("Steve", "give", 2);
		// The success ack, unlike the error acks in test e.
		waitFor("ack [null, 2]");
		assertTrue(steve.chat.contains("Viewer spent 10 points: Apples"));
		// Rewards only run on a world tick, so each poll posts one tick until both apple feedback
		// lines arrive.
		waitUntil(() -> {
			FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent());
			return count("feedback", "\"result\":[\"Apple\"]") == 2;
		});
		assertEquals(2, count("feedback", "\"player\":\"Steve\""));
	}

	@Test
	public void e_spendForOfflineOrDeadPlayerOrUnknownTypeAckedWithError() throws Exception {
		// Alex quit in test c. He rejoins here and dies so the spend targets a dead player who is
		// still online.
		server.func_71203_ab().join("Alex").die();
		spend("Nobody", "give", 1);
		waitFor("ack [Sorry, but Nobody is not online.]");
		spend("Alex", "give", 1);
		waitFor("ack [Sorry, but Alex is dead.]");
		spend("Steve", "fly", 1);
		waitFor("ack [Invalid reward type.]");
	}

	@Test
	public void f_reloadClosesAndOpensOneConnection() throws Exception {
		// Earlier tests already connected and sent lists, so the counts are taken first and only
		// the change is asserted.
		int connects = count("connect apikey=good-key", ""), disconnects = count("disconnect apikey=good-key", ""), lists = count("playerlist", "");
		server.func_71556_a(server, "/blipreload");
		// The new player list marks the end of the reconnect, so the connect and disconnect counts
		// are checked only after it.
		waitUntil(() -> count("playerlist", "") == lists + 1);
		assertEquals(connects + 1, count("connect apikey=good-key", ""));
		assertEquals(disconnects + 1, count("disconnect apikey=good-key", ""));
		assertTrue(console.toString().contains("Reconnecting to BlipBot."));
	}

	@Test
	public void g_stopClosesEveryConnection() throws Exception {
		BlipBotPoints.instance.serverStop(new FMLServerStoppingEvent());
		waitUntil(() -> service.server.getAllClients().isEmpty());
	}

	@Test
	public void h_wrongKeyDoesNotConnect() throws Exception {
		// The config still holds "good-key" from test b, and it is restarted after test g stopped
		// the previous mod.
		replaceInConfig("good-key", "wrong-key");
		start();
		waitUntil(() -> console.toString().contains("Unable to connect to BlipBot."));
		assertTrue(service.lines.contains("refused apikey=wrong-key"));
		assertEquals(0, count("connect apikey=wrong-key", ""));
	}
}
