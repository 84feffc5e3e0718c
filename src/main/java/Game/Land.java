package Game;

import Struct.Batiment;

import Unit.Unit_2;

public class Land 
{

	public Coordonnee place;
	public LandType type;
	public Batiment struct;
	public int player;
	public Unit_2 unit;
	public Land(Coordonnee lock, LandType land, Batiment struct) 
	{
		place=lock;
		type=land;
		this.struct=struct;
		player=-1;
		unit=null;
	}
	

}
