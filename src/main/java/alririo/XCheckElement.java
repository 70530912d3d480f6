/*
 * Draws a checkbox for the element's text, optionally with a fill-in text field, and converts its
 * state to and from a string value. Every state change goes through handleStateChange, whether it
 * comes from the user through itemStateChanged or from select. That method updates the parent's
 * next panel and image, enables or disables the fill-in field, and notifies linked elements.
 * getCurrentValue and setCurrentValue keep fill-in text in a variable named by the ef-name
 * attribute. draw must run first: before then, most methods do nothing and isSelected cannot work.
 */
package alririo;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.Random;

public class XCheckElement extends XElement implements ItemListener {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
    private Checkbox pCheckbox;
    private TextField pEntryField;

    private final String EF_NAME = "ef-name";

  public void draw(Panel pPanel, int x , int y, int z, boolean noBorder) {
    // Ending elements and empty labels draw nothing and leave pCheckbox null.
    if (!isEndingElement()) {
     String label = SGFunctions.processSymbols(text(), variables, exitObjects);
     if (label.length() > 0) {
     GridBagConstraints c = new GridBagConstraints();

         pCheckbox = new Checkbox(label);
         if (attributeExists("selected")) {
          // After symbol substitution, any value other than "false" selects the box, including an
          // empty value.
          if (!SGFunctions.processSymbols(attributeValue("selected"),variableSet(), objectSet()).equals("false")) {
	    // its selected
            pCheckbox.setState(true);
	  }
          // Removing the attribute means markup selection applies only to the first draw.
          removeAttribute("selected");
	}
         addWindow(pCheckbox);
         pCheckbox.addItemListener(this);

         c.gridx = 1; c.gridy = 1;
         c.gridwidth = 1;
         c.gridheight = 1;
         c.fill = GridBagConstraints.NONE; 
         c.anchor = GridBagConstraints.WEST;
         c.weightx = 1;
         c.weighty = 0;
         c.insets = new Insets(0,0,0,0);

         if (attributeExists("fill-in")) {
          // With fill-in, the checkbox and text field share an inner panel, and that panel is
          // placed at x,y in the caller's panel.
          Container panel = new Panel();
          addWindow( panel);
          panel.setLayout(new GridBagLayout());
          // The checkbox spans two columns. The field sits below it at column 2, row 3, indented
          // 20 pixels.
          c.gridwidth=2;
          ((GridBagLayout)panel.getLayout()).setConstraints(pCheckbox, c);
          panel.add(pCheckbox);

          c.gridx = 2; c.gridy = 3;
          c.gridwidth=1;

          pEntryField = new TextField();
          // The field stays disabled until the box is selected.
          pEntryField.setEnabled(false);
                addWindow( pEntryField);

          c.insets = new Insets(0,20,0,10);
          c.fill = GridBagConstraints.HORIZONTAL;
          ((GridBagLayout)panel.getLayout()).setConstraints(pEntryField, c);
          panel.add(pEntryField);
          // Without a name, one is made from the current time and a random number so that it is
          // unlikely to repeat; the fill-in text's variable name is made the same way.
          if (!attributeExists("name")) {
             Date d = new Date();
          Random r = new Random();
          addOrReplaceAttribute("name","fill-in"+d.getTime()+r.nextInt());
        }
          // ef-name names the variable that holds the fill-in text.
          if (!attributeExists(EF_NAME))
             addOrReplaceAttribute(EF_NAME,"fill-in"+new Date().getTime()+new Random().nextInt());
          c.gridx = x; c.gridy = y;
          c.insets = new Insets(0,0,0,0);
          c.fill = GridBagConstraints.HORIZONTAL;
          ((GridBagLayout)pPanel.getLayout()).setConstraints(panel, c);
          pPanel.add(panel);
          // Returning here stops the bare checkbox from also being added below.
          return;
        }
          // Without fill-in, the checkbox goes straight into the caller's panel at x,y.
          c.gridx = x; c.gridy = y;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.NONE;
         ((GridBagLayout)pPanel.getLayout()).setConstraints(pCheckbox, c);
        pPanel.add(pCheckbox);
     }
    }
   }

   public String getCurrentValue() {
     if (pCheckbox==null) {
	 return "";
     }
     String value = "";
     String text = "";
     
     if (attributeExists("fill-in"))
     {
       // The fill-in text is stored whether or not the box is selected, with empty text stored as
       // "[empty]".
       text = pEntryField.getText();
       if (text.length()==0) text = "[empty]";
       String varName = attributeValue(EF_NAME);
       variableSet().addOrReplaceVariable(varName,text);
     }
     
     // Value order is the value attribute, then the fill-in text, then the label without
     // ampersands. For example, a selected "&Yes" with neither attribute gives "Yes". When
     // unselected, the result is unselected-value or "".
     if (isSelected())
     {
       if (attributeExists("value"))
       {
         value = attributeValue("value");
       }
       else if (attributeExists("fill-in"))
       {
         value = pEntryField.getText();
         if (value.length()==0)
         {
           value = "[empty]";
         }
       }
       else
       {
         // we can assume the strLabel is same as value
         String label = pCheckbox.getLabel();
         // but we have to strip out ampersands
         value = SGFunctions.strChange(label,"&","");
       }
     }
     else if (attributeExists("unselected-value"))
     {
         value = attributeValue("unselected-value");
     }
     
     if (attributeExists("convert-spaces")) {
      // Example: "New York" becomes "New_York". setCurrentValue reverses this.
      value = value.replace(' ', '_');
     }
     
     return value;
   }
   public boolean setCurrentValue(String value) {
     // return "true" if the given value could be matched to this item,
     // else return "false"
     if (pCheckbox==null)
     {
       // Before draw, any value counts as matched.
       return true;
     }
     else
     {
       boolean bSuccess = false;
       
       if (attributeExists("convert-spaces")) {
        // Turns every underscore back into a space, including underscores that were in the
        // original value.
        value = value.replace('_', ' ');
       }

       if (attributeExists("unselected-value"))
       {
         // The box is selected unless the value equals unselected-value, and the value always
         // counts as matched.
         select(!attributeValue("unselected-value").equals(value));
         bSuccess = true;
       }
       else if (attributeExists("fill-in"))
       {
         String varName = attributeValue(EF_NAME);
         // The box is selected only when the value equals the stored text. The "[empty]" check
         // comes after the comparison, so a value of "[empty]" still matches.
         String varValue = variableSet().variableValue(varName);
         if (varValue.equals(value))
         {
           select(true);
           bSuccess = true;
         }
         if (varValue.equals("[empty]")) varValue = "";
         pEntryField.setText(varValue);
       }
       else
       {
         // Any non-blank value selects the box and a blank value clears it.
         select(value.trim().length()>0);
         bSuccess = true;
       }
       if (!bSuccess)
       {
          // A fill-in value that does not match clears the box.
          select(false);
       }
       return bSuccess;
     }
   }

   public void setGroup(CheckboxGroup theGroup) {
     if (pCheckbox != null) {
	 pCheckbox.setCheckboxGroup(theGroup);
     }
   }
   public void setCheckboxInGroup(CheckboxGroup group) {
     if (pCheckbox != null) {
	 group.setCurrent(pCheckbox);
     }
   }
   public void select(boolean value) {
     if (pCheckbox != null) {
	 pCheckbox.setState(value);
     // setState fires no item event, so the state change is handled here
	 handleStateChange(value);
     }
   }

   public void select() {
       select(true);
   }
   
   public boolean isSelected() {
     // Needs draw to have created the checkbox; otherwise pCheckbox is null and this throws.
     return pCheckbox.getState();
   }

    public void handleStateChange(boolean selected)
    {
    	if (pCheckbox != null) {
         if (selected) {
          if (attributeExists("set-next")) {
	 	String nextPanel = attributeValue("set-next");
		// The set-next value is passed without symbol substitution, and deselecting clears it with
		// null.
		parent.setNextPanel(nextPanel);
	  }
          if (attributeExists("set-image")) {
           String imgName = SGFunctions.processSymbols(attributeValue("set-image"),variables, exitObjects);
    // search the locale image path when enabled here, or inherited and not disabled
    if (attributeExists("image-search") || (parent.attributeExists("image-search") && !attributeExists("no-image-search"))) {
      imgName = "&locale;" + imgName;
    }
      	parent.setImage(imgName);
	  }
          if (attributeExists("fill-in")){
           pEntryField.setEnabled(true);
	  }

 	if (attributeExists("link-name")) { 
    	   String strIDREF = attributeValue("link-name");
        	if (strIDREF.length() != 0) {
	   // ACTION_ENABLE tells linked elements that this box was selected; ACTION_DISABLE on deselection.
	   parent.doAction(SGTags.ACTION_ENABLE, "link-to", strIDREF);
			     }
	 }
 
	 }
	 else {
          if (attributeExists("set-next")) {
	    parent.setNextPanel(null);
	  }
          if (attributeExists("set-image")){
           // Deselecting always restores "default.gif", whatever image was set before.
           parent.setImage("default.gif");
	  }
          if (attributeExists("fill-in")){
           pEntryField.setEnabled(false);
	  }

 	if (attributeExists("link-name")) { 
    	   String strIDREF = attributeValue("link-name");
        	if ( strIDREF.length() != 0) {
            		parent.doAction(SGTags.ACTION_DISABLE, "link-to", strIDREF);
			     }
		}  // end attribute exists?
	  }
	}
    }

   public void itemStateChanged(ItemEvent e)
     {
   	// Reads the state from the checkbox rather than from the event.
   	boolean selected = pCheckbox.getState();
  	handleStateChange(selected);	  
	if (selected)	  
   	{
            if (attributeExists("fill-in")){
             pEntryField.requestFocus();
           }
         }
        // After each user toggle, the parent re-checks its required fields.
        parent.checkRequiredFields();
     }

    public void doAction(int actionType, String linktype, String linkname)
     {
       boolean bHandled = false;

          // Acts only when this element's linktype attribute equals linkname. An empty linkname
          // matches any element that has the attribute.
          if (attributeExists(linktype)
              && (attributeValue(linktype).equals(linkname) || linkname.length() == 0))
          {
            switch (actionType) {
              case SGTags.ACTION_DO_LINK:
                // re-announce the current link state
                if (attributeExists("link-name")) {
                  String strIDREF = attributeValue("link-name");
                  if (strIDREF.length() != 0) {
                    if (isSelected()) {
                      parent.doAction(SGTags.ACTION_ENABLE, "link-to", strIDREF);
                    } else {
                      parent.doAction(SGTags.ACTION_DISABLE, "link-to", strIDREF);
                    }
                  }
                }
                bHandled = true;
                break;
              default:
                break;
            }
          }

      if (!bHandled) {
	// Other action types, and calls that don't match, go to XElement.
	super.doAction(actionType, linktype, linkname);
      }
     }

 public boolean hasBlankRequiredFields() {
  // A checkbox never counts as a blank required field.
  return false;
 }

   public XCheckElement() { super(); }

  public XCheckElement(XElement element){
     super(element);
  }

  public Checkbox getCheckbox() {
   return pCheckbox;
  }

} // end class
