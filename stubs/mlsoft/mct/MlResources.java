// Stand-in for the outside mlsoft.mct toolkit, which no registry serves: plain AWT, only the
// members that this project calls.
package mlsoft.mct;

import java.util.Vector;

/**
 * An ordered list of name/value pairs; a name may come more than once.
 */
public class MlResources
{
   Vector names = new Vector();
   Vector values = new Vector();

   public void add(String name, Object value)
   {
      names.addElement(name);
      values.addElement(value);
   }

   public void clear()
   {
      names.removeAllElements();
      values.removeAllElements();
   }
}
