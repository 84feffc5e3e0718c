/*
 * Adapts the game board to a square JTable model: each cell holds a JPanelElem built once, and
 * update refreshes every panel and then notifies the table. The board's outer length is used for
 * both dimensions.
 */
package IHM;

import Game.GameManager;

import javax.swing.table.AbstractTableModel;

public class TableModelPerso extends AbstractTableModel{

	private static final long serialVersionUID = 1L;
	public JPanelElem[][] data; 
	public int length;
	public String[] m_colNames;
	public Class<JPanelElem> m_colTypes = JPanelElem.class;
	
	public TableModelPerso(GameManager gm, int size)
	{
		length = gm.world.length;
		m_colNames = new String[length];
		data = new JPanelElem[length][length];

		for(int i = 0; i < length; i++)
		{
			m_colNames[i] = ""+i;
			for(int j = 0; j < length; j++)
			{
				// The indexes are swapped, so table row i, column j shows board[j][i]: the board's
				// first index is the column.
				data[i][j] = new  JPanelElem(gm.world.board[j][i], size);
			}
		}
	}
	
	
	@Override
	public int getColumnCount() 
	{
		return length;
	}

	@Override
	public int getRowCount() 
	{
		return length;
	}
	    public String getColumnName(int col) 
	    {
	        return m_colNames[col];
	    }

	    /**
	     * Returning JPanelElem for every column makes the table use the SelfRender that
	     * MainWindows registers for that class.
	     */
	    public Class<JPanelElem> getColumnClass(int col) 
	    {
	        return m_colTypes;
	    }

	    @Override
	    public Object getValueAt(int row, int col) {
	    	return data[row][col];
	    }
	    
	    public void update()
	    {
	    	for(int i = 0; i < length; i++)
	    	{
	    		for(int j = 0; j < length; j++)
	    		{
	    			data[i][j].update();
	    		}
	    	}
	    	fireTableDataChanged();

	    }
}
