/*
 * Builds the fixed 800 by 800 window that shows the board as a table, with TableModelPerso
 * supplying the panels and SelfRender painting them; update pushes game changes into the model,
 * which repaints the table.
 */
package IHM;

import Game.GameManager;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTable;

public class MainWindows extends JFrame{

	public JTable table;
	public TableModelPerso tableModel;
	
	public MainWindows(GameManager board, int size)
	{
		 tableModel = new TableModelPerso(board, size);
		 table = new JTable(tableModel);
		 table.setAutoCreateColumnsFromModel(false);
		 table.setDefaultRenderer(JPanelElem.class, new SelfRender());
		 // Rows split the 800-pixel height evenly, e.g. size 10 gives 80-pixel rows; size must not
		 // be zero.
		 table.setRowHeight(800 / size); 
		 table.setRowSelectionAllowed(false);
		 table.setGridColor(Color.WHITE);
		 add(table);
		 initUI(size);
		 setVisible(true);
	}
	
	public void update()
	{
		tableModel.update();
	}
	
	private void initUI(int size) { 
		
		setTitle("Cod'INSA 2016");
		setSize(800, 800);
		setResizable(false);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

}
