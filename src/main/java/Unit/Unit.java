/*
 * Base type for units that carry combat stats, a board position and an owner number; fight
 * resolves hits through frapper, and restAction refills actions only for living units.
 */
package Unit;

import Game.Land;

public abstract class Unit {
	public int strengh;
	public int defense;
	public int action;
	public int actionMax;
	public int life;
	public int lifeMax;
	public Land position;
	public int player;
	public int range;
	public unitType type;

	public boolean alive() {
		return life > 0;
	}

	public boolean inrange(Unit adversaire) {
		return position.place.distance(adversaire.position.place) <= range;
	}

	public void restAction() {
		if (alive()) {
			action = actionMax;
		}
	}

	// the attacker hits first; a survivor that has the attacker in range hits back once
	public void fight(Unit adversaire) {
		frapper(adversaire);
		if (adversaire.alive() && adversaire.inrange(this)) {
			adversaire.frapper(this);
		}
	}

	private void frapper(Unit victime) {
		// Each hit removes at least one life point and never drives life below zero; for example,
		// strengh 3 against defense 5 still removes 1.
		victime.life = Math.max(0, victime.life - Math.max(1, strengh - victime.defense));
	}
}
