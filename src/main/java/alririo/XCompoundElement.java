/*
 * Keeps an ordered list of child elements and forwards most element operations to each of them,
 * combined with this element's own base behaviour. Window counting, erase, enable and disable,
 * value save, restore and reset, actions and toString visit every child; hasBlankRequiredFields,
 * setFocus, setDefault and elementWithName stop at the first child that answers. The base
 * behaviour runs before the children except in erase and resetCurrentValue, where children go
 * first, and in resetCurrentValue the base runs only when a "name" attribute is present.
 */
package alririo;

import java.awt.Panel;
import java.util.Enumeration;
import java.util.Vector;

public class XCompoundElement extends XElement
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

   /**
    * Children in insertion order, which is the order every forwarded call visits them; starts at
    * capacity 12 and grows by 12.
    */
   protected Vector childElements;
   /**
    * Position of the child that took focus, -1 until setFocus succeeds; a failed later setFocus
    * leaves the old value.
    */
   protected int focusIndex = -1;
   
   public XCompoundElement() 
   { 
      childElements = new Vector(12,12);
   }
   
   public XCompoundElement(XVariableSet varSet)
   {
      super(varSet);
      childElements = new Vector(12,12);
   }
   
   public XCompoundElement(XElement parent) 
   {
      super(parent);
      childElements = new Vector(12,12);
   }

   /**
    * Returns the field itself, so changes made through it change this element's children.
    */
   public Vector childElements()
   {
      return(childElements);
   }
   
   public int totalWindows()
   {
      // Own windows plus the recursive totals of all children.
      int windows = childWindows.size();

      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
         windows += ((XElement)e.nextElement()).totalWindows();

      return(windows);
   }
   
   public void addElement(XElement e)
   {
      childElements.addElement(e);
   }

   public void erase(Panel container)
   {
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
      {
         ((XElement)e.nextElement()).erase(container);
      }
      
      super.erase(container);
   }

   public void enable()
   {
      super.enable();

      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
         ((XElement)e.nextElement()).enable();
   }

   public void disable()
   {
      super.disable();

      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
         ((XElement)e.nextElement()).disable();
   }

   public boolean resetCurrentValue()
   {
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
         ((XElement)e.nextElement()).resetCurrentValue();

      // Note that compound elements inherit the 'name' attribute.
      // Therefore, we restrict the value reset only when the
      // group actually has that attribute.
      if (attributeExists("name"))
         super.resetCurrentValue();      

      return(true);
   }
   
   public boolean saveCurrentValue()
   {
      // Every child is asked to save even after a failure; the result is false if the base or any
      // child failed.
      boolean success = super.saveCurrentValue();

      // Forward the request to each child element.
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
      {
         XElement e1 = (XElement)e.nextElement();
         if (!e1.saveCurrentValue())
            success = false;
      }

      return(success);
   }
   
   public boolean restoreCurrentValue()
   {
      // Results are ignored and true is always returned.
      super.restoreCurrentValue();

      // Forward the request to each child element.
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
      {
         XElement e1 = (XElement)e.nextElement();
         e1.restoreCurrentValue();
      }

      return(true);
   }

   public void doAction(int action, String key, String value)
   {
      super.doAction(action, key, value);

      // Forward the action to the sub-elements of the group.
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
         ((XElement)e.nextElement()).doAction(action, key, value);
   }

   public boolean hasBlankRequiredFields()
   {
      boolean isBlank = false;

      // Stops at the first blank found, so later children are not asked.
      isBlank = super.hasBlankRequiredFields();

      // If the base XElement class did not find any blank fields,
      // ask child elements if they found any.
      if (!isBlank)
      {
         Enumeration e = childElements.elements();
         while ((e.hasMoreElements()) && (!isBlank))
            isBlank = ((XElement)e.nextElement()).hasBlankRequiredFields();
      }

      return(isBlank);
   }

   public boolean setFocus()
   {
      boolean focusFound = false;
      boolean success = false;
      int index = 0;

      // Forward focus request.
      Enumeration e = childElements.elements();
      // Offers focus to children in order; the first that accepts ends the search.
      while (e.hasMoreElements() && (!focusFound))
      {
         XElement child = (XElement)e.nextElement();
         success = child.setFocus();
         if (success)
         {
            // Remember which element has the focus.
            focusFound = true;
            focusIndex = index;
         }
         index++;
      }
      
      return(focusFound);
   }

   public boolean setDefault()
   {
      // Forwards the request to child elements.
      boolean found = false;
      Enumeration e = childElements.elements();
      // Stops at the first child that accepts the default.
      while (e.hasMoreElements() && (!found))
      {
         XElement child = (XElement)e.nextElement();
         found = child.setDefault();
      }

      return(found);
   }
   
   public XElement elementWithName(String key)
   {
      // Look at our own name.
      XElement found = super.elementWithName(key);
      
      // Iterate through all child elements.
      Enumeration e = childElements.elements();
      while (e.hasMoreElements() && (found == null))
      {
         XElement e1 = (XElement)e.nextElement();
         found = e1.elementWithName(key);
      }
      
      return(found);
   }

   public String toString()
   {
      String result = "";
      
      result = super.toString();
      
      Enumeration e = childElements.elements();
      while (e.hasMoreElements())
      {
         XElement e1 = (XElement)e.nextElement();
         result += e1.toString();
      }

      // The closing tag follows all child text, so nested elements appear between this element's
      // own text and its end tag.
      result += "</" + name() + ">";
      
      return(result);
   }
}
