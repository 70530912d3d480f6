// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.awt.AWTEvent;

public class MlTreeEvent extends MlGridEvent
{
   MlTreeEvent(int type, int row, AWTEvent originalEvent)
   {
      super(type, row, originalEvent);
   }
}
