/*
 * Scout unit with strength 3, defense 1, two life, melee range 1 and the high action cap of 6,
 * costing 50.
 */
package Unit;

import Game.Land;

public class Eclaireur extends Unit{
	public Eclaireur(Land pos, int joueur){
        strengh=3 ;
        defense=1 ;
        action=2 ;
        actionMax = 6;
        life= 2;
        lifeMax= 2;
        position = pos;
        player = joueur;
        range = 1;
        type = unitType.ECLAIREUR;
    }
	
    public static final int getCost() {
    	return 50;
    }
}
