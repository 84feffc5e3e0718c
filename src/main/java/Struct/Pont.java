/*
 * Bridge building with two hit points, full at creation and tagged PONT, with a fixed build cost
 * of 50.
 */
package Struct;

import Game.Coordonnee;

public class Pont extends Batiment{
    public Pont(Coordonnee pos) {
        PVMax = 2;
        PV=PVMax;
        place = pos;
        type = Structure.PONT;
    }

	@Override
	public Structure getType() {
		return Structure.PONT;
	}
	
    public static final int getCost() {
    	return 50;
    }
}
