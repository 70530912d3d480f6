// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A notebook: tabs in rows of "tabsPerRow" above one page area. Every tab shows the component
 * that was given with a tab; a click on a tab selects it and tells the listeners.
 */
public class MlTabPanel extends MlPanel
{
   Vector names = new Vector();
   Vector labels = new Vector();
   Vector listeners = new Vector();
   Component page;
   String selected;

   public MlTabPanel()
   {
      setLayout(null);
      addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e)
         {
            int tab = tabAt(e.getX(), e.getY());
            if (tab >= 0)
               showPage((String) names.elementAt(tab));
         }
      });
   }

   public void add(String name, String label, Image image, Component panel)
   {
      names.addElement(name);
      labels.addElement(label);
      if (panel != null)
      {
         page = panel;
         add(panel);
      }
      if (selected == null)
         selected = name;
      invalidate();
      repaint();
   }

   public Object getTabValue(String name, String valueName)
   {
      int tab = names.indexOf(name);
      if (tab < 0 || !valueName.equals("tabLabel"))
         return null;
      return labels.elementAt(tab);
   }

   public void addMlTabPanelListener(MlTabPanelListener listener)
   {
      listeners.addElement(listener);
   }

   public void showPage(String name)
   {
      showPage(name, true);
   }

   /** Selects the tab; notify tells the listeners. */
   public void showPage(String name, boolean notify)
   {
      if (names.indexOf(name) < 0)
         return;
      selected = name;
      repaint();
      if (notify)
      {
         MlTabPanelEvent event = new MlTabPanelEvent(name);
         for (int i = 0; i < listeners.size(); i++)
            ((MlTabPanelListener) listeners.elementAt(i)).onTabSelect(event);
      }
   }

   int tabsPerRow()
   {
      return Math.max(1, intValue("tabsPerRow", 4));
   }

   Font tabFont()
   {
      Object font = getValue("tabFont");
      return (font instanceof Font) ? (Font) font : getFont();
   }

   int tabHeight()
   {
      return getFontMetrics(tabFont()).getHeight() + 8;
   }

   int tabRows()
   {
      return (names.size() + tabsPerRow() - 1) / tabsPerRow();
   }

   int margin()
   {
      return intValue("marginWidth", 10);
   }

   int tabAt(int x, int y)
   {
      int width = getSize().width / tabsPerRow();
      int tab = (y / tabHeight()) * tabsPerRow() + x / Math.max(1, width);
      return (y < tabRows() * tabHeight() && tab < names.size()) ? tab : -1;
   }

   public void doLayout()
   {
      if (page != null)
      {
         int y = tabRows() * tabHeight() + margin();
         page.setBounds(margin(), y, getSize().width - 2 * margin(), getSize().height - y - margin());
      }
   }

   public Dimension getPreferredSize()
   {
      Dimension d = page != null ? page.getPreferredSize() : new Dimension(0, 0);
      return new Dimension(d.width + 2 * margin(), d.height + tabRows() * tabHeight() + 2 * margin());
   }

   public void paint(Graphics g)
   {
      FontMetrics fm = g.getFontMetrics(tabFont());
      int width = getSize().width / tabsPerRow();
      int h = tabHeight();
      for (int i = 0; i < names.size(); i++)
      {
         int x = (i % tabsPerRow()) * width;
         int y = (i / tabsPerRow()) * h;
         boolean active = names.elementAt(i).equals(selected);
         g.setColor(active ? getBackground() : colorValue("inactiveBackground", Color.lightGray));
         g.fillRect(x, y, width - 2, h - 1);
         g.setColor(active ? Color.white : Color.gray);
         g.drawRect(x, y, width - 2, h - 1);
         g.setColor(active ? getForeground() : colorValue("inactiveForeground", Color.black));
         g.setFont(active ? tabFont().deriveFont(Font.BOLD) : tabFont());
         g.drawString((String) labels.elementAt(i), x + 6, y + 4 + fm.getAscent());
      }
      int y = tabRows() * h;
      g.setColor(Color.white);
      g.drawRect(0, y, getSize().width - 1, getSize().height - y - 1);
   }
}
