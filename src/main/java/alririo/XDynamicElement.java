package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

public class XDynamicElement extends XCompoundElement
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

   private int recWidth;
   
   public XDynamicElement()
   {
      super();
   }
   
   public XDynamicElement(XElement parent)
   {
      super(parent);
   }
   
   /**
    * The children are rebuilt from init or reinit, then drawn one per row on a new sub-panel.
    */
   public void draw(Panel container, int x, int y, int compoundWidth,
      boolean compactMode)
   {
      Panel newPanel;
      int yOffset = 0;

      if (isEndingElement())
         return;

      // The 'compactMode' parameter indicates whether this group
      // is part of a group or block.
      int verticalSpace = (compactMode) ? 5 : 15;

      // Does the dynamic element have an 'init' attribute?  If so,
      // use it to construct the child element hierachy.
      if (attributeExists("init") || attributeExists("reinit"))
      {
         String value = "";
         
         // Dynamic actions can re-build a dynamic element by specifying
         // the attribute name.
         if (attributeExists("reinit"))
            value = attributeValue("reinit");
         
         // When both attributes exist, init wins. Only init is removed, so reinit rebuilds the
         // children on every draw.
         if (attributeExists("init"))
            value = attributeValue("init");
         
         removeAttribute("init");

         // Handle variable substitution and special symbols defined
         // inside a exit xml element.
         value = SGFunctions.valueFromExit(value, variableSet(), objectSet());

         // Allow users to clear the content via the 'init' attribute
         // value "[empty]".
         if (value.trim().equals("[empty]"))
            value = "";

         // Now, materize the child elements.
         childElements.removeAllElements();
         XParser parser = new XParser(parent);
         parser.parseString(value, childElements, null, null, null);
      }
      
      GridBagLayout gbl = new GridBagLayout();
      
      // Create the panel we will use to acommodate the member
      // panels in this dynamic element.
      newPanel = new Panel();
      addWindow(newPanel);
      newPanel.setLayout(gbl);
      
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.insets.left = 0;
      gbc.insets.top = 0;
      gbc.insets.bottom = 0;
      gbc.insets.right = 0;
      
      // Draw our panel in the container using the gbl layout.
      ((GridBagLayout)container.getLayout()).setConstraints(newPanel, gbc);
      container.add(newPanel);
      
      gbc.gridx = 0;
      gbc.gridy = 1;
      
      // Rows alternate between child and spacer. For example, 2 children use rows 0 to 3 as child,
      // spacer, child, spacer.
      int count = childElements.size();
      for (int i = 0; i < count; i++)
      {
         XElement child = (XElement)childElements.elementAt(i);
       
         // Draw the child element on our new panel.
         child.draw(newPanel, 0, yOffset++, compoundWidth, compactMode);
         
         // Follow each child element with a formatting place holder.
         if (i < count)
         {
            XPlaceHolder placeholder = new XPlaceHolder(0, verticalSpace);
            gbc.gridy = yOffset++;
            gbl.setConstraints(placeholder, gbc);
            newPanel.add(placeholder);
         }
      }
   }
   
   public String toString()
   {
      String string = "";
      
      // If this dynamic element has already been reinitialized (into its
      // current form), pass it on as is.  In this case, the 'reinit'
      // attribute will NOT exist.
      if (!attributeExists("reinit"))
      {
         // Grab the source code for each member element.
         int count = childElements.size();
         for (int i = 0; i < count; i++)
         {
            XElement child = (XElement)childElements.elementAt(i);
            string += child.toString();
         }
      }
      else
      {
         // If the reinit attribute of the dynamic element is still active,
         // use the group's XElement code.  This will include the reinit
         // attribute.
         string = XElementToString();
      }
      
      return(string);
   }

   /**
    * Serializes only the opening tag, its attributes and its text, with no children or closing
    * tag.
    */
   public String XElementToString()
   {
      String result = "";
      
      result = "<";
      
      if (isEndingElement() == true)
         result += "/";
      
      result += name();
      
      if (attributeSet().size() > 0)
         result += attributeSet().toString();
         
      result += ">";
      
      if (text().length() > 0)
         result += text();

      return(result);
   }
   
}
