/*
 * One map cell, with position, terrain, optional building, owner index (-1 when unowned) and
 * occupying unit.
 */
package Game;

import Struct.Batiment;

import Unit.Unit;

public class Land 
{

	public Coordonnee place;
	public LandType type;
	public Batiment struct;
	public int player;
	public Unit unit;
	public Land(Coordonnee pos, LandType land, Batiment struct) 
	{
		place=pos;
		type=land;
		this.struct=struct;
		player=-1;
		unit=null;
	}
	

}
