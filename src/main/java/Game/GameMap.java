/*
 * Wraps a square length-by-length grid of Lands indexed [x][y], and prices movement and income
 * from it.
 */
package Game;

import Struct.Structure;

public class GameMap 
{
	public int length;
	public Land[][] board;

	public GameMap(Land[][] map, int size)
	{
		board=map;
		length=size;
		
	}
	
	/**
	 * Returns -1 unless the cells are adjacent. The base cost is 2, or 4 on a mountain, and a road
	 * or bridge halves it, so a mountain with a road costs 2.
	 */
	public int getCost(Coordonnee start, Coordonnee target)
	{
		int cost=-1;
		if(start.distance(target)==1)
		{
			cost=2;
			if(board[target.x][target.y].type==LandType.MONTAGNE)
			{
				cost=4;
			}
			if(board[target.x][target.y].struct!=null&&(board[target.x][target.y].struct.getType()==Structure.ROUTE ||board[target.x][target.y].struct.getType()==Structure.PONT ))
			{
				cost=cost/2;
			}
			
		}
		return cost;
	}

	public Land getLand(Coordonnee c)
	{
		return board[c.x][c.y];
		
	}

	/**
	 * Pays 5 gold per land owned, so 3 lands yield 15.
	 */
	public int getGold(int idPlayer)
	{
		int res=0;
		for(int i=0; i<length; i++)
		{
			for(int j=0; j<length;j++)
			{
				if(board[i][j].player==idPlayer)
				{
					res+=5;
				}
			}
		}
		
		return res;
	}
}
