// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

/**
 * A one-column grid whose rows are drawn indented by their level, each with its image and text.
 * A click on a row selects it and tells the tree listeners.
 */
public class MlTree extends MlGrid
{
   static final int INDENT = 16;

   Vector treeListeners = new Vector();

   public void addMlTreeListener(MlTreeListener listener)
   {
      treeListeners.addElement(listener);
   }

   public void addRow(int level, boolean expands, boolean isExpanded, int position, Image image, String text)
   {
      Row r = new Row();
      r.level = level;
      r.image = image;
      r.cells.put(Integer.valueOf(0), text);
      rows.insertElementAt(r, position);
      rowsChanged();
   }

   /** The size that shows every row at its indent. */
   Dimension gridSize()
   {
      FontMetrics fm = getFontMetrics(cellFont());
      int width = 0;
      for (int i = 0; i < rows.size(); i++)
      {
         String text = (String) getCellValue(i, 0, "cellString");
         width = Math.max(width, textX(row(i)) + fm.stringWidth(text == null ? "" : text) + 8);
      }
      return new Dimension(width + scrollbar.getPreferredSize().width,
                           Math.max(1, rows.size()) * rowHeight() + 2);
   }

   int[] columnWidths()
   {
      return new int[] { getSize().width };
   }

   int textX(Row r)
   {
      return 4 + (r.level - 1) * INDENT + (r.image != null ? rowHeight() : 0);
   }

   void paintRow(Graphics g, Row r, int y)
   {
      if (r.image != null)
         g.drawImage(r.image, textX(r) - rowHeight(), y + 1, rowHeight() - 2, rowHeight() - 2, this);
      Object text = r.cells.get(Integer.valueOf(0));
      g.drawString(text == null ? "" : (String) text, textX(r), y + 2 + g.getFontMetrics().getAscent());
   }

   void fire(int type, int position, AWTEvent e)
   {
      super.fire(type, position, e);
      MlTreeEvent event = new MlTreeEvent(type, position, e);
      for (int i = 0; i < treeListeners.size(); i++)
         ((MlTreeListener) treeListeners.elementAt(i)).onTreeEvent(event);
   }
}
