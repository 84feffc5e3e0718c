package defaut;

import Server.Server_2;

import java.io.IOException;
import java.net.UnknownHostException;

public class mainServer {

	public static void main(String[] args) throws UnknownHostException, IOException, InterruptedException {
		int nbP = 2;
		int portNb = 8080;
		Server_2 ser = new Server_2(nbP,portNb);
		String inputLine;
		int i = 0;
		while(( inputLine = ser.getMessage(i)) != null) {
			i = (i+1)%nbP;
			ser.sendMessage(inputLine + " receveid");
		}
		System.out.println("out");
		

	}

}
