/*
 * City building with ten hit points, starting at full health and tagged VILLE.
 */
package Struct;

import Game.Coordonnee;

public class City extends Batiment {
	public City(Coordonnee pos) {
		PVMax = 10;
		PV = PVMax;
		place = pos;
		type = Structure.VILLE;
	}

	@Override
	public Structure getType() {
		return Structure.VILLE;
	}
}
