// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.AWTEvent;

/**
 * A grid event: 5016 a row selected by the user, 5005 a row deselected, 5017 a double click.
 */
public class MlGridEvent
{
   int type;
   int row;
   AWTEvent originalEvent;

   MlGridEvent(int type, int row, AWTEvent originalEvent)
   {
      this.type = type;
      this.row = row;
      this.originalEvent = originalEvent;
   }

   public int getType()
   {
      return type;
   }

   public int getRow()
   {
      return row;
   }

   public AWTEvent getOriginalEvent()
   {
      return originalEvent;
   }
}
