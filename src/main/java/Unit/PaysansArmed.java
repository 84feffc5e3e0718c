/*
 * Cheapest unit at 10 gold, with strength, defense and life of 1, range 1 and an action cap of 2.
 */
package Unit;

import Game.Land;

public class PaysansArmed extends Unit{
	
	public PaysansArmed(Land pos, int joueur){
        strengh=1 ;
        defense=1 ;
        action=2 ;
        actionMax = 2;
        life= 1;
        lifeMax= 1;
        position = pos;
        player = joueur;
        range = 1;
        type = unitType.PAYSAN;
    }
	
    public static final int getCost() {
    	return 10;
    }
}
