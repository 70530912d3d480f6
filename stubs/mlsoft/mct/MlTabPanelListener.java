// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

public interface MlTabPanelListener
{
   void onTabSelect(MlTabPanelEvent event);
}
