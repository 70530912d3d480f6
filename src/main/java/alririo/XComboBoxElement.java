/*
 * Shows the child elements as an AWT drop-down choice whose item positions match the child
 * positions, so item i belongs to childElements.elementAt(i). draw builds the control, fills it
 * with each child's symbol-processed text, selects the child marked "selected", then applies any
 * init or reinit value through setCurrentValue. getCurrentValue and setCurrentValue convert
 * between the selected position and a key taken from the child's "value" attribute or else its
 * shown text. itemStateChanged, also run directly after every setCurrentValue, reverts the
 * previous child's set-next, set-image and link effects on the parent and applies the new child's.
 * setFocus, itemStateChanged and the link branch of doAction need draw to have run, since
 * localList is created only there.
 */
package alririo;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

public class XComboBoxElement extends XListElement implements ItemListener
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

   private Panel localPanel;
   private Choice localList;
   private Vector listItems = new Vector(3,3);
   /**
    * Child whose effects were last applied by itemStateChanged, so they can be reverted on the
    * next change; null until the first call.
    */
   private XElement lastSelected;
   
   public XComboBoxElement() 
   {
   }
   
   public XComboBoxElement(XVariableSet varSet)
   {
      super(varSet);
   }
   
   public XComboBoxElement(XElement parent)
   {
      super(parent);
   }
   
   public String getCurrentValue()
   {
      if (localList == null)
      {
         return "";
      }

      int index = localList.getSelectedIndex();

      // getSelectedIndex gives -1 when the control holds no items.
      if (index < 0)
         // Nothing selected.
         return("");
      
      // The key value is normally the text of the child element.  However,
      // if the child has a 'value' attribute, that value is used instead
      // of the text.
      XElement child = (XElement)childElements.elementAt(index);
      // Default key is the shown text, which draw already symbol-processed, so a child without a
      // "value" attribute is keyed by what the user sees.
      String value = localList.getSelectedItem();
      if (child.attributeExists("value"))
         value = SGFunctions.processSymbols(
                    child.attributeValue("value"),
                    variableSet(),
                    objectSet());
   
      return(value);
   }

   public boolean setCurrentValue(String value)
   {
      // Scans items in order and selects the first whose key equals value exactly, case included;
      // for items "A" and "B" where the second has value="b", "b" selects index 1 but "B" matches
      // nothing.
      boolean foundItem = false;

      // Before draw there is nothing to select, and true is reported.
      if (localList == null)
         return(true);
      
      int index = 0;
      while ((!foundItem) && (index < localList.getItemCount()))
      {
         XElement child = (XElement)childElements.elementAt(index);
         String v = localList.getItem(index);
         if (child.attributeExists("value"))
            v = SGFunctions.processSymbols(
               child.attributeValue("value"), variableSet(), objectSet());
         if (value.equals(v))
         {
            localList.select(index);
            foundItem = true;
         }
         index++;
      }

      // If there are items in this list, execute the item state changed
      // event handler.  This assures that all 'set-image' and 'set-next'
      // requests are executed.
      itemStateChanged(null);

      // When nothing matched the selection is left as it was, yet itemStateChanged has still run
      // for that selection.
      return(foundItem);
   }

   public void draw(Panel container, int x, int y, int compoundWidth,
      boolean compactMode)
   {
   
      String value = "";
      // Left inset for the control, dropped to 0 by a "no-indent" attribute.
      int indent = SGTags.INDENT_SIZE;

      // A closing tag draws nothing.
      if (isEndingElement())
         return;

      if (attributeExists("no-indent"))
         indent = 0;

      // Add the selection list.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = .3;
      gbc.weighty = 0.0;
      gbc.insets.left = indent;
      gbc.insets.top = 0;
      gbc.insets.bottom = 0;
      gbc.insets.right = 0;

      // Each draw creates a new control and replaces any earlier one, so callers erase before
      // redrawing.
      localList = new XComboBox();
      addWindow(localList);
      localList.addItemListener(this);
      // By default the control fills the available width; a "width" attribute only narrows it.
      int menuWidth = compoundWidth - indent;
      if (attributeExists("width"))
      {
         String s = attributeValue("width");
         
         // An attribute value may be computed and must be replaced with
         // its equivalent value.
         s = SGFunctions.valueFromExit(s, variables, exitObjects);
         
         int pixels = SGFunctions.strToInt(s);
         int desiredWidth = SGFunctions.textWidth(pixels, parent);
         // The attribute is converted to a text width and used only if it fits; with compoundWidth
         // 300 and indent 20, a desiredWidth of 150 gives 160, while 290 leaves 280.
         if ((desiredWidth > 0) && (desiredWidth < (compoundWidth - indent)))
            menuWidth = desiredWidth + 10;
      }
      ((XComboBox)localList).setMinimumWidth(menuWidth);
      fillList();
   
      // With no child marked, the first item is selected; with several marked, the last one wins.
      int selectedIndex = 0, i = 0;
      Enumeration e = childElements.elements(); 
      while (e.hasMoreElements())
      {
         XElement e1 = (XElement)e.nextElement();
         String s = e1.text();
         s = SGFunctions.processSymbols(s, variableSet(), objectSet());
         localList.addItem(s);

         if (e1.attributeExists("selected"))
         {
            String v = SGFunctions.processSymbols(
               e1.attributeValue("selected"), variableSet(), objectSet());

            // Any "selected" value other than the exact text "false", even an empty one, marks the
            // child.
            if (!v.equals("false"))
               selectedIndex = i;
         }

         i++;
      }

      if (childElements.size() > 0)
         localList.select(selectedIndex);
      
      // The placement finally takes the caller's grid cell, replacing the zeros set above.
      gbc.gridx = x;
      gbc.gridy = y;
      ((GridBagLayout)container.getLayout()).setConstraints(localList, gbc);
      container.add(localList);
      
      // When both attributes exist, init wins because it is read last; only init is removed, so a
      // reinit value is applied again on every later draw.
      if (attributeExists("init") || attributeExists("reinit"))
      {
         if (attributeExists("reinit"))
            value = attributeValue("reinit");
         
         if (attributeExists("init"))
            value = attributeValue("init");

         value = SGFunctions.valueFromExit(value, variables, exitObjects);

         if (value.trim().equals("[empty]"))
            value = "";
         
         removeAttribute("init");
      }
      
      // Force the list box to highlight the value specified by init.
      setCurrentValue(value);
   }
 
   public boolean setFocus()
   {
      localList.requestFocus();
      // Reports success unconditionally.
      return(true);
   }

   //########################################################################
   // ITEM STATE CHANGED
   //
   // Executed whenever an item in the list is selected or disabled.
   //########################################################################
   public void itemStateChanged(ItemEvent e)
   {
      if (localList.getItemCount() == 0)
         return;
      
      // Once items exist a Choice always has a selection, so this index is not negative here.
      XElement child = 
         (XElement)childElements.elementAt(localList.getSelectedIndex());

      // Reverting first lets the new child's settings win; the default image is restored only when
      // the new child sets none, and reselecting the same child disables then re-enables its link.
      if (lastSelected != null)
      {
         if (lastSelected.attributeExists("set-next"))
            parent.setNextPanel(null);
         
         if ((lastSelected.attributeExists("set-image")) &&
             (!child.attributeExists("set-image")))
            parent.setImage("default.gif");
         
         if (lastSelected.attributeExists("link-name"))
         {
            String linkName = lastSelected.attributeValue("link-name");
            if (linkName.length() > 0)
               parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkName);
         }
      }
      
      if (child != null)
      {
         if (child.attributeExists("set-next"))
         {
            String s = child.attributeValue("set-next");
            parent.setNextPanel(s);
         }
         
         if (child.attributeExists("set-image"))
         {
            String imgName = child.attributeValue("set-image");
            parent.setImage(imgName);
         }
         
         if (child.attributeExists("link-name"))
         {
            String linkName = child.attributeValue("link-name");
            if (linkName.length() > 0)
               parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkName);
         }
      }
      
      lastSelected = child;
   }

   //########################################################################
   // DO ACTION
   //
   // ACTION_DO_LINK reports the link state of each child carrying the given
   // attribute; other actions go to the base handler.
   //########################################################################
   public void doAction(int action, String key, String value)
   {
      // The key names a child attribute; an empty value acts on every child carrying it, so key
      // "group" with value "a" reports only children whose group is "a".
      if (action == SGTags.ACTION_DO_LINK)
      {
         for (int i = 0; i < childElements.size(); i++)
         {
            XElement child = (XElement)childElements.elementAt(i);
            if (child.attributeExists(key))
            {
               // If a value was specified, only handle the matching
               // children.  Otherwise, handle every child.
               if (!child.attributeValue(key).equals(value) && 
                   (value.length() > 0))
                  continue;

               if (child.attributeExists("link-name"))
               {
                  String linkName = child.attributeValue("link-name");
                  if (linkName.length() > 0)
                  {
                     // Reports ACTION_ENABLE for the selected child and ACTION_DISABLE for all
                     // others. Throws if the list has not been drawn yet.
                     if(i == localList.getSelectedIndex())
                        parent.doAction(SGTags.ACTION_ENABLE,"link-to",linkName);
                     else
                        parent.doAction(SGTags.ACTION_DISABLE,"link-to",linkName);
                  }
               }
            }
         }
      }
      else
         baseDoAction(action, key, value);
   }

   public void enable()
   {
      if (localList != null)
         localList.setEnabled(true);
   }

   public void disable()
   {
      if (localList != null)
         localList.setEnabled(false);
   }

   //########################################################################
   // GET CHOICE
   //
   // Returns the choice control being used by the list.
   //########################################################################
   public Choice getChoice()
   {
      // Null until draw has run.
      return(localList);
   }
   
}
