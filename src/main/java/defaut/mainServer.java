/*
 * Echo test server: it reads from nbP players in rotating order and passes each message plus "
 * receveid" to sendMessage until a read returns null.
 */
package defaut;

import Server.Server;

import java.io.IOException;
import java.net.UnknownHostException;

public class mainServer {

	public static void main(String[] args) throws UnknownHostException, IOException, InterruptedException {
		int nbP = 2;
		int portNb = 8080;
		Server ser = new Server(nbP,portNb);
		String inputLine;
		int i = 0;
		while(( inputLine = ser.getMessage(i)) != null) {
			i = (i+1)%nbP;
			ser.sendMessage(inputLine + " receveid");
		}
		System.out.println("out");
		

	}

}
