/*
 * Ranged archer unit with strength 3, one life and an action cap of 4, costing 60. It hits only
 * targets 2 to 3 tiles away that are not on forest.
 */
package Unit;

import Game.Land;
import Game.LandType;

public class Archer extends Unit{
    /**
     * Upper bound of attack distance; the inherited range field acts as the minimum.
     */
    int rangeMax;

    public Archer(Land pos, int joueur){
        strengh=3 ;
        defense=1 ;
        action=2 ;
        actionMax = 4;
        life= 1;
        lifeMax= 1;
        position = pos;
        player = joueur;
        rangeMax = 3;
        range = 2;
        type = unitType.ARCHER;
    }

    @Override
    public boolean inrange(Unit adversaire){
        // Example: at distance 1 the target is too close, at 2 or 3 it qualifies, and at 4 it is
        // too far.
        boolean pos = (position.place.distance(adversaire.position.place) <= rangeMax && position.place.distance(adversaire.position.place)>=range);
        // A target on forest land cannot be hit however far it is.
        boolean foret = (adversaire.position.type != LandType.FORET);
        if (pos&&foret)
            return true;
        return false;
    }
    
	public static final int getCost() {
		return 60;
	}
}
