/*
 * Fort building with five hit points, full at creation and tagged FORT, with a fixed build cost of
 * 75.
 */
package Struct;

import Game.Coordonnee;

public class Fort extends Batiment{
    public Fort(Coordonnee pos) {
        PVMax = 5;
        PV=PVMax;
        place = pos;
        type = Structure.FORT;
    }

	@Override
	public Structure getType() {
		return Structure.FORT;
	}
	
    public static final int getCost() {
    	return 75;
    }
}
