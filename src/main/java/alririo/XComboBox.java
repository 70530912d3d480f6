/*
 * A Choice whose minimum width and height can each be overridden. An override replaces the
 * inherited minimum, and the reset methods bring it back. Any value is accepted, including zero or
 * a negative one.
 */
package alririo;

import java.awt.Choice;
import java.awt.Dimension;

public class XComboBox extends Choice {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";

   public void setMinimumSize(Dimension dim)
   {
       minWidth = dim.width;
       minHeight = dim.height;
       bHeightSet = true;
       bWidthSet = true;
   }

   public void setMinimumWidth(int intWidth)
   {
       minWidth = intWidth;
       bWidthSet = true;
   }

   public void setMinimumHeight(int intHeight)
   {
      minHeight = intHeight;
      bHeightSet = true;
   }

   public void resetMinimumSize()
   {
       bHeightSet = false;
       bWidthSet = false;
   }

   public void resetMinimumWidth()
   {
      bWidthSet = false;
   }

   public void resetMinimumHeight()
   {
       bHeightSet = false;
   }

   public Dimension getMinimumSize()
   {
      // Example: an inherited minimum of 120 by 22 with setMinimumWidth(200) gives 200 by 22.
      Dimension dim = super.getMinimumSize();
      if (bWidthSet)
      {
         dim.width = minWidth;
      }
      if (bHeightSet)
      {
        dim.height = minHeight;
      }
      return dim;
   }

   public Dimension getPreferredSize()
   {
      // Preferred size always equals minimum size.
      return getMinimumSize();
   }


   private int minWidth;
   private int minHeight;
   private boolean bWidthSet = false;
   private boolean bHeightSet = false;

}
