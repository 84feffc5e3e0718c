package Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Struct.Hopital;
import Struct.Pont;
import Struct.Road;
import Unit.Ingenieur;
import Unit.Nain;
import Unit.PaysansArmed;
import Unit.Soldat;
import Unit.Unit;

public class GameManagerTest {

	// a 5x5 plain map, the cities of players 0 and 1 at (0,0) and (4,4), 100 gold each
	private GameManager partie() {
		Land[][] terrain = new Land[5][5];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				terrain[i][j] = new Land(new Coordonnee(i, j), LandType.PLAINE, null);
			}
		}
		// The last argument is the gold each player starts with.
		return new GameManager(2, new Coordonnee[] {new Coordonnee(0, 0), new Coordonnee(4, 4)}, new GameMap(terrain, 5), 400, 500, 100);
	}

	// puts the unit on its cell and at the end of its player's army
	private Unit poser(GameManager gm, Unit unite) {
		Player p = gm.gamer[unite.player];
		// This bypasses unit creation: no gold is taken and army capacity is not checked.
		p.army[p.nbUnit++] = unite;
		unite.position.unit = unite;
		return unite;
	}

	@Test
	public void attaque() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		Unit soldat = poser(gm, new Soldat(b[1][1], 0));
		Unit paysan = poser(gm, new PaysansArmed(b[1][2], 1));
		Unit loin = poser(gm, new PaysansArmed(b[3][3], 1));

		// A target out of range is refused and costs nothing: its life and the soldier's 2 action
		// points are unchanged.
		assertTrue(gm.makeAction(0, "A,0,3,3").startsWith("0:KO:"));
		assertEquals(1, loin.life);
		assertEquals(2, soldat.action);
		assertTrue(gm.makeAction(0, "A,0,2,1").startsWith("0:KO:"));  // an empty cell

		// The peasant dies from the first hit, so it never strikes back and the soldier keeps 4
		// life. The attack spends both of the soldier's action points.
		assertTrue(gm.makeAction(0, "A,0,1,2").startsWith("0:OK:"));
		assertFalse(paysan.alive());
		assertNull(b[1][2].unit);
		assertEquals(1, gm.gamer[0].nbUnitKill);
		assertEquals(0, soldat.action);
		assertEquals(4, soldat.life);

		// a hit takes at least 1 life, and the dwarf's counter-attack kills the peasant
		Unit attaquant = poser(gm, new PaysansArmed(b[2][2], 0));
		Unit nain = poser(gm, new Nain(b[2][3], 1));
		// The dwarf loses 1 life and survives. It is one cell away, so it hits back and kills the
		// peasant, whose cell is then emptied.
		assertTrue(gm.makeAction(0, "A,1,2,3").startsWith("0:OK:"));
		assertEquals(3, nain.life);
		assertFalse(attaquant.alive());
		assertNull(b[2][2].unit);
	}

	@Test
	public void deplacement() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		b[2][1].type = LandType.MONTAGNE;
		b[1][2].type = LandType.RIVIER;
		b[2][2].type = LandType.RIVIER;
		b[2][2].struct = new Pont(b[2][2].place);
		b[1][3].struct = new Road(b[1][3].place);
		Unit soldat = poser(gm, new Soldat(b[1][1], 0));
		soldat.action = 9;
		// Each row is an order, its expected status and the soldier's action points afterwards.
		// Rows run in sequence, each from where the previous one left the soldier.
		Object[][] coups = {
			{"M,0,1,3", "KO", 9},  // not adjacent
			{"M,0,1,2", "KO", 9},  // river without a bridge
			{"M,0,2,1", "OK", 5},  // mountain: 4
			{"M,0,2,2", "OK", 4},  // bridge: 2 / 2
			{"M,0,2,3", "OK", 2},  // plain: 2
			{"M,0,1,3", "OK", 1},  // road: 2 / 2
			{"M,0,0,3", "KO", 1}}; // too few action points
		for (Object[] coup : coups) {
			assertTrue((String) coup[0], gm.makeAction(0, (String) coup[0]).startsWith("0:" + coup[1] + ":"));
			assertEquals((String) coup[0], coup[2], soldat.action);
		}
		assertSame(soldat, b[1][3].unit);
		assertNull(b[2][3].unit);
		// Both cells the soldier entered, the mountain and the road, now belong to player 0.
		assertEquals(0, b[2][1].player);
		assertEquals(0, b[1][3].player);

		Unit inge = poser(gm, new Ingenieur(b[0][2], 0));
		// Unlike the soldier, the engineer crosses a river with no bridge.
		assertTrue(gm.makeAction(0, "M,1,1,2").startsWith("0:OK:"));
		assertSame(inge, b[1][2].unit);
	}

	@Test
	public void uniteMorte() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		Unit inge = poser(gm, new Ingenieur(b[1][1], 0));
		poser(gm, new Soldat(b[1][2], 1));
		inge.life = 1;
		// moving onto an enemy is an attack, and the engineer has no range
		assertTrue(gm.makeAction(0, "M,0,1,2").startsWith("0:KO:"));
		gm.endOfTurn();
		// The engineer has 1 life, so this single hit kills it.
		assertTrue(gm.makeAction(1, "A,0,1,1").startsWith("1:OK:"));
		gm.endOfTurn();
		// the dead engineer neither moves nor builds, and the game goes on
		for (String refuse : new String[] {"M,0,1,0", "B,0,R"}) {
			assertTrue(refuse, gm.makeAction(0, refuse).startsWith("0:KO:"));
		}
		assertNull(b[1][0].unit);
	}

	@Test
	public void finDeTour() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		b[3][3].player = 1;
		b[3][4].player = 1;
		b[2][2].struct = new Hopital(b[2][2].place);
		Unit soigne = poser(gm, new Soldat(b[2][2], 1));
		Unit blesse = poser(gm, new Soldat(b[3][3], 1));
		soigne.life = 1;
		soigne.action = 0;
		blesse.life = 1;

		// The reply names player 1, whose turn begins.
		assertTrue(gm.endOfTurn().startsWith("1:OK:"));
		// 100 starting gold plus the 15 earned this turn. Player 0 stays at 100.
		assertEquals(115, gm.gamer[1].gold);
		assertEquals(15, gm.gamer[1].goldWin);
		assertEquals(100, gm.gamer[0].gold);
		assertEquals(4, soigne.action);
		// Only the unit on the hospital recovers life. Its action points are also restored from 0
		// to 4.
		assertEquals(4, soigne.life);
		assertEquals(1, blesse.life);
	}

	@Test
	public void construction() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		b[1][2].struct = new Road(b[1][2].place);
		poser(gm, new Ingenieur(b[1][1], 0));
		poser(gm, new Ingenieur(b[1][2], 0));
		poser(gm, new Soldat(b[1][3], 0));
		poser(gm, new Ingenieur(b[2][1], 0));
		poser(gm, new Ingenieur(b[2][2], 0)).action = 0;

		String reponse = gm.makeAction(0, "B,0,P");
		assertTrue(reponse, reponse.startsWith("0:OK:") && reponse.contains("[P,I,P,-1]"));
		// The bridge cost 50 of the 100 gold.
		assertEquals(50, gm.gamer[0].gold);
		// not an engineer, a structure already there, too little gold, no action points, an unknown letter
		for (String refuse : new String[] {"B,2,R", "B,1,H", "B,3,F", "B,4,H", "B,3,X"}) {
			assertTrue(refuse, gm.makeAction(0, refuse).startsWith("0:KO:"));
			assertEquals(refuse, 50, gm.gamer[0].gold);
		}
		reponse = gm.makeAction(0, "B,3,H");
		assertTrue(reponse, reponse.startsWith("0:OK:") && reponse.contains("[P,I,H,-1]"));
		// The hospital also costs 50, which leaves no gold.
		assertEquals(0, gm.gamer[0].gold);
	}

	@Test
	public void destruction() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		b[1][1].struct = new Road(b[1][1].place);
		b[1][2].struct = new Road(b[1][2].place);
		Unit inge = poser(gm, new Ingenieur(b[1][1], 0));
		poser(gm, new Soldat(b[1][2], 0));

		String reponse = gm.makeAction(0, "D,0");
		assertTrue(reponse, reponse.startsWith("0:OK:") && reponse.contains("[P,I,N,-1]"));
		// Destroying uses up all the engineer's action points, so the second destroy below is
		// refused. D,1 is refused too, because that unit is a soldier.
		assertEquals(0, inge.action);
		b[1][1].struct = new Road(b[1][1].place);
		assertTrue(gm.makeAction(0, "D,0").startsWith("0:KO:"));
		assertTrue(gm.makeAction(0, "D,1").startsWith("0:KO:"));
		assertNotNull(b[1][1].struct);
		assertNotNull(b[1][2].struct);
	}

	@Test
	public void creation() {
		GameManager gm = partie();
		Land[][] b = gm.world.board;
		String reponse = gm.makeAction(0, "C,P");
		// The peasant costs 10 gold and appears on the city cell at (0,0).
		assertTrue(reponse, reponse.startsWith("0:OK:") && reponse.contains("P0:[[0,2,1,0,0];];90:"));
		assertSame(gm.gamer[0].army[0], b[0][0].unit);
		assertTrue(gm.makeAction(0, "C,S").startsWith("0:KO:"));
		gm.makeAction(0, "M,0,1,1");
		assertTrue(gm.makeAction(0, "C,N").startsWith("0:KO:"));
		// Neither refusal took any gold.
		assertEquals(90, gm.gamer[0].gold);

		// player 1's soldier kills the peasant, then player 0's next unit takes its id
		poser(gm, new Soldat(b[2][2], 1));
		gm.endOfTurn();
		gm.gamer[1].gold = 10;
		// 10 gold is exactly the cost of a peasant.
		assertTrue(gm.makeAction(1, "C,P").startsWith("1:OK:"));
		gm.makeAction(1, "A,0,1,1");
		gm.endOfTurn();
		// an army of one: the dead peasant's slot is the only one
		gm.gamer[0].nbMaxArmy = 1;
		reponse = gm.makeAction(0, "C,S");
		// The soldier costs 50 (90 to 40). It takes slot 0 and id 0, so the unit count stays 1.
		assertTrue(reponse, reponse.contains("P0:[[0,2,4,0,0];];40:"));
		assertEquals(1, gm.gamer[0].nbUnit);
	}
}
