/*
 * Hospital building with two hit points, full at creation and tagged HOPITAL, with a fixed build
 * cost of 50.
 */
package Struct;

import Game.Coordonnee;

public class Hopital extends Batiment{	
	public Hopital(Coordonnee pos) {
		PVMax = 2;
		PV=PVMax;
		place = pos;
		type = Structure.HOPITAL;
	}

	@Override
	public Structure getType() {
		return Structure.HOPITAL;
	}

    public static final int getCost() {
    	return 50;
    }
}
