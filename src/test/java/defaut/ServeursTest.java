/*
 * Starts each server program's main on a background thread, connects two clients to port 8080 and
 * checks the lines they exchange. The game server first sends each player a line starting with
 * "M:[", then broadcasts every action reply, prefixed by a number and OK or KO, to both. The echo
 * server appends " receveid" to any line and sends it to both; its thread ends once a client
 * closes.
 */
package defaut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.Test;

// the programs started from their main, with two players connected to port 8080
public class ServeursTest {

	interface Programme {
		void main() throws Exception;
	}

	private static Thread lancer(Programme programme) {
		Thread t = new Thread(() -> {
			try {
				programme.main();
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so failures are rethrown unchecked,
				// which ends only that thread.
				throw new RuntimeException(e);
			}
		});
		t.start();
		return t;
	}

	private static class Joueur {
		Socket socket;
		BufferedReader entree;
		PrintWriter sortie;

		// connects as soon as the server listens
		Joueur() throws Exception {
			// The server thread may not be listening yet, so refused connections are retried every
			// 100 ms; the refusal at essai 200, about 20 seconds in, is rethrown.
			for (int essai = 0; socket == null; essai++) {
				try {
					socket = new Socket("localhost", 8080);
				} catch (ConnectException e) {
					if (essai == 200) {
						throw e;
					}
					Thread.sleep(100);
				}
			}
			// The read timeout makes a missing reply fail the test instead of hanging it.
			socket.setSoTimeout(10000);
			entree = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			sortie = new PrintWriter(socket.getOutputStream(), true);
		}

		String lire() throws IOException {
			return entree.readLine();
		}

		void dire(String ligne) {
			sortie.println(ligne);
		}
	}

	@Test
	public void partie() throws Exception {
		lancer(() -> MainGameServer.main(null));
		// j0 connects first, so the server's accept loop makes it player 0.
		Joueur j0 = new Joueur();
		Joueur j1 = new Joueur();
		assertTrue(j0.lire().startsWith("M:["));
		assertTrue(j1.lire().startsWith("M:["));

		j0.dire("C,P");
		String reponse = j0.lire();
		assertTrue(reponse, reponse.startsWith("0:OK:") && reponse.contains("[M,P,V,0]") && reponse.contains("P0:[[0,2,1,2,2];]"));
		assertEquals(reponse, j1.lire());

		j0.dire("M,0,0,0");
		// A rejected move is still broadcast to both players.
		assertTrue(j0.lire().startsWith("0:KO:"));
		assertTrue(j1.lire().startsWith("0:KO:"));

		j0.dire("E");
		// After "E" the reply prefix changes from 0 to 1.
		assertTrue(j0.lire().startsWith("1:OK:"));
		assertTrue(j1.lire().startsWith("1:OK:"));
		j0.socket.close();
		j1.socket.close();
	}

	@Test
	public void echo() throws Exception {
		Thread serveur = lancer(() -> mainServer.main(null));
		Joueur j0 = new Joueur();
		Joueur j1 = new Joueur();
		j0.dire("bonjour");
		assertEquals("bonjour receveid", j0.lire());
		assertEquals("bonjour receveid", j1.lire());
		j1.dire("salut");
		assertEquals("salut receveid", j0.lire());
		assertEquals("salut receveid", j1.lire());

		j0.socket.close();
		serveur.join(10000);
		assertFalse(serveur.isAlive());
		j1.socket.close();
	}
}
