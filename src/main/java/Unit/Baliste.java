/*
 * Siege unit with strength 6, defense 4, four life and an action cap of 2, costing 100. It hits
 * targets 3 to 6 tiles away unless they stand on forest.
 */
package Unit;

import Game.Land;
import Game.LandType;

public class Baliste extends Unit {
    /**
     * Upper bound of attack distance; the inherited range field is the minimum.
     */
    int rangeMax;

    public Baliste(Land pos, int joueur){
        strengh=6 ;
        defense=4 ;
        action=2 ;
        actionMax = 2;
        life= 4;
        lifeMax= 4;
        position = pos;
        player = joueur;
        rangeMax = 6;
        range = 3;
        type = unitType.BALIST;
    }

    @Override
    public boolean inrange(Unit adversaire){
        // Example: distances 3 through 6 qualify, while 2 is too close and 7 too far.
        boolean pos = (position.place.distance(adversaire.position.place) <= rangeMax && position.place.distance(adversaire.position.place)>=range);
        boolean foret = (adversaire.position.type != LandType.FORET);
        if (pos&&foret)
            return true;
        return false;
    }
    
	public static final int getCost() {
		return 100;
	}
}
