/*
 * Holds one socket.io connection to the points service for a single API key. start builds the
 * socket with the key as a query parameter, attaches listeners and connects. On connect it sends
 * the online player list. A "spend" event runs handleSpend up to its repeat count and answers
 * through the acknowledgement callback. The send methods wrap their data in JSON and emit it on
 * the socket, so start must run before any of them.
 */
package com.galtano.points.checker;

import com.galtano.points.BlipBotPoints;
import com.galtano.points.rewards.RewardHandler;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.json.JSONException;
import org.json.JSONObject;

public class Checker {
	public Socket socket;
	
	/**
	 * Static, so one instance is shared by all Checkers, and it is replaced with a new
	 * RewardHandler each time a Checker is constructed.
	 */
	private static RewardHandler rewardHandler;
	
	private String key;
	
	public Checker(String key){
		this.key = key;
		
		rewardHandler = new RewardHandler();
	}
	
	public void start(){
		IO.Options opts = new IO.Options();
		opts.query = "apikey=" + key;
		// forceNew gives each Checker its own connection instead of sharing one to the same host.
		opts.forceNew = true;
		
		try {
			socket = IO.socket("http://points-service.example:3636", opts);
			
			// Listeners are attached before connect so the connect event cannot be missed.
			registerListeners();

			socket.connect();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	
	private void registerListeners(){
		socket.on(Socket.EVENT_CONNECT, new Emitter.Listener(){
			public void call(Object... args) {
				BlipBotPoints.logger.info("Connected to BlipBot for point updates.");
				sendPlayerList();
			}
		}).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener(){
			public void call(Object... args) {
				BlipBotPoints.logger.warn("Unable to connect to BlipBot.");
			}
		}).on(Socket.EVENT_DISCONNECT, new Emitter.Listener(){
			public void call(Object... args){
				BlipBotPoints.logger.info("Disconnected from BlipBot.");
			}
		}).on("spend", new Emitter.Listener(){
			public void call(Object... args){
				int times = 0;
				
				String error = null;
				
				try {
					// repeat is read on each pass. The loop stops at the first non-null result
					// from handleSpend, which is taken as the error text, and times counts only
					// the runs that succeeded before it.
					for(int i = 0; i < ((JSONObject) args[0]).getInt("repeat"); i++){
						String res = handleSpend(args);
						
						if(res != null){
							error = res;
							break;
						}
						
						times++;
					}
				} catch (JSONException e) {
					error = e.getMessage();
					e.printStackTrace();
				}
				
				// The acknowledgement callback is taken to be the last argument of the event.
				Ack ack = (Ack) args[args.length - 1];
				
				// With at least one success the reply is (null, count), otherwise only the error.
				// Example: repeat 3 with a failure on the second run gives ack(null, 1), and
				// repeat 0 gives ack(null) because error stays null.
				if(times == 0)
					ack.call(error);
				else
					ack.call(null, times);
			}
		});
	}
	
	/**
	 * Returns an error text if the named player is not found or fails the check that yields "is
	 * dead". Otherwise it returns sendReward's result, which the spend listener treats as an error
	 * when non-null. A missing JSON field throws JSONException, ending the spend loop.
	 */
	public String handleSpend(Object... args) throws JSONException {
		JSONObject data = (JSONObject) args[0];
		
		String victim = data.getString("minecraft");
		
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(victim);
		
		if(player == null)
			return "Sorry, but " + victim + " is not online.";
		if(!player.func_70089_S())
			return "Sorry, but " + victim + " is dead.";
		
		return rewardHandler.sendReward(player, data.getString("username"), data.getString("name"), data.getString("type"), data.getJSONObject("config"), data.getInt("amount"), data.getString("currency"));
	}
	
	/**
	 * start builds a new socket and overwrites the field without closing the old one, so callers
	 * close first, as ReloadCommand does.
	 */
	public void reconnect(){
		start();
	}
	
	public void close(){
		socket.close();
	}
	
	public void sendPlayerStatus(String status, String username){
		try {
			JSONObject data = new JSONObject();
			
			data.put("status", status);
			data.put("username", username);
			
			socket.emit("playerstatus", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void sendPlayerList(){
		ArrayList<String> players = new ArrayList<String>();

		// Every entry is cast to EntityPlayer for its name, so the list must hold only players.
		for(Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
			players.add(((EntityPlayer) player).func_70005_c_());
		
		try {
			JSONObject data = new JSONObject();
			
			data.put("players", players);
			
			socket.emit("playerlist", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void sendFeedback(String player, String user, String name, Object result){
		try {
			JSONObject data = new JSONObject();
			
			data.put("player", player);
			data.put("user", user);
			data.put("name", name);
			// put takes any Object, so callers may pass strings, numbers or lists as the result.
			data.put("result", result);
			
			socket.emit("feedback", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
