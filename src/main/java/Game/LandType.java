/*
 * Terrain kinds that drive movement cost and river-crossing rules.
 */
package Game;

public enum LandType 
{
	FORET, PLAINE, MONTAGNE, RIVIER;
}
