/*
 * Melee unit with strength and defense 4, three life, range 1 and an action cap of 6, costing 100.
 */
package Unit;

import Game.Land;

public class Paladin extends Unit{	
	public Paladin(Land pos, int joueur) {
        strengh=4 ;
        defense=4 ;
        action=2 ;
        actionMax = 6;
        life= 3;
        lifeMax= 3;
        position = pos;
        player = joueur;
        range = 1;
        type = unitType.PALA;
	}
	
    public static final int getCost() {
    	return 100;
    }
}
