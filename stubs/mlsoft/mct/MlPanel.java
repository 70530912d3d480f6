// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.Color;
import java.awt.Panel;
import java.util.Hashtable;

/**
 * A panel that keeps named values (fonts, colours, policies); a subclass reads them when it
 * draws and takes the ones that belong to a row, a cell or a tab.
 */
public class MlPanel extends Panel
{
   Hashtable values = new Hashtable();

   public void setValue(String name, Object value)
   {
      if (!setPartValue(name, value))
         values.put(name, value);
      repaint();
   }

   public Object getValue(String name)
   {
      return values.get(name);
   }

   /**
    * Applies the list in order; a "row" or "column" entry picks the row or cell that the
    * following row and cell values go to.
    */
   public void setValues(MlResources resources)
   {
      row = -1;
      column = 0;
      for (int i = 0; i < resources.names.size(); i++)
      {
         String name = (String) resources.names.elementAt(i);
         Object value = resources.values.elementAt(i);
         if (name.equals("row"))
            row = ((Integer) value).intValue();
         else if (name.equals("column"))
            column = ((Integer) value).intValue();
         else
            setValue(name, value);
      }
      row = -1;
      column = 0;
   }

   /** The row and column that setValues has picked; -1 when no row is picked. */
   int row = -1;
   int column = 0;

   /** Takes a value that belongs to the picked row or cell; true when it was taken. */
   boolean setPartValue(String name, Object value)
   {
      return false;
   }

   /** A colour value, given as a Color or as "#RRGGBB"; the default when unset. */
   Color colorValue(String name, Color defaultColor)
   {
      Object value = values.get(name);
      if (value instanceof Color)
         return (Color) value;
      if (value instanceof String && ((String) value).startsWith("#"))
         return new Color(Integer.parseInt(((String) value).substring(1), 16));
      return defaultColor;
   }

   int intValue(String name, int defaultValue)
   {
      Object value = values.get(name);
      return (value instanceof Integer) ? ((Integer) value).intValue() : defaultValue;
   }
}
