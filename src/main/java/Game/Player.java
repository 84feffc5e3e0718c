/*
 * Keeps one player's army, buildings, gold and statistics, and makes purchases against the shared
 * GameMap. building[0] is the starting City and serves as the spawn point, and createUnit recruits
 * there only while that land is empty. buildBtp charges a structure's cost before the engineer
 * builds and gives the gold back if the engineer refuses.
 */
package Game;

import Struct.Batiment;
import Struct.City;
import Struct.Fort;
import Struct.Hopital;
import Struct.Pont;
import Struct.Road;
import Struct.Structure;

import Unit.Archer;
import Unit.Baliste;
import Unit.Eclaireur;
import Unit.Ingenieur;
import Unit.Nain;
import Unit.Paladin;
import Unit.PaysansArmed;
import Unit.Soldat;
import Unit.Unit;
import Unit.unitType;

public class Player 
{
	/**
	 * Army slots used so far, dead units included; GameManager loops up to it, while nbUnit()
	 * counts only living units.
	 */
	public int nbUnit=0;
	public Unit[] army;
	public int nbMaxArmy;
	public int NbStruct;
	public Batiment[] building;
	public int id;
	public GameMap world;
	public int gold;
	public int nbUnitKill;
	public int goldWin;
	
	/**
	 * Counts the lands this player owns, the same lands getGold pays 5 each for.
	 */
	public int nbCase()
	{
		int res=0;
		for(int i=0; i<world.length;i++)
		{
			for(int j=0; j<world.length;j++)
			{
				if(world.board[i][j].player==id)
				{
					res+=1;
				}
			}
		
		}
		return res;
	}
	
	/**
	 * Counts living units only; this count, not the nbUnit field, caps recruitment against
	 * nbMaxArmy.
	 */
	public int nbUnit()
	{
		int res=0;
		for(int i=0; i<nbMaxArmy; i++)
		{
			if(army[i]!=null)
			{
				if(army[i].life>0)
				{
					res++;
				}
			}
		}
		return res;
		
	}
	
	public Player(int armySize, int ident, int nbCase, Coordonnee place,GameMap m, int startGold)
	{
		army=new Unit[armySize];
		nbMaxArmy=armySize;
		NbStruct=1;
		// Sized by the nbCase argument, which GameManager passes as the map side length.
		building=new Batiment[nbCase];
		building[0]=new City(place);
		id=ident;
		world=m;
		gold=startGold;
		nbUnitKill=0;
		goldWin=0;
	}
	
	public int buildBtp(int id, Structure struct)
	{
		int res=0;
		Unit u=army[id];
		int cout=0;
		// Fails if the engineer's land already holds a structure or the unit's class is not
		// exactly Ingenieur, so subclasses are refused too.
		if(u.position.struct!=null ||u.getClass()!=Ingenieur.class)
		{
			return -1;
			
		}
		else
		{
			Ingenieur ing =(Ingenieur)u;
			
			
			switch (struct)
			{
			case HOPITAL:
				cout=Hopital.getCost();
				if(cout<=gold)
				{
	
					gold-=cout;
					
				}
				else
				{
					res=-1;
				}
				break;
				
			case PONT:
				cout=Pont.getCost();
				if(cout<=gold)
				{
	
					gold-=cout;
					
				}
				else
				{
					res=-1;
				}
				break;
			
			case ROUTE:	
				cout=Road.getCost();
				if(cout<=gold)
				{
	
					gold-=cout;
					
				}
				else
				{
					res=-1;
				}
				
				break;
			case FORT:	
				cout=Fort.getCost();
				if(cout<=gold)
				{
	
					gold-=cout;
					
				}
				else
				{
					res=-1;
				}
				break;
				
			// Any other structure, such as VILLE, cannot be built and leaves gold untouched.
			default:
				res=-1;
			}
			
			// Ingenieur.build refuses without 2 action points: the gold is given back
			if (res!=-1&&ing.build(struct)==-1)
			{
				gold+=cout;
				res=-1;
			}
		 
		}
		
		return res;



	}

	public int createUnit(unitType type) 
	{
		int res=-1;
		Unit uni=null;
		
		// Recruiting needs fewer living units than nbMaxArmy and an empty spawn land. A failed
		// price check returns -1 before anything changes.
		if(nbUnit()<nbMaxArmy&&world.getLand(building[0].place).unit==null)
		{
	
			switch (type)
			{
			case PAYSAN:
				 
				if(PaysansArmed.getCost()<=gold)
				{
					uni=new PaysansArmed(world.getLand(building[0].place),id);
					gold-=PaysansArmed.getCost();
					
				}
				else 
				{
					return -1;
					
				}
				
				break;
				
			case ARCHER:
				 
				 if(Archer.getCost()<=gold)
				 {
					 uni=new Archer(world.getLand(building[0].place),id);
					gold-=Archer.getCost(); 
				 }
				 else
				 {
					 return -1;
				 }
				
				 
				
				break;
			case ECLAIREUR:
				 
				 if(Eclaireur.getCost()<=gold)
				 {
					 uni=new Eclaireur(world.getLand(building[0].place),id);
					 gold-=Eclaireur.getCost();
				 }
				 else
				 {
					 return -1;
				 }
				
				
				
				break;
			case INGE:	
				
				 if(Ingenieur.getCost()<=gold)
				 {
					 uni=new Ingenieur(world.getLand(building[0].place),id);
					 gold-=Ingenieur.getCost();
				 }
				 else
				 {
					 return -1;
				 }
				
				break;
			case NAIN:
				 
				 if(Nain.getCost()<=gold)
				 {
					 uni=new Nain(world.getLand(building[0].place),id);
					 gold-=Nain.getCost();
				 }
				 else
				 {
					 return -1;
				 }
				
				
				break;	
				
			case PALA:	
				
				 if(Paladin.getCost()<=gold)
				 {
					 uni=new Paladin(world.getLand(building[0].place),id);
					 gold-=Paladin.getCost();
				 }
				 else
				 {
					 return -1;
				 }
				
				
				
				break;	
			case BALIST:
				
				 if(Baliste.getCost()<=gold)
				 {
					 uni=new Baliste(world.getLand(building[0].place),id);
					 gold-=Baliste.getCost();
				 }
				 else
				 {
					 return -1;
				}	
				
				break;	
			case SOLDAT:
				
				 if(Soldat.getCost()<=gold)
				 {
					 uni=new Soldat(world.getLand(building[0].place),id);
					 gold-=Soldat.getCost();
				 }
				 else
				 {
					 return -1;
				 }	
				
				break;
				
			default:
				System.out.println("default switch");
				res=-1;
			}
			
			
		 
		}
		else 
		{
			res=-1;
		}
		
		
		
		// After a successful purchase res is still -1, which lets the slot loop run until it
		// assigns one.
		if (uni!=null)
		{
			// reuse the first empty or dead slot for the new unit
			for(int i=0; i<=nbUnit&&res==-1;i++)
			{
				if(army[i]==null||army[i].life==0)
				{
					army[i]=uni;
					res=i;
					System.out.println("res="+i);
				}
			}
			
			if (res!=-1)
			{
				// Registers the unit on the spawn land, so it blocks the next recruit until it
				// moves away.
				world.getLand(building[0].place).unit=uni;
				// When the slot taken is the next unused one, the used-slot count grows. For
				// example, with slots 0 and 1 alive and nbUnit at 2, the unit takes slot 2 and
				// nbUnit becomes 3.
				if (res==nbUnit)
				{
					nbUnit++;
				}
			}
			
		}
		return res;
		
		
		
		
		
	}
	
	

}
