/*
 * Holds a mutable grid position; distance uses Chebyshev distance, so diagonal neighbours are at
 * distance 1.
 */
package Game;

public class Coordonnee {
	
	int x, y;
	
	
	
	public Coordonnee(int newX, int newY) 
	{
		x=newX;
		y=newY;
	}
	
	public void moveTo(int newX, int newY)
	{
		x=newX;
		y=newY;		
	}
	public int distance(Coordonnee other) {
		return Math.max(Math.abs(x-other.x), Math.abs(y-other.y));
	}
	

}
