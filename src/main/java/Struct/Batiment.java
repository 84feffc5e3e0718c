/*
 * Abstract base for placed buildings, holding current and maximum hit points, map coordinate and
 * structure kind.
 */
package Struct;

import Game.Coordonnee;

public abstract class Batiment {
	public int PVMax;
	public int PV;
	public Coordonnee place;
	public Structure type;

	public abstract Structure getType();
}
