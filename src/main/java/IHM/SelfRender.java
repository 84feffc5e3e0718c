/*
 * Paints one board cell: the panel's background becomes this label's own icon, while the unit,
 * life, action and scaled structure icons are added as child labels, and the owner is shown as a
 * colored border. A single instance paints every cell, so each call first throws away the previous
 * cell's children.
 */
package IHM;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class SelfRender extends DefaultTableCellRenderer{

	private static final long serialVersionUID = 1L;
	
	public JLabel tuile, unit = new JLabel(), life, action, btp = new JLabel();
	
	public SelfRender()
	{
		life = new JLabel();
		action = new JLabel();
	}
	
	/**
	 * Needed because the same renderer paints every cell; without removeAll, labels from earlier
	 * cells would pile up on this one.
	 */
	private void reset()
	{
		tuile = new JLabel();
		unit = new JLabel();
		btp = new JLabel();
		life = new JLabel();
		action = new JLabel();
		removeAll();
	}
	
	// Draws the icon scaled down by a factor of (size / 7) onto a canvas of the original size
	public ImageIcon resize(ImageIcon icon, int size)
	{
		Image img = icon.getImage();  
		BufferedImage bi = new BufferedImage(
		        img.getWidth(null),img.getHeight(null),BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.createGraphics();
		// The clamp avoids dividing by zero for sizes under 7, e.g. size 5 gives 0 and becomes 1,
		// while size 14 halves the icon; the ARGB canvas stays transparent outside the drawn area.
		int facteur = Math.max(1, size / 7);
		g.drawImage(img, 0,0, icon.getIconHeight() / facteur, icon.getIconWidth() / facteur, null);
		ImageIcon newIcon = new ImageIcon(bi);
		return newIcon;
	}
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		reset();
		 // Passing a null value and false focus makes the base label show no text and no focus
		 // border, so only the icons set below appear.
		 super.getTableCellRendererComponent(table, null, isSelected, false,row, column);
        JPanelElem data = (JPanelElem)value;
		if(data.bck != null)
        	setIcon(data.bck);

        if(data.unit != null)
        {
        	
        	unit.setIcon(data.unit);
    		unit.setSize(data.unit.getIconWidth(), data.unit.getIconHeight());
    		unit.setHorizontalAlignment(SwingConstants.CENTER);
    		unit.setVerticalAlignment(SwingConstants.CENTER);
    		unit.setVisible(true);
    		
    		action.setIcon(data.action);
    		action.setSize(data.action.getIconWidth(), data.action.getIconHeight());
    		action.setHorizontalAlignment(SwingConstants.LEFT);
    		action.setVerticalAlignment(SwingConstants.BOTTOM);
    		action.setVisible(true);
    		
    		
    		life.setIcon(data.life);
    		life.setSize(data.life.getIconWidth(), data.life.getIconHeight());
    		life.setHorizontalAlignment(SwingConstants.LEFT);
    		life.setVerticalAlignment(SwingConstants.BOTTOM);
    		life.setVisible(true);
    		
    		
    		 add(action, BorderLayout.WEST);
    		 add(life, BorderLayout.SOUTH);
    		 add(unit, BorderLayout.EAST);
        }
		if(data.struct !=  null)
        {
			ImageIcon s = resize(data.struct, data.size);
			btp.setIcon(s);
			btp.setSize(s.getIconHeight(), s.getIconWidth());
			btp.setHorizontalAlignment(SwingConstants.LEFT);
			btp.setVerticalAlignment(SwingConstants.TOP);
			btp.setVisible(true);
   			add(btp);
        	
        }
		// The 2-pixel colored border marks the owning player; a panel with no player color keeps
		// the border set by the base call.
		if(data.player != null)
			setBorder(new LineBorder(data.player, 2));
        
        return this;
	}


}
