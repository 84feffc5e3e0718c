/*
 * Road building with a single hit point, tagged ROUTE, with a fixed build cost of 35.
 */
package Struct;

import Game.Coordonnee;

public class Road extends Batiment{
	public Road(Coordonnee pos) {
		PVMax = 1;
		PV=PVMax;
		place = pos;
		type = Structure.ROUTE;
	}

	@Override
	public Structure getType() {
		return Structure.ROUTE;
	}
	
    public static final int getCost() {
    	return 35;
    }
}
