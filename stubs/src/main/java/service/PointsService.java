// Stand-in for the outside points service (not the real one): a small Socket.IO server on 127.0.0.1:3636.
package service;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeAckCallback;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accepts only the API keys it is given; prints each event a mod sends (playerlist, playerstatus, feedback);
 * sends each spend to the connected mods and prints each ack.
 */
public class PointsService {
	private static final ObjectMapper JSON = new ObjectMapper();

	public final SocketIOServer server;
	/** Every line printed: connections, events received and acks. */
	public final List<String> lines = new CopyOnWriteArrayList<String>();

	public PointsService(final String... keys){
		Configuration config = new Configuration();
		config.setHostname("127.0.0.1");
		config.setPort(3636);
		config.getSocketConfig().setReuseAddress(true);
		config.setAuthorizationListener(data -> {
			boolean accepted = Arrays.asList(keys).contains(data.getSingleUrlParam("apikey"));
			if(!accepted)
				print("refused apikey=" + data.getSingleUrlParam("apikey"));
			return accepted;
		});
		server = new SocketIOServer(config);
		server.addConnectListener(client -> print("connect apikey=" + client.getHandshakeData().getSingleUrlParam("apikey")));
		server.addDisconnectListener(client -> print("disconnect apikey=" + client.getHandshakeData().getSingleUrlParam("apikey")));
		for(final String event : new String[] {"playerlist", "playerstatus", "feedback"})
			server.addEventListener(event, Object.class, (client, data, ack) -> print(event + " " + JSON.writeValueAsString(data)));
		server.start();
	}

	/** Sends a spend, one JSON object (minecraft, username, name, type, config, amount, currency, repeat), to every connected mod. */
	public void spend(String json) throws IOException {
		Map<?, ?> data = JSON.readValue(json, Map.class);
		for(SocketIOClient client : server.getAllClients())
			client.sendEvent("spend", new MultiTypeAckCallback(String.class, Integer.class){
				public void onSuccess(MultiTypeArgs args){
					print("ack " + args.getArgs());
				}
			}, data);
	}

	private void print(String line){
		lines.add(line);
		System.out.println(line);
	}

	public static void main(String[] keys) throws IOException {
		PointsService service = new PointsService(keys);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; )
			if(!line.trim().isEmpty())
				try {
					service.spend(line);
				} catch(IOException e){
					System.out.println("Not a spend: " + e.getMessage());
				}
	}
}
