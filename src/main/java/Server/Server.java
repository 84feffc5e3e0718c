package Server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
	private BufferedReader[] entrees;
	private PrintWriter[] sorties;

	// waits for nbPlayers clients: the first to connect is player 0
	public Server(int nbPlayers, int port) throws IOException {
		entrees = new BufferedReader[nbPlayers];
		sorties = new PrintWriter[nbPlayers];
		// The listening socket closes once every player is accepted, and the accepted client
		// sockets stay open for the whole game.
		try (ServerSocket ecoute = new ServerSocket(port)) {
			for (int i = 0; i < nbPlayers; i++) {
				Socket client = ecoute.accept();
				entrees[i] = new BufferedReader(new InputStreamReader(client.getInputStream()));
				// Autoflush sends each println at once, so no player waits on a buffered reply.
				sorties[i] = new PrintWriter(client.getOutputStream(), true);
			}
		}
	}

	// the next line of that player, or null once it has disconnected
	public String getMessage(int player) {
		try {
			return entrees[player].readLine();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Every player receives each message, including the one whose action caused it.
	 */
	public void sendMessage(String message) {
		for (PrintWriter sortie : sorties) {
			sortie.println(message);
		}
	}
}
