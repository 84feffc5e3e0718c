/*
 * Sets up and runs a two-player game session. It builds a fixed 15 by 15 terrain map, creates the
 * GameManager and a MainWindows display over it, and opens a Server on port 8080. For each of 400
 * rounds, each player in turn sends actions until it sends "E" or a null is read; each action goes
 * to board.makeAction, and the result is broadcast and the window redrawn. After each player's
 * phase, board.endOfTurn() runs and its result is broadcast. When all rounds are done, per-player
 * gold, territory, unit and kill counts are printed to the console.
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

/**
 * Holds only the static main entry point and keeps no fields, so all game state lives in the local
 * GameManager, GameMap and Server objects built in main.
 */
public class Server15_15_test {

	/**
	 * Runs setup, the turn loop and the final report in sequence on the calling thread; only the
	 * Server construction has its own IOException handler, and the checked exception is otherwise
	 * declared on main.
	 */
	public static void main(String[] args)throws IOException {
		
		// Player count: it sizes posDepart, bounds the inner player loop and is passed to both
		// GameManager and Server, so all of these must agree. With 2 players and 400 rounds there
		// are 800 player phases.
		int nbP = 2 ;
		
		// One start coordinate per player; posDepart[k] is the entry for player index k in array
		// order.
		Coordonnee[] posDepart = new Coordonnee[nbP];
		posDepart[0] = new Coordonnee(2,2);
		// (2,2) and (12,12) mirror each other through the map centre (14 - 2 = 12), and both fall
		// inside a FORET block, so the two starts sit symmetrically on the same terrain type.
		posDepart[1] = new Coordonnee(12,12);
		
		// Number of full rounds the outer loop runs; army and initG are passed straight to
		// GameManager alongside it.
		int nbTour = 400;
		int army = 500;
		int initG = 100;
		// Port passed to Server together with nbP.
		int port = 8080;
		
		// Grid indexed as skape[row][column], with each Land built from a Coordonnee equal to its
		// own indices and a null third argument. Column 7 is RIVIER in every row, and rows 6 to 8
		// are MONTAGNE everywhere else. Rows 1 to 4 and 10 to 13 hold FORET at columns 1 to 4 and
		// 10 to 13, and the rest is PLAINE. The layout is symmetric about the centre tile (7,7),
		// so tile (r,c) matches (14-r,14-c).
		Land[][] skape =
				{{new Land(new Coordonnee(0,0),LandType.PLAINE,null) ,new Land(new Coordonnee(0,1),LandType.PLAINE,null ),new Land(new Coordonnee(0,2),LandType.PLAINE,null ),new Land(new Coordonnee(0,3),LandType.PLAINE,null ),new Land(new Coordonnee(0,4),LandType.PLAINE,null),
					new Land(new Coordonnee(0,5),LandType.PLAINE,null ),new Land(new Coordonnee(0,6),LandType.PLAINE,null), new Land(new Coordonnee(0,7),LandType.RIVIER,null ),new Land(new Coordonnee(0,8),LandType.PLAINE,null), new Land(new Coordonnee(0,9),LandType.PLAINE,null),
					new Land(new Coordonnee(0,10),LandType.PLAINE,null ),new Land(new Coordonnee(0,11),LandType.PLAINE,null ),new Land(new Coordonnee(0,12),LandType.PLAINE,null ),new Land(new Coordonnee(0,13),LandType.PLAINE,null), new Land(new Coordonnee(0,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(1,0),LandType.PLAINE,null) ,new Land(new Coordonnee(1,1),LandType.FORET,null ),new Land(new Coordonnee(1,2),LandType.FORET,null ),new Land(new Coordonnee(1,3),LandType.FORET,null ),new Land(new Coordonnee(1,4),LandType.FORET,null),
					new Land(new Coordonnee(1,5),LandType.PLAINE,null ),new Land(new Coordonnee(1,6),LandType.PLAINE,null), new Land(new Coordonnee(1,7),LandType.RIVIER,null ),new Land(new Coordonnee(1,8),LandType.PLAINE,null), new Land(new Coordonnee(1,9),LandType.PLAINE,null),
					new Land(new Coordonnee(1,10),LandType.FORET,null ),new Land(new Coordonnee(1,11),LandType.FORET,null ),new Land(new Coordonnee(1,12),LandType.FORET,null ),new Land(new Coordonnee(1,13),LandType.FORET,null), new Land(new Coordonnee(1,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(2,0),LandType.PLAINE,null) ,new Land(new Coordonnee(2,1),LandType.FORET,null ),new Land(new Coordonnee(2,2),LandType.FORET,null ),new Land(new Coordonnee(2,3),LandType.FORET,null ),new Land(new Coordonnee(2,4),LandType.FORET,null),
					new Land(new Coordonnee(2,5),LandType.PLAINE,null ),new Land(new Coordonnee(2,6),LandType.PLAINE,null), new Land(new Coordonnee(2,7),LandType.RIVIER,null ),new Land(new Coordonnee(2,8),LandType.PLAINE,null), new Land(new Coordonnee(2,9),LandType.PLAINE,null),
					new Land(new Coordonnee(2,10),LandType.FORET,null ),new Land(new Coordonnee(2,11),LandType.FORET,null ),new Land(new Coordonnee(2,12),LandType.FORET,null ),new Land(new Coordonnee(2,13),LandType.FORET,null), new Land(new Coordonnee(2,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(3,0),LandType.PLAINE,null) ,new Land(new Coordonnee(3,1),LandType.FORET,null ),new Land(new Coordonnee(3,2),LandType.FORET,null ),new Land(new Coordonnee(3,3),LandType.FORET,null ),new Land(new Coordonnee(3,4),LandType.FORET,null),
					new Land(new Coordonnee(3,5),LandType.PLAINE,null ),new Land(new Coordonnee(3,6),LandType.PLAINE,null), new Land(new Coordonnee(3,7),LandType.RIVIER,null ),new Land(new Coordonnee(3,8),LandType.PLAINE,null), new Land(new Coordonnee(3,9),LandType.PLAINE,null),
					new Land(new Coordonnee(3,10),LandType.FORET,null ),new Land(new Coordonnee(3,11),LandType.FORET,null ),new Land(new Coordonnee(3,12),LandType.FORET,null ),new Land(new Coordonnee(3,13),LandType.FORET,null), new Land(new Coordonnee(3,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(4,0),LandType.PLAINE,null) ,new Land(new Coordonnee(4,1),LandType.FORET,null ),new Land(new Coordonnee(4,2),LandType.FORET,null ),new Land(new Coordonnee(4,3),LandType.FORET,null ),new Land(new Coordonnee(4,4),LandType.FORET,null),
					new Land(new Coordonnee(4,5),LandType.PLAINE,null ),new Land(new Coordonnee(4,6),LandType.PLAINE,null), new Land(new Coordonnee(4,7),LandType.RIVIER,null ),new Land(new Coordonnee(4,8),LandType.PLAINE,null), new Land(new Coordonnee(4,9),LandType.PLAINE,null),
					new Land(new Coordonnee(4,10),LandType.FORET,null ),new Land(new Coordonnee(4,11),LandType.FORET,null ),new Land(new Coordonnee(4,12),LandType.FORET,null ),new Land(new Coordonnee(4,13),LandType.FORET,null), new Land(new Coordonnee(4,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(5,0),LandType.PLAINE,null) ,new Land(new Coordonnee(5,1),LandType.PLAINE,null ),new Land(new Coordonnee(5,2),LandType.PLAINE,null ),new Land(new Coordonnee(5,3),LandType.PLAINE,null ),new Land(new Coordonnee(5,4),LandType.PLAINE,null),
					new Land(new Coordonnee(5,5),LandType.PLAINE,null ),new Land(new Coordonnee(5,6),LandType.PLAINE,null), new Land(new Coordonnee(5,7),LandType.RIVIER,null ),new Land(new Coordonnee(5,8),LandType.PLAINE,null), new Land(new Coordonnee(5,9),LandType.PLAINE,null),
					new Land(new Coordonnee(5,10),LandType.PLAINE,null ),new Land(new Coordonnee(5,11),LandType.PLAINE,null ),new Land(new Coordonnee(5,12),LandType.PLAINE,null ),new Land(new Coordonnee(5,13),LandType.PLAINE,null), new Land(new Coordonnee(5,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(6,0),LandType.MONTAGNE,null) ,new Land(new Coordonnee(6,1),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,2),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,3),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,4),LandType.MONTAGNE,null),
					new Land(new Coordonnee(6,5),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,6),LandType.MONTAGNE,null), new Land(new Coordonnee(6,7),LandType.RIVIER,null ),new Land(new Coordonnee(6,8),LandType.MONTAGNE,null), new Land(new Coordonnee(6,9),LandType.MONTAGNE,null),
					new Land(new Coordonnee(6,10),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,11),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,12),LandType.MONTAGNE,null ),new Land(new Coordonnee(6,13),LandType.MONTAGNE,null), new Land(new Coordonnee(6,14),LandType.MONTAGNE,null)},
				
				{new Land(new Coordonnee(7,0),LandType.MONTAGNE,null) ,new Land(new Coordonnee(7,1),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,2),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,3),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,4),LandType.MONTAGNE,null),
					new Land(new Coordonnee(7,5),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,6),LandType.MONTAGNE,null), new Land(new Coordonnee(7,7),LandType.RIVIER,null ),new Land(new Coordonnee(7,8),LandType.MONTAGNE,null), new Land(new Coordonnee(7,9),LandType.MONTAGNE,null),
					new Land(new Coordonnee(7,10),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,11),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,12),LandType.MONTAGNE,null ),new Land(new Coordonnee(7,13),LandType.MONTAGNE,null), new Land(new Coordonnee(7,14),LandType.MONTAGNE,null)},
				
				{new Land(new Coordonnee(8,0),LandType.MONTAGNE,null) ,new Land(new Coordonnee(8,1),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,2),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,3),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,4),LandType.MONTAGNE,null),
					new Land(new Coordonnee(8,5),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,6),LandType.MONTAGNE,null), new Land(new Coordonnee(8,7),LandType.RIVIER,null ),new Land(new Coordonnee(8,8),LandType.MONTAGNE,null), new Land(new Coordonnee(8,9),LandType.MONTAGNE,null),
					new Land(new Coordonnee(8,10),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,11),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,12),LandType.MONTAGNE,null ),new Land(new Coordonnee(8,13),LandType.MONTAGNE,null), new Land(new Coordonnee(8,14),LandType.MONTAGNE,null)},
				
				{new Land(new Coordonnee(9,0),LandType.PLAINE,null) ,new Land(new Coordonnee(9,1),LandType.PLAINE,null ),new Land(new Coordonnee(9,2),LandType.PLAINE,null ),new Land(new Coordonnee(9,3),LandType.PLAINE,null ),new Land(new Coordonnee(9,4),LandType.PLAINE,null),
					new Land(new Coordonnee(9,5),LandType.PLAINE,null ),new Land(new Coordonnee(9,6),LandType.PLAINE,null), new Land(new Coordonnee(9,7),LandType.RIVIER,null ),new Land(new Coordonnee(9,8),LandType.PLAINE,null), new Land(new Coordonnee(9,9),LandType.PLAINE,null),
					new Land(new Coordonnee(9,10),LandType.PLAINE,null ),new Land(new Coordonnee(9,11),LandType.PLAINE,null ),new Land(new Coordonnee(9,12),LandType.PLAINE,null ),new Land(new Coordonnee(9,13),LandType.PLAINE,null), new Land(new Coordonnee(9,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(10,0),LandType.PLAINE,null) ,new Land(new Coordonnee(10,1),LandType.FORET,null ),new Land(new Coordonnee(10,2),LandType.FORET,null ),new Land(new Coordonnee(10,3),LandType.FORET,null ),new Land(new Coordonnee(10,4),LandType.FORET,null),
					new Land(new Coordonnee(10,5),LandType.PLAINE,null ),new Land(new Coordonnee(10,6),LandType.PLAINE,null), new Land(new Coordonnee(10,7),LandType.RIVIER,null ),new Land(new Coordonnee(10,8),LandType.PLAINE,null), new Land(new Coordonnee(10,9),LandType.PLAINE,null),
					new Land(new Coordonnee(10,10),LandType.FORET,null ),new Land(new Coordonnee(10,11),LandType.FORET,null ),new Land(new Coordonnee(10,12),LandType.FORET,null ),new Land(new Coordonnee(10,13),LandType.FORET,null), new Land(new Coordonnee(10,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(11,0),LandType.PLAINE,null) ,new Land(new Coordonnee(11,1),LandType.FORET,null ),new Land(new Coordonnee(11,2),LandType.FORET,null ),new Land(new Coordonnee(11,3),LandType.FORET,null ),new Land(new Coordonnee(11,4),LandType.FORET,null),
					new Land(new Coordonnee(11,5),LandType.PLAINE,null ),new Land(new Coordonnee(11,6),LandType.PLAINE,null), new Land(new Coordonnee(11,7),LandType.RIVIER,null ),new Land(new Coordonnee(11,8),LandType.PLAINE,null), new Land(new Coordonnee(11,9),LandType.PLAINE,null),
					new Land(new Coordonnee(11,10),LandType.FORET,null ),new Land(new Coordonnee(11,11),LandType.FORET,null ),new Land(new Coordonnee(11,12),LandType.FORET,null ),new Land(new Coordonnee(11,13),LandType.FORET,null), new Land(new Coordonnee(11,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(12,0),LandType.PLAINE,null) ,new Land(new Coordonnee(12,1),LandType.FORET,null ),new Land(new Coordonnee(12,2),LandType.FORET,null ),new Land(new Coordonnee(12,3),LandType.FORET,null ),new Land(new Coordonnee(12,4),LandType.FORET,null),
					new Land(new Coordonnee(12,5),LandType.PLAINE,null ),new Land(new Coordonnee(12,6),LandType.PLAINE,null), new Land(new Coordonnee(12,7),LandType.RIVIER,null ),new Land(new Coordonnee(12,8),LandType.PLAINE,null), new Land(new Coordonnee(12,9),LandType.PLAINE,null),
					new Land(new Coordonnee(12,10),LandType.FORET,null ),new Land(new Coordonnee(12,11),LandType.FORET,null ),new Land(new Coordonnee(12,12),LandType.FORET,null ),new Land(new Coordonnee(12,13),LandType.FORET,null), new Land(new Coordonnee(12,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(13,0),LandType.PLAINE,null) ,new Land(new Coordonnee(13,1),LandType.FORET,null ),new Land(new Coordonnee(13,2),LandType.FORET,null ),new Land(new Coordonnee(13,3),LandType.FORET,null ),new Land(new Coordonnee(13,4),LandType.FORET,null),
					new Land(new Coordonnee(13,5),LandType.PLAINE,null ),new Land(new Coordonnee(13,6),LandType.PLAINE,null), new Land(new Coordonnee(13,7),LandType.RIVIER,null ),new Land(new Coordonnee(13,8),LandType.PLAINE,null), new Land(new Coordonnee(13,9),LandType.PLAINE,null),
					new Land(new Coordonnee(13,10),LandType.FORET,null ),new Land(new Coordonnee(13,11),LandType.FORET,null ),new Land(new Coordonnee(13,12),LandType.FORET,null ),new Land(new Coordonnee(13,13),LandType.FORET,null), new Land(new Coordonnee(13,14),LandType.PLAINE,null)},
				
				{new Land(new Coordonnee(14,0),LandType.PLAINE,null) ,new Land(new Coordonnee(14,1),LandType.PLAINE,null ),new Land(new Coordonnee(14,2),LandType.PLAINE,null ),new Land(new Coordonnee(14,3),LandType.PLAINE,null ),new Land(new Coordonnee(14,4),LandType.PLAINE,null),
					new Land(new Coordonnee(14,5),LandType.PLAINE,null ),new Land(new Coordonnee(14,6),LandType.PLAINE,null), new Land(new Coordonnee(14,7),LandType.RIVIER,null ),new Land(new Coordonnee(14,8),LandType.PLAINE,null), new Land(new Coordonnee(14,9),LandType.PLAINE,null),
					new Land(new Coordonnee(14,10),LandType.PLAINE,null ),new Land(new Coordonnee(14,11),LandType.PLAINE,null ),new Land(new Coordonnee(14,12),LandType.PLAINE,null ),new Land(new Coordonnee(14,13),LandType.PLAINE,null), new Land(new Coordonnee(14,14),LandType.PLAINE,null)}};
		
		
		
		// The 15 passed here, and again to MainWindows, must match both dimensions of skape;
		// resizing the grid means changing all three.
		GameMap map = new GameMap(skape,15);
		// Shared by every player's phase: it is set when a player's input ends and cleared after
		// board.endOfTurn(), which is why it is declared outside both loops.
		boolean endOfTurn = false;
		
		
		// Builds the game state from player count, start positions, map, round count, army and
		// initG; the same board is shown by the window and driven by makeAction and endOfTurn
		// below.
		GameManager board = new GameManager(nbP,posDepart,map, nbTour, army,initG);
		Server serv = null;
		// Window over the same board; the loop calls update() after every action and after every
		// end of turn to redraw it.
		MainWindows IHM1 = new MainWindows(board,15);
		try {
		
			// Server is given nbP, and getMessage is later called with player indexes 0 to nbP-1.
			serv = new Server(nbP,port);
		}catch (IOException e){
				e.printStackTrace();
		}
		System.out.println("Server Ready");
		
		// Sends the initial map text from board.displayMap() through the server before any round,
		// so clients get the board before their first action.
		serv.sendMessage(board.displayMap());
		boolean endGame = false;
		// The outer loop counts rounds. Within each round players act strictly in index order 0
		// then 1, and a player's whole phase finishes before the next player's messages are read.
		for(int i = 0; i < nbTour; i++) {
			for(int j = 0; j < nbP ; j++) {
				// Keeps reading from the current player until its phase is closed, so a player can
				// send any number of actions in one phase.
				while(!endOfTurn && !endGame) {
					String message = serv.getMessage(j%nbP);
					// The null check comes first so equals is never called on null; "E" and a null
					// read both close the phase without calling makeAction.
					if(message == null || message.equals("E")) {
						endOfTurn = true;
					}
					else {
						// makeAction receives the player index and the raw message text and
						// returns a reply string; that reply is logged, the window is redrawn, and
						// then it is passed to sendMessage.
						String res =board.makeAction(j%nbP,message);
						System.out.println("res:" + res);
						IHM1.update();
						serv.sendMessage(res);
					}
				}
				if(endGame) {
					i = nbTour;
				}
				else {
					// The reset is needed because endOfTurn is shared: left true, the next
					// player's while loop would exit at once and that player could not act.
					endOfTurn = false;
					// board.endOfTurn() runs after each single player's phase, not once per round,
					// so with 2 players it is called twice per round and 800 times over 400
					// rounds.
					String test = board.endOfTurn();
					serv.sendMessage(test);
					IHM1.update();
				}
			}
		}
		// After the last round, prints each player's gold, goldWin, nbCase(), nbUnit() and
		// nbUnitKill, read from board.gamer by index.
		for(int i =0; i <nbP ; i ++) {
			System.out.println("Gold: " + board.gamer[i].gold + "Gold total: " +board.gamer[i].goldWin+
			"nbCase: " + board.gamer[i].nbCase() + "nbUnit: " + board.gamer[i].nbUnit() + "nbKill:" + board.gamer[i].nbUnitKill);
		}
	

	}


}
