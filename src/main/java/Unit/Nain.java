/*
 * Sturdy melee unit with strength 3, defense 6, four life, range 1 and an action cap of 2, costing
 * 100.
 */
package Unit;

import Game.Land;

public class Nain extends Unit{
	public Nain(Land pos, int joueur) {
        strengh=3 ;
        defense=6 ;
        action=2 ;
        actionMax = 2;
        life= 4;
        lifeMax= 4;
        position = pos;
        player = joueur;
        range = 1;
        type = unitType.NAIN;
	}
	
    public static final int getCost() {
    	return 100;
    }
}
