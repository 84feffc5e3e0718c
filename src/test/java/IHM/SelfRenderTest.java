/*
 * Builds a 5x5 map, runs one action for player 0, then renders every cell through SelfRender. It
 * checks that each cell's background image finished loading, and that the structure, unit, life
 * and action icons at (2,2) did too.
 */
package IHM;

import static org.junit.Assert.assertEquals;

import java.awt.MediaTracker;

import javax.swing.ImageIcon;
import javax.swing.JTable;

import org.junit.Test;

import Game.Coordonnee;
import Game.GameManager;
import Game.GameMap;
import Game.Land;
import Game.LandType;

public class SelfRenderTest {

	@Test
	public void plateau5x5() {
		Land[][] terrain = new Land[5][5];
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				// (i + j) % 4 picks the land type, so cell (2,3) gets values()[1]; this needs at
				// least four LandType constants.
				terrain[i][j] = new Land(new Coordonnee(i, j), LandType.values()[(i + j) % 4], null);
			}
		}
		GameManager gm = new GameManager(2, new Coordonnee[] {new Coordonnee(2, 2), new Coordonnee(4, 4)}, new GameMap(terrain, 5), 400, 500, 100);
		// The action runs before the table model is built, so the icons checked at (2,2), the
		// first coordinate given to GameManager, come from it.
		gm.makeAction(0, "C,S");

		TableModelPerso modele = new TableModelPerso(gm, 5);
		JTable table = new JTable(modele);
		SelfRender rendu = new SelfRender();
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				rendu.getTableCellRendererComponent(table, modele.getValueAt(i, j), false, false, i, j);
				assertEquals(MediaTracker.COMPLETE, ((JPanelElem) modele.getValueAt(i, j)).bck.getImageLoadStatus());
			}
		}
		JPanelElem ville = (JPanelElem) modele.getValueAt(2, 2);
		for (ImageIcon icone : new ImageIcon[] {ville.struct, ville.unit, ville.life, ville.action}) {
			assertEquals(MediaTracker.COMPLETE, icone.getImageLoadStatus());
		}
	}
}
