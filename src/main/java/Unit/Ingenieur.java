/*
 * Engineer unit with no attack strength that spends action points to move or to build or clear a
 * structure on its own tile. Each operation returns 0 on success and -1 when points or tile state
 * forbid it, leaving action untouched on failure.
 */
package Unit;

import Game.Coordonnee;
import Game.Land;

import Struct.Fort;
import Struct.Hopital;
import Struct.Pont;
import Struct.Road;
import Struct.Structure;

public class Ingenieur extends Unit{
	public Ingenieur(Land pos, int joueur) {
        strengh=0 ;
        defense=2;
        action=2 ;
        actionMax = 4;
        life= 4;
        lifeMax= 4;
        position = pos;
        player = joueur;
        range = 0;
        type = unitType.INGE;
	}
	
	/**
	 * Only deducts action; the unit's position is not changed here.
	 */
	public int move(Coordonnee cible) {
		int distance = position.place.distance(cible);
		int status = 0;
		// Strict comparison: with 2 action a distance-1 move costs 1, but a distance-2 move is
		// refused.
		if (distance < action) {
			action -= distance;
		} else {
			status = -1;
		}
		return status;
	}
	
	public int build(Structure struct) {
		int res = 0;
		// Only a tile with no structure can be built on.
		if (position.struct == null) {
			// Every build costs exactly 2 action, whatever the structure kind.
			if (action >= 2) {
				switch(struct) {
				case HOPITAL:
					position.struct = new Hopital(position.place);
					break;
				case PONT:
					position.struct = new Pont(position.place);
					break;
				case ROUTE:
					position.struct = new Road(position.place);
					break;
				case FORT:
					position.struct = new Fort(position.place);
					break;
				}
				action -= 2;
			} else {
				res = -1;
			}
		} else {
			res = -1;
		}
		return res;
	}
	
	/**
	 * Clears the tile's structure for 2 action, whether or not one is present.
	 */
	public int remove() {
		if (action >= 2) {
			position.struct = null;
			action -= 2;
		} else {
			return -1;
		}
		return 0;
	}
	
    public static final int getCost() {
    	return 50;
    }
}
