// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

/**
 * Tells that a tab was selected; getName() is the tab's name.
 */
public class MlTabPanelEvent
{
   String name;

   MlTabPanelEvent(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
