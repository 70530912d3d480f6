// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A grid of string cells: a heading row from "simpleHeadings" ("A|B|C"), content rows added and
 * deleted by position, selection by mouse under "selectionPolicy", and a scroll bar when there
 * are more rows than fit. Row type 1 is the content rows; any other row type counts the heading
 * rows first, then the content rows.
 */
public class MlGrid extends MlPanel
{
   static class Row
   {
      int level = 1;
      Object userObject;
      Image image;
      Hashtable cells = new Hashtable();
      boolean selected;
   }

   Vector rows = new Vector();
   Vector gridListeners = new Vector();
   Scrollbar scrollbar = new Scrollbar(Scrollbar.VERTICAL);
   int top = 0;

   public MlGrid()
   {
      setLayout(null);
      add(scrollbar);
      scrollbar.addAdjustmentListener(new AdjustmentListener() {
         public void adjustmentValueChanged(AdjustmentEvent e)
         {
            top = e.getValue();
            repaint();
         }
      });
      addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e)
         {
            rowPressed(e);
         }
      });
   }

   /** Takes the toolkit's key object; the stand-in checks no licence. */
   public void enable(Object key)
   {
   }

   public void addMlGridListener(MlGridListener listener)
   {
      gridListeners.addElement(listener);
   }

   public void addRows(int rowType, int position, int count)
   {
      for (int i = 0; i < count; i++)
         rows.insertElementAt(new Row(), position + i);
      rowsChanged();
   }

   public void deleteRows(int rowType, int position, int count)
   {
      for (int i = 0; i < count; i++)
         rows.removeElementAt(position);
      rowsChanged();
   }

   public void deleteAllRows(int rowType)
   {
      rows.removeAllElements();
      rowsChanged();
   }

   public int getSelectedRow()
   {
      for (int i = 0; i < rows.size(); i++)
         if (row(i).selected)
            return i;
      return -1;
   }

   /** The selected rows in ascending order, or null when none is selected. */
   public int[] getSelectedRows()
   {
      Vector selected = new Vector();
      for (int i = 0; i < rows.size(); i++)
         if (row(i).selected)
            selected.addElement(Integer.valueOf(i));
      if (selected.size() == 0)
         return null;
      int[] result = new int[selected.size()];
      for (int i = 0; i < result.length; i++)
         result[i] = ((Integer) selected.elementAt(i)).intValue();
      return result;
   }

   /** Selects the row, as the selection policy allows; notify sends the select event. */
   public void selectRow(int position, boolean notify)
   {
      if (position < 0 || position >= rows.size())
         return;
      if (!"SELECT_MULTIPLE_ROW".equals(getValue("selectionPolicy")))
         for (int i = 0; i < rows.size(); i++)
            row(i).selected = false;
      row(position).selected = true;
      repaint();
      if (notify)
         fire(5016, position, null);
   }

   /** Scrolls so that the row shows. */
   public void setFocus(int position, int column)
   {
      int visible = visibleRows();
      if (position >= 0 && (position < top || position >= top + visible))
      {
         top = Math.max(0, Math.min(position, rows.size() - visible));
         scrollbar.setValue(top);
         repaint();
      }
   }

   public Object getCellValue(int position, int column, String name)
   {
      return getCellValue(1, position, 1, column, name);
   }

   public Object getCellValue(int rowType, int position, int columnType, int column, String name)
   {
      if (name.equals("cellFont"))
         return cellFont();
      String[] headings = headings();
      if (rowType != 1 && position < headingRows())
         return column < headings.length ? headings[column] : null;
      if (rowType != 1)
         position -= headingRows();
      if (name.equals("cellString") && position >= 0 && position < rows.size())
         return row(position).cells.get(Integer.valueOf(column));
      return null;
   }

   public Object getRowValue(int position, String name)
   {
      Row r = row(position);
      if (name.equals("rowLevel"))
         return Integer.valueOf(r.level);
      if (name.equals("rowUserObject"))
         return r.userObject;
      if (name.equals("cellImage"))
         return r.image;
      return null;
   }

   public Object getValue(String name)
   {
      if (name.equals("rows"))
         return Integer.valueOf(rows.size());
      if (name.equals("columns"))
         return Integer.valueOf(intValue("columns", 1));
      if (name.equals("headingRows"))
         return Integer.valueOf(headingRows());
      if (name.equals("headingColumns"))
         return Integer.valueOf(0);
      return super.getValue(name);
   }

   boolean setPartValue(String name, Object value)
   {
      if (row < 0 || row >= rows.size())
         return false;
      if (name.equals("rowUserObject"))
         row(row).userObject = value;
      else if (name.equals("cellString"))
         row(row).cells.put(Integer.valueOf(column), value);
      else
         return false;
      return true;
   }

   Row row(int position)
   {
      return (Row) rows.elementAt(position);
   }

   int headingRows()
   {
      return intValue("headingRows", 0);
   }

   /** The heading texts from "simpleHeadings", "A|B|C"; none when it is unset. */
   String[] headings()
   {
      Object simple = super.getValue("simpleHeadings");
      return simple == null ? new String[0] : ((String) simple).split("\\|");
   }

   Font cellFont()
   {
      Object font = super.getValue("cellFont");
      if (font instanceof Font)
         return (Font) font;
      return getFont() != null ? getFont() : new Font("SansSerif", Font.PLAIN, 12);
   }

   int rowHeight()
   {
      return getFontMetrics(cellFont()).getHeight() + 4;
   }

   /** Column widths in pixels, from "simpleWidths" ("6c 6c" in characters, "80p 40p" in pixels). */
   int[] columnWidths()
   {
      int columns = intValue("columns", 1);
      int[] widths = new int[columns];
      Object simple = super.getValue("simpleWidths");
      FontMetrics fm = getFontMetrics(cellFont());
      StringTokenizer st = new StringTokenizer(simple == null ? "" : (String) simple);
      for (int i = 0; i < columns; i++)
      {
         widths[i] = 10 * fm.charWidth('0');
         if (st.hasMoreTokens())
         {
            String token = st.nextToken();
            int n = Integer.parseInt(token.substring(0, token.length() - 1));
            widths[i] = token.endsWith("c") ? n * fm.charWidth('0') : n;
         }
      }
      return widths;
   }

   int visibleRows()
   {
      return Math.max(1, (getSize().height - headingRows() * rowHeight()) / rowHeight());
   }

   void rowsChanged()
   {
      doLayout();
      repaint();
   }

   public void doLayout()
   {
      int visible = visibleRows();
      boolean needed = rows.size() > visible;
      if (!needed)
         top = 0;
      top = Math.max(0, Math.min(top, rows.size() - visible));
      scrollbar.setValues(top, visible, 0, Math.max(rows.size(), visible));
      int w = scrollbar.getPreferredSize().width;
      // A scroll bar that is not needed is moved out of sight past the right edge.
      scrollbar.setBounds(getSize().width - (needed ? w : 0), 0, w, getSize().height);
   }

   public void setBounds(int x, int y, int width, int height)
   {
      super.setBounds(x, y, width, height);
      doLayout();
   }

   public Dimension getPreferredSize()
   {
      return gridSize();
   }

   public Dimension getMinimumSize()
   {
      return gridSize();
   }

   /** The size that shows the columns and "visibleRows" rows below the headings. */
   Dimension gridSize()
   {
      int width = 0;
      int[] widths = columnWidths();
      for (int i = 0; i < widths.length; i++)
         width += widths[i];
      int shown = intValue("visibleRows", rows.size());
      return new Dimension(width,
                           (headingRows() + Math.max(1, shown)) * rowHeight() + 2);
   }

   public void paint(Graphics g)
   {
      int h = rowHeight();
      int width = getSize().width;
      g.setFont(cellFont());
      g.setColor(colorValue("blankBackground", Color.white));
      g.fillRect(0, 0, width, getSize().height);
      String[] headings = headings();
      int y = 0;
      for (int i = 0; i < headingRows(); i++, y += h)
      {
         g.setColor(Color.lightGray);
         g.fillRect(0, y, width, h);
         g.setColor(Color.black);
         paintCells(g, headings, y);
      }
      for (int i = top; i < rows.size() && y < getSize().height; i++, y += h)
      {
         Row r = row(i);
         g.setColor(r.selected ? colorValue("selectBackground", new Color(0, 0, 128))
                               : colorValue("cellBackground", Color.white));
         g.fillRect(0, y, width, h);
         g.setColor(r.selected ? colorValue("selectForeground", Color.white)
                               : colorValue("cellForeground", Color.black));
         paintRow(g, r, y);
      }
      g.setColor(Color.gray);
      g.drawRect(0, 0, width - 1, getSize().height - 1);
   }

   void paintRow(Graphics g, Row r, int y)
   {
      String[] cells = new String[intValue("columns", 1)];
      for (int c = 0; c < cells.length; c++)
      {
         Object cell = r.cells.get(Integer.valueOf(c));
         cells[c] = cell == null ? "" : (String) cell;
      }
      paintCells(g, cells, y);
   }

   void paintCells(Graphics g, String[] cells, int y)
   {
      int[] widths = columnWidths();
      int x = 0;
      int baseline = y + 2 + g.getFontMetrics().getAscent();
      for (int c = 0; c < widths.length && c < cells.length; c++)
      {
         Graphics cell = g.create(x, y, widths[c], rowHeight());
         cell.drawString(cells[c], 4, baseline - y);
         cell.dispose();
         x += widths[c];
      }
   }

   /** Selects or deselects the row under the mouse as the selection policy says. */
   void rowPressed(MouseEvent e)
   {
      if (!isEnabled())
         return;
      int position = top + (e.getY() / rowHeight()) - headingRows();
      if (e.getY() < headingRows() * rowHeight() || position >= rows.size())
         return;
      requestFocus();
      if (e.getClickCount() >= 2)
      {
         // The first press may have deselected the row; a double-click acts on it selected.
         selectRow(position, true);
         fire(5017, position, e);
         return;
      }
      Object policy = getValue("selectionPolicy");
      Row r = row(position);
      if (r.selected && ("SELECT_SINGLE_ROW".equals(policy) || "SELECT_MULTIPLE_ROW".equals(policy)))
      {
         r.selected = false;
         repaint();
         fire(5005, position, e);
      }
      else
      {
         selectRow(position, false);
         fire(5016, position, e);
      }
   }

   void fire(int type, int position, AWTEvent e)
   {
      MlGridEvent event = new MlGridEvent(type, position, e);
      for (int i = 0; i < gridListeners.size(); i++)
         ((MlGridListener) gridListeners.elementAt(i)).onGridEvent(event);
   }
}
