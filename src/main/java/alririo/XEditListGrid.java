package alririo;

import java.awt.Dimension;

import mlsoft.mct.MlGrid;

public class XEditListGrid extends MlGrid
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

   //=========================================================================
   // IS FOCUS TRAVERSABLE
   //
   // Overrides the Component definition to indicate that this component
   // can receive focus.
   //=========================================================================
   public boolean isFocusTraversable()
   {
      return(true);
   }
   
   /**
    * Using the preferred size as the minimum keeps the layout from shrinking the grid below its
    * natural size.
    */
   public Dimension getMinimumSize()
   {
      return(super.getPreferredSize());
   }
}
