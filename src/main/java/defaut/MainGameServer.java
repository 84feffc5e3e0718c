/*
 * Runs a two-player game server. It builds a fixed 5x5 map, a GameManager, a window and a network
 * Server, then loops through turns. In each turn, every player in order sends messages that
 * makeAction applies; each result is broadcast and the window refreshed until the player ends the
 * turn. Per-player end-of-turn results are broadcast too, and final statistics for each player are
 * printed after the last turn.
 */
package defaut;

import Game.Coordonnee;
import Game.GameManager;
import Game.GameMap;
import Game.Land;
import Game.LandType;

import IHM.MainWindows;

import Server.Server;

import java.io.IOException;

public class MainGameServer{

	public static void main (String args[]) throws IOException{
		int nbP=2;
		// One starting coordinate per player, so the array length must match nbP.
		Coordonnee[] posDepart = new Coordonnee[nbP];
		posDepart[0]=new Coordonnee(2,2);
		posDepart[1]=new Coordonnee(4,4);
		int nbTour=400;
		int army = 500;
		int initG = 100;
		int port= 8080;
		
		// Rows are indexed by the first coordinate, and each Land starts with no structure; the
		// grid must stay tailleMap by tailleMap.
		Land[][] skape =	{{new Land(new Coordonnee(0,0),LandType.FORET, null),     new Land(new Coordonnee(0,1),LandType.PLAINE, null),     new Land(new Coordonnee(0,2),LandType.MONTAGNE, null),      new Land(new Coordonnee(0,3),LandType.PLAINE, null),      new Land(new Coordonnee(0,4),LandType.RIVIER, null)},
							{new Land(new Coordonnee(1,0),LandType.FORET, null),     new Land(new Coordonnee(1,1),LandType.FORET, null),      new Land(new Coordonnee(1,2),LandType.MONTAGNE, null),      new Land(new Coordonnee(1,3),LandType.PLAINE, null),      new Land(new Coordonnee(1,4),LandType.RIVIER, null)},	 	 
							{new Land(new Coordonnee(2,0),LandType.FORET, null),     new Land(new Coordonnee(2,1),LandType.PLAINE, null),     new Land(new Coordonnee(2,2),LandType.MONTAGNE, null),      new Land(new Coordonnee(2,3),LandType.PLAINE, null),      new Land(new Coordonnee(2,4),LandType.RIVIER, null)},
							{new Land(new Coordonnee(3,0),LandType.FORET, null),     new Land(new Coordonnee(3,1),LandType.PLAINE, null),     new Land(new Coordonnee(3,2),LandType.MONTAGNE, null),      new Land(new Coordonnee(3,3),LandType.FORET, null),      new Land(new Coordonnee(3,4),LandType.RIVIER, null)},
		            {new Land(new Coordonnee(4,0),LandType.FORET, null),     new Land(new Coordonnee(4,1),LandType.PLAINE, null),     new Land(new Coordonnee(4,2),LandType.MONTAGNE, null),      new Land(new Coordonnee(4,3),LandType.PLAINE, null),      new Land(new Coordonnee(4,4),LandType.RIVIER, null)}};

		int tailleMap=5;

		GameMap map=new GameMap(skape, tailleMap);
		// Shared by all players' turn loops, so it is reset after each turn before the next player
		// reads messages.
		boolean endOfTurn = false;
		GameManager board=new GameManager(nbP, posDepart, map, nbTour, army, initG);

		Server serv=null;
		MainWindows IHM1 = new MainWindows(board, tailleMap);
		try {
			serv=new Server(nbP, port);
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("Server Ready");
		// All clients receive the initial map before any player acts.
		serv.sendMessage(board.displayMap());

		boolean endGame = false;

		// With nbTour 400 and two players, board.endOfTurn runs 800 times in all.
		for(int i=0; i<nbTour; i++){

			for(int j=0;j<nbP;j++){
				while(!endOfTurn && !endGame){
					// Since j stays below nbP, j%nbP is just the current player index.
					String message = serv.getMessage(j%nbP);
					if(message!=null){
						// "E" ends the current player's turn
						if (!message.equals("E")){
							String res = board.makeAction(j%nbP,message);
							System.out.println("res:"+res);
							IHM1.update();
							serv.sendMessage(res);
						}
						else{
							endOfTurn = true;
						}
					}else{
						// A null message is treated like "E" and ends this player's turn.
						endOfTurn = true;
					}
				}
				if(!endGame){
					endOfTurn = false;
					// Runs after every single player's turn, not once per round.
					String resp=board.endOfTurn();
					serv.sendMessage(resp);
					IHM1.update();
				}else{
					i=nbTour;
				}
			}
		}

		// Final report per player: gold held, total gold earned, tiles held, units and kills.
		for (int i = 0 ; i<nbP ; i ++){
			System.out.println("Gold: " + board.gamer[i].gold + "Gold total: " + board.gamer[i].goldWin + "nbCase: "+ board.gamer[i].nbCase()+ "nbUnit: "+ board.gamer[i].nbUnit()+ "nbKill:"+ board.gamer[i].nbUnitKill);
		}
	}
}
