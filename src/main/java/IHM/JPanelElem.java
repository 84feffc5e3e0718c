/*
 * Holds the display state of one board square for the table view, built from a shared Land: a
 * background image from the land type, icons for any structure and unit, life and action images
 * from the unit's numbers, and a border color from the owning player's index. The constructor
 * fills every field once; update re-reads the same Land later and refreshes all of them except the
 * background. TableModelPerso creates one panel per square and calls update, and SelfRender reads
 * the public fields to paint the cell.
 */
package IHM;

import Game.Land;
import Game.LandType;

import Struct.Structure;

import Unit.unitType;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;

public class JPanelElem extends JLayeredPane{

	private static final long serialVersionUID = 1L;
	/**
	 * Icons stay null when the land has no matching value; SelfRender skips a null unit, struct or
	 * player, and reads action and life only while unit is set.
	 */
	public ImageIcon unit, bck, struct, life, action;
	public Land data;
	public LayoutManager manager;
	public Color player;
	/**
	 * Grid size passed in from the window; SelfRender divides it by 7 to shrink the structure
	 * icon.
	 */
	public int size;

	public JPanelElem(Land land, int s)
	{
		super();
		data = land;
		size = s;
		// The background is chosen only here and update never reloads it; a land type outside the
		// four cases leaves bck null and the renderer sets no background.
		switch(data.type)
		{
		case FORET: 
			bck = new ImageIcon(getClass().getClassLoader().getResource("foret.png"));
			break;
		case PLAINE:
			bck = new ImageIcon(getClass().getClassLoader().getResource("plaine.png"));
			break;
		case MONTAGNE:
			bck = new ImageIcon(getClass().getClassLoader().getResource("montagne.png"));
			break;
		case RIVIER:
			bck = new ImageIcon(getClass().getClassLoader().getResource("eau.png"));
			break;
		default: break;

		}
		// A new panel starts with null struct and unit, so a missing structure or unit needs no
		// else branch here, unlike update.
		if(data.struct != null)
		{
			switch(data.struct.type)
			{
			case PONT:
				struct = new ImageIcon(getClass().getClassLoader().getResource("pont.png"));
				break;
			case ROUTE:
				struct = new ImageIcon(getClass().getClassLoader().getResource("route.png"));
				break;
			case FORT:
				struct = new ImageIcon(getClass().getClassLoader().getResource("fort.png"));
				break;
			case VILLE:
				struct = new ImageIcon(getClass().getClassLoader().getResource("city.png"));
				break;
			default: break;
			}
		}
		if(data.unit != null) { 
			switch(data.unit.type)
			{
			case PAYSAN:
				unit = new ImageIcon(getClass().getClassLoader().getResource("paysan.png"));
				break;
			case ARCHER:
				unit = new ImageIcon(getClass().getClassLoader().getResource("archer.png"));
				break;
			case ECLAIREUR:
				unit = new ImageIcon(getClass().getClassLoader().getResource("eclaireur.png"));
				break;
			case INGE:
				unit = new ImageIcon(getClass().getClassLoader().getResource("ingenieur.png"));
				break;
			case NAIN:
				unit = new ImageIcon(getClass().getClassLoader().getResource("nain.png"));
				break;
			case PALA:
				unit = new ImageIcon(getClass().getClassLoader().getResource("paladin.png"));
				break;
			case BALIST:
				unit = new ImageIcon(getClass().getClassLoader().getResource("baliste.png"));
				break;
			case SOLDAT:
				unit = new ImageIcon(getClass().getClassLoader().getResource("soldat.png"));
				break;
			default: break;
			}

			// Resource names are built from the unit's current numbers, e.g. life 3 and action 1
			// load life3.png and action1.png, so every value a unit can reach needs a matching
			// image.
			life = new ImageIcon(getClass().getClassLoader().getResource("life" + data.unit.life + ".png"));
			action = new ImageIcon(getClass().getClassLoader().getResource("action" + data.unit.action +".png"));
		}


		// Player indexes 0 to 3 map to border colors; any other value, e.g. -1, gives null and the
		// renderer draws no player border.
		switch(data.player)
		{
		case 0:
			player = Color.red;
			break;
		case 1:
			player = Color.green;
			break;
		case 2:
			player = Color.blue;
			break;
		case 3:
			player = Color.black;
			break;
		default:
			player = null;
			break;
		}
	}
	/**
	 * Rebuilds the structure, unit, life, action and color fields from the shared Land after the
	 * game changes it; TableModelPerso calls this on every cell before it fires a table refresh.
	 */
	public void update()
	{
		if(data.struct != null)
		{
			switch(data.struct.type)
			{
			case PONT:
				struct = new ImageIcon(getClass().getClassLoader().getResource("pont.png"));
				break;
			case ROUTE:
				struct = new ImageIcon(getClass().getClassLoader().getResource("route.png"));
				break;
			case FORT:
				struct = new ImageIcon(getClass().getClassLoader().getResource("fort.png"));
				break;
			case VILLE:
				struct = new ImageIcon(getClass().getClassLoader().getResource("city.png"));
				break;
			default: break;
			}
		}
		else
			struct = null;
		if(data.unit != null) { 
			switch(data.unit.type)
			{
			case PAYSAN:
				unit = new ImageIcon(getClass().getClassLoader().getResource("paysan.png"));
				break;
			case ARCHER:
				unit = new ImageIcon(getClass().getClassLoader().getResource("archer.png"));
				break;
			case ECLAIREUR:
				unit = new ImageIcon(getClass().getClassLoader().getResource("eclaireur.png"));
				break;
			case INGE:
				unit = new ImageIcon(getClass().getClassLoader().getResource("ingenieur.png"));
				break;
			case NAIN:
				unit = new ImageIcon(getClass().getClassLoader().getResource("nain.png"));
				break;
			case PALA:
				unit = new ImageIcon(getClass().getClassLoader().getResource("paladin.png"));
				break;
			case BALIST:
				unit = new ImageIcon(getClass().getClassLoader().getResource("baliste.png"));
				break;
			case SOLDAT:
				unit = new ImageIcon(getClass().getClassLoader().getResource("soldat.png"));
				break;

			}
			life = new ImageIcon(getClass().getClassLoader().getResource("life" + data.unit.life + ".png"));
			action = new ImageIcon(getClass().getClassLoader().getResource("action" + data.unit.action +".png"));
		}
		else
			unit = null;
		

		switch(data.player)
		{
		case 0:
			player = Color.red;
			break;
		case 1:
			player = Color.green;
			break;
		case 2:
			player = Color.blue;
			break;
		case 3:
			player = Color.black;
			break;
		default:
			player = null;
			break;
		}
	}
}
