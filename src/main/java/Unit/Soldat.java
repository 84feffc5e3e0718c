/*
 * Balanced melee unit with strength, defense and action cap of 3, 3 and 4, four life and range 1,
 * costing 60.
 */
package Unit;

import Game.Land;

public class Soldat extends Unit{
	public Soldat(Land pos, int joueur){
        strengh=3 ;
        defense=3 ;
        action=2 ;
        actionMax = 4;
        life= 4;
        lifeMax= 4;
        position = pos;
        player = joueur;
        range = 1;
        type = unitType.SOLDAT;
    }
	
    public static final int getCost() {
    	return 60;
    }
}
