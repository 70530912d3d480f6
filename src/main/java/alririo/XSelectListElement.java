/*
 * Turns a select element into a list of radio buttons or, when the several attribute is set, check
 * boxes, drawn in a grid with a set number of items per row. addElement converts each li child to
 * the matching kind, and in single mode links it back to this list. In single mode
 * lastItemSelected holds the index of the selected radio: setCurrentValue, handleSelection and
 * draw all clear the previous choice before recording the new one. In several mode, values and
 * checking are left to the superclass, except for the starting selection that draw reads from init
 * or reinit.
 */
package alririo;

import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

public class XSelectListElement extends XListElement {

    public static final String	COPYRIGHT =
    "\n\n"
    + "(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";

    private Panel localPanel;
    private CheckboxGroup group;
    
    /**
     * Index into childElements of the radio currently selected; -1 until one is chosen.
     */
    private int lastItemSelected = -1;

    
    public XSelectListElement() {
	super();
    }
    
    public XSelectListElement(XVariableSet variables) {
	super(variables);
    }

    public XSelectListElement(XElement p) {
	super(p);
    }
    
    /**
     * Children other than li are passed to the superclass unchanged. An li is replaced by a
     * wrapper, so the element itself is not stored.
     */
    public void addElement(XElement element) {
	// Check to see if we have to transmute the element to a XCheckElement:
	if (this.attributeExists("several")) {
	    if (element.name().equals("li")) {
		// We have to transmute it to a XCheckElement
		XCheckElement p = new XCheckElement(element);
		childElements.addElement(p);
	    }
	    else {
		super.addElement(element);
	    }
	}
	else {
	    if (element.name().equals("li")) {
		// We have to transmute it to a XRadioElement
		XRadioElement p = new XRadioElement(element);
		p.setParentList(this);
		childElements.addElement(p);
	    }
	    else {
		super.addElement(element);
	    }
	}	
    }
    
    /**
     * In single mode the value comes from the first selected radio: its value attribute, else its
     * fill-in entry, else its text with symbols expanded and every ampersand removed. With no
     * selection the answer is empty.
     */
    public String getCurrentValue() {
	String answer = new String();
	
	if (this.attributeExists("several")) {
	      return super.getCurrentValue();
	}

	int found = 0;
	for(int i = 0; (i < childElements.size()) && (found == 0); i++) {
	    if (childElements.elementAt(i) instanceof XRadioElement) {
		XRadioElement sb = (XRadioElement)childElements.elementAt(i);
		if (sb.isSelected() == true) {
		    found = 1;
		    if (sb.attributeExists("value")) {
			answer = sb.attributeValue("value");
		    }
		    else if (sb.attributeExists("fill-in")) {
			answer = sb.getCurrentValue();
		    }
		    else {
			answer = SGFunctions.strChange(SGFunctions.processSymbols(sb.text(), variables, exitObjects), "&", "");
		    }
		}
	    }
	}
	if (this.attributeExists("convert-spaces")) {
	    answer = answer.replace(' ', '_');
	}

	return answer;
    }
    
    /**
     * Reverses the convert-spaces mapping, then selects each radio whose value matches and clears
     * the previous one. The loop does not stop at a match, so with duplicate values the last match
     * stays selected. In single mode the result is false whether or not a match was found.
     */
    public boolean setCurrentValue(String v) {
	  
	if (this.attributeExists("several")) {
	    return super.setCurrentValue(v);
	}

	if (this.attributeExists("convert-spaces")) {
	    v = v.replace('_', ' ');
	}

	for(int i = 0; i < childElements.size(); i++) {
	    if (childElements.elementAt(i) instanceof XRadioElement) {
		XRadioElement sb = (XRadioElement)childElements.elementAt(i);
		if (sb.attributeExists("value")) {
		    if (sb.attributeValue("value").equals(v) == true) {
			if ((lastItemSelected >= 0) && (i != lastItemSelected))
			    ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
			sb.select();
			lastItemSelected = i;
		    }
		}
		else if (sb.attributeExists("fill-in")) {
		    sb.restoreCurrentValue();
		    if (sb.getCurrentValue().equals(v) == true) {
			if ((lastItemSelected >= 0) && (i != lastItemSelected))
			    ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
			sb.select();
			lastItemSelected = i;
		    }
		}
		else if (SGFunctions.strChange(SGFunctions.processSymbols(sb.text(), variableSet(), objectSet()), "&", "").equals(v) == true) {
		    if ((lastItemSelected >= 0) && (i != lastItemSelected))
			((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
		    sb.select();
		    lastItemSelected = i;
		}
	    }
	}
	return false;
    }

    /**
     * Called with the radio that the user clicked; it keeps the selection single by deselecting
     * the item recorded before.
     */
    public void handleSelection(XElement boxItem) {
	XElement sb;

	int found = 0;
	for (int i = 0; (i < childElements.size()) && (found == 0); i++) {
	    sb = (XElement)childElements.elementAt(i);
	    if ((sb == boxItem) && (sb instanceof XRadioElement)) {
		if ((lastItemSelected >= 0) && (i != lastItemSelected))
		    ((XRadioElement)childElements.elementAt(lastItemSelected)).select(false);
		lastItemSelected = i;
		found = 1;
	    }
	 }
    }
    
    /**
     * Items fill columns 1 to itemsPerRow, then wrap. With two per row, items sit in row 1, a
     * spacer goes into row 2, and the next items go into row 3. The spacer has a top inset of 10,
     * or 0 when tableWrap is set, and is added only if more items follow.
     */
    public void draw(Panel panel, int gridx, int gridy, int maxSize, boolean tableWrap) {
	if (!isEndingElement()) {
	    Enumeration children;
	    XElement child;
	    int panelOffset = 40;

	    Insets drawInset;	
	    Insets nodrawInset= new Insets(0,0,0,0);
	    int indent = SGTags.INDENT_SIZE;
	    int override = 1;
	    
	    if (tableWrap == true) {
		override = 0;
	    }
	    
	    drawInset = new Insets(override * 10, 0, 0, 0);
	 
	    nodrawInset = new Insets(0, 0, 0, 0);
	    
	    if (attributeExists("no-indent")) {
		indent = 0;
	    }
	    
	    int itemsPerRow = 1;
	    if (attributeExists("items-per-row")) {
		itemsPerRow = SGFunctions.strToInt(attributeValue("items-per-row"));
		if (itemsPerRow < 1)
		    itemsPerRow = 1;
	    }
	    
	    localPanel = new Panel();
	    addWindow(localPanel);

	    GridBagLayout layout = new GridBagLayout();
	    localPanel.setLayout(layout);
	    
	    int column, row;
	    GridBagConstraints con = new GridBagConstraints();
	    column = 1;
	    row = 1;
	    con.gridx = row;
	    con.gridy = column;
	    con.gridwidth = 1;
	    con.gridheight = 1;
	    con.fill = GridBagConstraints.HORIZONTAL;
	    con.anchor = GridBagConstraints.WEST;
	    con.weightx = 1;
	    con.weighty = 0;
		    
	    this.fillList();
	    group = new CheckboxGroup();	    
	    children = childElements.elements();
	    while (children.hasMoreElements()) {
		con.insets = nodrawInset;
		
		child = (XElement)children.nextElement();
	    
		child.draw(localPanel, column, row,
		       maxSize-panelOffset, tableWrap);
		
		if (child instanceof XRadioElement) {
		    XRadioElement sb = (XRadioElement)child;
		    sb.setGroup(group);
		}
		
		column++;
		if (column > itemsPerRow) {
		    column = 1;
		    row++;
		    XPlaceHolder pp;

		    if (children.hasMoreElements() == true) {
			pp = new XPlaceHolder();
			con.gridy=row++;
			con.insets = drawInset;
			layout.setConstraints(pp, con);
			localPanel.add(pp);
		    }
		}
	    }
	    
	    // Single mode falls back to the first radio when none was selected, so a radio list always
	    // shows a choice if it has any radios.
	    if (!attributeExists("several")) {
		this.initialize();
		
		int found = 0;
		int firstRadio = -1;
		for(int i = 0; (i < childElements.size()) && (found == 0); i++) {
		    if (childElements.elementAt(i) instanceof XRadioElement) {
			XRadioElement sb = (XRadioElement)childElements.elementAt(i);
			if (firstRadio == -1) {
			    firstRadio = i;
			}
			if (sb.isSelected() == true) {
			    found = 1;
			    lastItemSelected = i;
			    sb.select(true);
			}
		    }
		}
		if (( found == 0) && (firstRadio >= 0)) {
		    ((XRadioElement)childElements.elementAt(firstRadio)).select(true);
		    lastItemSelected = firstRadio;
		}
	    }
	    else {
		
		String startValue = "";

		// When both attributes are present, init wins because it is read last. Only init is
		// removed, so a reinit value is applied again on every draw.
		if ((attributeExists("init") == true)
		    || (attributeExists("reinit") == true)) {
		    if (attributeExists("reinit") == true) {
			startValue =  attributeValue("reinit");
		    }
		    
		    if (attributeExists("init") == true) { 
			startValue =  attributeValue("init");
		    }
		    
		    startValue = SGFunctions.valueFromExit(startValue, variables, this.exitObjects);
		    
		    if (startValue.trim().equals("[empty]") == true) {
			startValue = "";
		    }
		    removeAttribute("init");
		}
		// Splits on the separator, default "|", and checks the first box whose text matches each
		// piece. For "a||b", the pieces are "a", an empty piece that is skipped, and "b". A
		// trailing separator yields no extra piece.
		if (startValue.length() > 0) {
		    
		    String token = "|";
		    if (attributeExists("separator")) {
			token = attributeValue("separator");
		    }
		    int start =0;
		    int end = startValue.indexOf(token);
		    while (start >= 0) {
			if (end < 0) {
			    end = startValue.length();
			}
			if (end > start) {
			    String item = startValue.substring(start, end);
			    int found = 0;
			    for(int i = 0; (i < childElements.size()) && (found == 0); i++) {
				if (childElements.elementAt(i) instanceof XCheckElement) {
				    XCheckElement sb = (XCheckElement)childElements.elementAt(i);
				    String test = SGFunctions.processSymbols(sb.text(), variableSet(), objectSet());
				    if (sb.attributeExists("convert-spaces")) {
					test = SGFunctions.strChange(test, " ", "_");
				    }
				    if (test.equals(item) == true) {
					sb.select();
					found = 1;
				    }
				}
			    }
			}
			if (end >= startValue.length()) {
			    start = -1;
			}
			else {
			    start = end + token.length();
			    end = startValue.indexOf(token, start);
			}
		    }	
		}
	    }
	    con.gridx = gridx;
	    con.gridy = gridy;
	    con.insets = new Insets(0, indent, 0 ,0);

	    ((GridBagLayout)panel.getLayout()).setConstraints(localPanel, con);
	    panel.add(localPanel);
	}
    }

    /**
     * In several mode with required not equal to "false", the list is blank unless some check box
     * has a non-empty value. Only when it is not blank are the other children asked about their
     * own required fields.
     */
    public boolean hasBlankRequiredFields() {
	Enumeration children;
	XElement child;
	boolean blankFound = false;
	
	if (this.attributeExists("several")) {
	    if (this.attributeExists("required")) {
		String required = SGFunctions.processSymbols(this.attributeValue("required"), this.variableSet(), this.objectSet());
		if (!required.equals("false")) {
		    children = childElements.elements();
		    blankFound = true;
		    while (children.hasMoreElements() && blankFound) {
			child = (XElement)children.nextElement();
			if (child instanceof XCheckElement) {
			    XCheckElement x = (XCheckElement)child;
			    if (x.getCurrentValue().length() > 0) {
				blankFound = false;
			    }
			}
		    }
		}
	    }
	}

	if (!blankFound) {
	    children = childElements.elements();
	    while (children.hasMoreElements() && !blankFound) {
		child = (XElement)children.nextElement();
		if (!(child instanceof XCheckElement)) {
		    blankFound = child.hasBlankRequiredFields();
		}
	    }
	}
	return blankFound;
    }

}


/*
  <select name="supply-value">
  <data>
  <option>3.1
  <option>4.0
  <option>5.1
  </data>
  <list>
  <li>3.1
  <li>4.0
  <li>5.1
  </list>
  </select>


  <select name="supply-value" several>
  <list>
  <li>3.1
  <li>4.0
  <li>5.1
  </list>
  </select>


  <select name="supply-value">
  <list>
  <li> <check value="3.1">3.1</check>
  <li> <check value="4.0">4.0</check>
  <li> <check value="5.1">5.1</check>
  </list>
  </select>
  
*/
