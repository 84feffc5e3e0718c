/*
 * Runs a turn-based match. It creates one Player per start position, applies the current player's
 * text commands to the shared GameMap and answers each command with a text snapshot of the board.
 * makeAction parses a command, dispatches it to move, attack, createUnit, build or destroy, and
 * prefixes the reply with playerTurn and OK or KO. Units and Lands point at each other through
 * Unit.position and Land.unit, so each step that moves or kills a unit updates both sides.
 */
package Game;

import Struct.City;
import Struct.Structure;

import Unit.Ingenieur;
import Unit.Unit;
import Unit.unitType;

public class GameManager 
{	
	public enum action {DEP,
		ATT, BUILD, END, CREATE};
	
	
	public Player[] gamer;
	public int nbPlayer;
	public GameMap world;
	
	/**
	 * Completed rounds; it grows each time the turn wraps back to player 0.
	 */
	public int nbT;
	/**
	 * Index into gamer of the player whose commands are applied; every action method works on
	 * gamer[playerTurn].
	 */
	public int playerTurn;
	public int nbTMax;
	
	
	/**
	 * posP needs at least nbP entries. Each start land gets a City and is marked as owned by its
	 * player, and every Player receives the same army size and starting gold.
	 */
	public GameManager(int nbP, Coordonnee[] posP ,GameMap map, int tour, int army, int initGold)
	{
		nbPlayer=nbP;
		world=map;
		nbT=0;
		nbTMax=tour;
		playerTurn=0;
		gamer=new Player[nbP];
		
		
		for(int i=0; i<nbP;i++)
		{
			
			gamer[i]=new Player(army,i,world.length, posP[i], world, initGold);
			map.getLand(posP[i]).struct=new City(posP[i]);
			map.getLand(posP[i]).player=i;
		}
		
	}
	
	/**
	 * Returns 0 only when the fight took place. A strike costs 2 action points; with fewer, the
	 * fight is skipped and -1 is returned. Afterwards each side that is no longer alive leaves the
	 * board: its Land slot is cleared, its position is nulled and its actions are zeroed.
	 */
	public int attack(int id, Coordonnee cible)
	{
		int res=-1;
		Unit att=gamer[playerTurn].army[id];
		Unit adversaire=world.getLand(cible).unit;
		if(att.alive()&&adversaire!=null&&att.inrange(adversaire))
		{
			if(att.action>=2)
			{
				att.action-=2;
				att.fight(adversaire);
				res=0;
			}
			if(!adversaire.alive())
			{
				
				world.getLand(cible).unit=null;
				adversaire.position=null;
				adversaire.action=0;
				// Counts kills for the current player, including kills from a move that became an
				// attack.
				gamer[playerTurn].nbUnitKill++;
				
			}
			if(!att.alive())
			{
				world.getLand(att.position.place).unit=null;
				att.position=null;
				att.action=0;
				
			}
			
			
		}
		return res;
	}
	
	/**
	 * Steps one cell, diagonals included. A river admits only engineers or units entering a
	 * bridge, and the getCost price must fit the remaining actions. For example, a plain costs 2,
	 * a mountain 4 and a road on a plain 1. An enemy-held target turns the move into an attack. A
	 * target held by the mover's own side returns -1.
	 */
	public int move(int id, Coordonnee cible)
	{
		int res=-1;
		Unit att=gamer[playerTurn].army[id];
		
		
		if(att.alive()&&att.position.place.distance(cible)==1)
		{
			if(world.getLand(cible).type!=LandType.RIVIER||((world.getLand(cible).struct!=null&&world.getLand(cible).struct.getType()==Structure.PONT)||att.type==unitType.INGE))
			{
				int cost=world.getCost(att.position.place,cible);
				if(cost<=att.action)
				{
					if(world.getLand(cible).unit==null)
					{
						Land dest=world.getLand(cible);
						dest.unit=att;
						att.position.unit=null;
						att.position=dest;
						// Entering a cell claims it for the mover, which raises that player's
						// income in getGold.
						dest.player=att.player;
						att.action-=cost;
						res=0;
					}
					else if (world.getLand(cible).player!=playerTurn)
					{
						res=attack(id,cible);
					}
				}
			}
		}
		return res;
		
	}
	
	

	/**
	 * Only a living engineer may build; the gold and placement checks happen in Player.buildBtp.
	 */
	public int build(int id, Structure struct) {
		Unit att=gamer[playerTurn].army[id];
		if (att.alive()&&att.type==unitType.INGE)
		{
			return gamer[playerTurn].buildBtp(id, struct);
			
		}
		return -1;
		
	}
	/**
	 * The next player is paid 5 gold per owned land and has its actions restored before it acts.
	 */
	public String endOfTurn() 
	{
		playerTurn=(playerTurn+1)%nbPlayer;
		if(playerTurn==0)
		{
			nbT++;
		}
		
		int gain=world.getGold(gamer[playerTurn].id);
		gamer[playerTurn].gold+=gain;
		gamer[playerTurn].goldWin+=gain;
		
		for(int i=0; i<gamer[playerTurn].nbUnit;i++)
		{
			gamer[playerTurn].army[i].restAction();
			
			// Tests life before reading position, since attack nulls the position of dead units. A
			// living unit standing on a hospital is healed to lifeMax.
			if (gamer[playerTurn].army[i].life>0&&gamer[playerTurn].army[i].position.struct!=null
					&&gamer[playerTurn].army[i].position.struct.getType()==Structure.HOPITAL)
			{
				gamer[playerTurn].army[i].life=gamer[playerTurn].army[i].lifeMax;
			}
		}
		return playerTurn+":OK:"+displayMap();
		
	}
	public int createUnit(unitType type)
	{
		
		return gamer[playerTurn].createUnit(type);
		
		
	}
	
	/**
	 * Encodes the state as text. It writes 'M:[', then one group per row with
	 * '[terrain,unit,structure,owner];' per cell, then ']:U:'. For each player it then writes
	 * 'P<i>:[', one '[slot,action,life,x,y];' per living unit, and '];<gold>:'. An empty plain
	 * owned by nobody reads '[P,O,N,-1];'. Letters repeat across fields (P is plain, peasant or
	 * bridge), so they are decoded by position.
	 */
	public String displayMap() {
		
		String u="";
		String t="";
		String s="";
		String res="";
		res+="M:[";
		
		for(int i=0;i<world.length;i++)
		{
			res+="[";
			for(int j=0;j<world.length;j++)
			{
				// Coordonnee(i,j) reads board[i][j], so i is x and j is y.
				Land l=world.getLand(new Coordonnee(i,j));
				int p=l.player;
				
				
				switch(l.type)
				{
					case FORET: t="F"; break; 
					case PLAINE: t="P"; break; 
					case MONTAGNE: t="M"; break; 
					case RIVIER: t="R"; break; 
	
				}
				
				if(l.unit!=null)
				{
					
					switch(l.unit.type)
					{
					case PAYSAN: u="P";break; 
					case ARCHER: u="A";break; 
					case ECLAIREUR: u="E";break; 
					case INGE: u="I";break; 
					case NAIN: u="N";break; 
					case PALA: u="C";break; 
					case BALIST: u="B";break; 
					case SOLDAT: u="S";break; 
					}
					
				}
				else 
				{
					u="O";
				}
				if(l.struct!=null)
				{
					
					switch(l.struct.getType())
					{
					case HOPITAL: s="H";
						break; 
					case PONT: s="P"; break; 
					case ROUTE: s="R"; break; 
					case FORT: s="F"; break; 
					case VILLE: s="V"; break; 
					}
					
				}
				else 
				{
					 s="N";
				}
				
				res+="["+t+","+u+","+s+","+p+"];";
			}
			res+="];";
		}
		res+="]:U:";
		
		for(int i=0;i<nbPlayer;i++)
		{
			res+="P" + i + ":[";
			
			for(int j=0;j<gamer[i].nbUnit;j++)
			{
				if(gamer[i].army[j].alive())
				{
					Unit a=gamer[i].army[j];
					res+="[" + j +","+a.action+","+a.life+","+a.position.place.x+","+a.position.place.y+"];";
				}
			}
			res+="];"+gamer[i].gold +":";
		}
		
		
		return res;
	}

	/**
	 * Command letter first, comma separated. 'M,0,3,4' moves slot 0 to (3,4), 'A,0,3,4' attacks
	 * there, 'C,A' buys an archer, 'B,2,H' has slot 2 build a hospital, and 'D,2' calls destroy
	 * for slot 2. Integer.parseInt throws NumberFormatException on non-numeric fields. The reply
	 * uses playerTurn, not the player argument.
	 */
	public String makeAction(int player, String message) 
	{
		String res=null;
		int ret=0;
		String[] actions= message.split(",", 5);
		switch (actions[0]) 
		{
		case "M":	if(actions.length>=4)
					{
						ret=move(Integer.parseInt(actions[1]), new Coordonnee(Integer.parseInt(actions[2]),Integer.parseInt(actions[3])));
					}
					break;
		case "A": 	if(actions.length>=4)
					{
						ret=attack(Integer.parseInt(actions[1]), new Coordonnee(Integer.parseInt(actions[2]),Integer.parseInt(actions[3])));
					}
					break;
	
		case "C":	if(actions.length>=2)
					{
						// An unknown unit letter falls back to PAYSAN.
						unitType type=unitType.PAYSAN;
						switch (actions[1])
						{
							case "P": type= unitType.PAYSAN; break;
							case "A": type= unitType.ARCHER;  break;
							case "E": type= unitType.ECLAIREUR;  break;
							case "I": type= unitType.INGE;  break;
							case "N": type= unitType.NAIN;  break;
							case "C": type= unitType.PALA;  break;
							case "B": type= unitType.BALIST;  break;
							case "S": type= unitType.SOLDAT;  break;
						}
						ret=createUnit(type);
					}
					break;
		case "B": 	if(actions.length>=3)
					{
						Structure st=null;
						switch (actions[2])
						{
							case"P": st=Structure.PONT; break;
							case"F": st=Structure.FORT;break;
							case"H": st=Structure.HOPITAL;break;
							case"R": st=Structure.ROUTE;break;
						}
						
						if(st==null)
						{
							ret=-1;
						}
						else
						{
							ret=build(Integer.parseInt(actions[1]),st);
						}
					}
					break;
			
		case "D":	if(actions.length>=2)
					{
						ret=destroy(Integer.parseInt(actions[1]));
					}
					break;
		}
		
		// ret starts at 0, so an unknown command or one with too few fields still reads OK; only
		// -1 reads KO.
		if(ret!=-1)
		{
			res=playerTurn + ":OK:" + displayMap();
		}
		else 
		{
			res=playerTurn + ":KO:" + displayMap();
		}
		
		return res;
		
	}

	/**
	 * Only an engineer may destroy, and its remove() result is returned unchanged; any other unit
	 * gets -1.
	 */
	private int destroy(int id) 
	{
		int res=0;
		Unit att=gamer[playerTurn].army[id];
		if (att.type==unitType.INGE)
		{
			res=((Ingenieur) att).remove();
			
		}
		else
		{
			res=-1;
		}
		return res;
	}
}
