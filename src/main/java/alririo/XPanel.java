/*
 * Holds one page of form elements. It keeps their markup in contents, lays the XElement children
 * out in an AWT GridBagLayout when drawn, and writes their markup back into contents when erased.
 * The constructor that takes an XElement copies that element's parent window and attributes. draw
 * dereferences parent, so a panel made with the no-argument constructor needs parent assigned
 * before draw. draw hands contents and this panel to the parent's script parser, lays out the
 * element list, runs the link-name action and marks the panel drawn, while erase clears that flag
 * and empties the list. Most other methods pass a call to each element in order, and some stop at
 * the first element that answers true.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//------------------------------------------------------------------------------
public class XPanel implements XAttributeSetInterface
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	/**
	 * Index of the element that last accepted focus in setFocus; both constructors reset it to 0.
	 */
	int focusIndex = -1;

	/**
	 * Stays -1 until setTabNumber assigns a number.
	 */
	private int tabNumber;
	String sName;
	/**
	 * Child elements in drawing order; filled through addElement and emptied by erase.
	 */
	XVector elements;
	/**
	 * Returned by buttons(); nothing in this class adds to it.
	 */
	Vector buttonList = new Vector();
	XAttributeSet attributes = new XAttributeSet();
	/**
	 * True only between a completed draw and the next erase; hasBlankRequiredFields answers false
	 * while it is false.
	 */
	boolean bIsDrawn = false;
	SmartGuideWindow parent;
	/**
	 * Element markup that draw parses and erase rebuilds from the elements.
	 */
	String contents = "";

	/**
	 * Not used in this class.
	 */
	static final int	SG_BUTTONS = -99;

	//--------------------------------------------------------------------------
	public XPanel()
	{
		tabNumber = -1;
		focusIndex = 0;
        sName = "";
		elements = new XVector(12, 12);
	}

	//--------------------------------------------------------------------------
	public XPanel(XElement element)
	{
		tabNumber = -1;
		focusIndex = 0;
        sName = "";
		elements = new XVector(12, 12);

		setupPanel(element);
	}

	public String name()
	{
		return sName;
	}

	public void setName(String s)
	{
		sName = s;
	}

	//	-------------------------------------------------------------------------
	private void setupPanel(XElement element)
	{
		parent = element.parentWindow();
		// Attributes are copied before the name lookup because attributeExists and attributeValue
		// read the panel's own set, not the element's.
		copyAttributes(element.attributeSet());

		if (attributeExists("name") == true)
			setName(attributeValue("name"));
	}

	//--------------------------------------------------------------------------
	public void setContents(String sNewContents)
	{
		contents = sNewContents;
	}

	//--------------------------------------------------------------------------
	public void addToContents(String sNewContents)
	{
		contents += sNewContents;
	}

	//--------------------------------------------------------------------------
	public void addElement(XElement p)
	{
		elements.addElement(p);
	}

	//--------------------------------------------------------------------------
	public boolean hasElements()
	{
		if (elements.size() <= 0)
			return false;

		return true;
	}

	//--------------------------------------------------------------------------
	public boolean hasBlankRequiredFields()
	{
		boolean bReturn = false;
		int size;
		int i;

		// Before draw, or after erase, the answer is false whatever the elements hold.
		if (!bIsDrawn)
			return false;

		size = elements.size();

		// The loop stops at the first element that reports a blank required field.
		for (i = 0; i<size && !bReturn; ++i)
			bReturn = ((XElement)elements.uelementAt(i)).hasBlankRequiredFields();

		return bReturn;
	}

	//--------------------------------------------------------------------------
	public void draw(Panel containerWindow, int width)
	{
      	// Parsing runs before elements.size() is read below, so the layout covers the elements
      	// present once parsing ends.
      	parent.scriptParser.parseString(contents, null, this, null, parent.variables());

		int row = 0;

		// The parent window chooses the spacing: 5 units between element rows in tight space, 15
		// otherwise.
		boolean tightSpace = parent.singleSpace(this);
		int verticalSpace = 5;

        if (tightSpace == false)
		    verticalSpace = 15;

		XPlaceHolder filler;

		// The container must already use a GridBagLayout, because any other layout makes this cast
		// throw ClassCastException.
		GridBagLayout layout = (GridBagLayout)containerWindow.getLayout();

		GridBagConstraints con = new GridBagConstraints();

		con.gridx = 0;
		con.gridwidth = 1;
		con.gridheight = 1;
		con.fill = GridBagConstraints.NONE;
		con.anchor = GridBagConstraints.WEST;
		con.weightx = 0.0;
		con.weighty = 0.0;
		con.insets = new Insets(0, 0, 0, 0);

		// reserve the panel width with a place holder in the first row.
		con.gridy = row++;
		// A zero-height filler in row 0 holds column 0 at least width wide.
		filler = new XPlaceHolder(width, 0);

		layout.setConstraints(filler,con);
		containerWindow.add(filler);

		con.insets = new Insets(0, 0, 0, 0);

		//  Now do all of the elements
		int size = elements.size();
		XElement element;

		for (int i = 0; i < size; ++i)
		{
			element = (XElement)elements.uelementAt(i);

			// Rows are assigned in sequence. With three elements: filler 0, element 1, spacer 2,
			// element 3, spacer 4, element 5, and no spacer after the last element.
			element.draw(containerWindow, 0, row++, width, tightSpace);

			if (i < size - 1)
			{
				filler = new XPlaceHolder(0, verticalSpace);
				// The spacer goes through the same addWindow call that elements use to record
				// their own widgets.
				element.addWindow(filler);
				con.gridy = row++;
				layout.setConstraints(filler,con);
				containerWindow.add(filler);
			}
		}

		// this panel is set. try and perform the link-name action
		doAction(SGTags.ACTION_DO_LINK, "link-name", "");

		// Set last, so hasBlankRequiredFields still answers false while drawing is under way.
		bIsDrawn = true;
	}

	//--------------------------------------------------------------------------
	public void erase(Panel containerWindow)
	{
		XElement element;
		int size;

		// Cleared first, so the panel counts as undrawn for the whole erase.
		bIsDrawn = false;

		// Clear the contents attribute.
		// We will repopulate it now with the current text of each
		// form element.
		setContents("");		

		size = elements.size();

		for (int i = 0; i < size; ++i)
		{
			// Each element's toString is appended before that element is erased, so contents ends
			// up holding the markup of all elements in order, ready for the next draw.
			element = (XElement)elements.uelementAt(i);

			// Recreate <input> tags etc in the contents attribute.
			addToContents(element.toString());

			// Erase each element.
			element.erase(containerWindow);
		}

		// Delete the Elements vector.
		elements.removeAllElements();
	}

	//--------------------------------------------------------------------------
	public String toString()
	{
		// Wraps contents in a panel tag that carries the panel's attributes. After erase, contents
		// holds the elements' own toString output.
		String sReturn = new String();

		sReturn += "<panel ";
		sReturn += attributes.toString();
		sReturn += ">\n";
		sReturn += contents;
		sReturn += "\n</panel>\n";

		return sReturn;
	}

	//--------------------------------------------------------------------------
	public void processUndoAction()
	{
		// Calls resetCurrentValue on every element, with no early exit.
		int size = elements.size();
		XElement element;

		for (int i = 0; i < size; ++i)
		{
			element = (XElement)elements.uelementAt(i);

			element.resetCurrentValue();
		}
	}

	//--------------------------------------------------------------------------
	public boolean setFocus()
	{
		// Gives focus to the first element that accepts it and records that element's index.
		// focusIndex keeps its old value when no element accepts.
		boolean bReturn = false;
		int i = 0;
		int size = elements.size();

		for (i = 0; i<size && !bReturn; ++i)
		{
			bReturn = ((XElement)elements.uelementAt(i)).setFocus();
			if (bReturn == true)
				focusIndex = i;
		}

		return bReturn;
	}

	//--------------------------------------------------------------------------
	public boolean setDefault()
	{
		// Stops at the first element whose setDefault returns true.
		boolean bReturn = false;
		int size = elements.size();
		int i;

		for (i = 0; i<size && !bReturn; ++i)
			bReturn = ((XElement)elements.uelementAt(i)).setDefault();

		return bReturn;
	}

	//--------------------------------------------------------------------------
	public boolean saveCurrentValues()
	{
		// Every element is saved even after one fails. The result is false if any save returned
		// false.
		boolean bReturn = true;
		int size;
		int i;

		size = elements.size();
		for (i = 0; i<size; ++i)
			if (((XElement)elements.uelementAt(i)).saveCurrentValue() == false)
				bReturn = false;

		return bReturn;
	}

	//--------------------------------------------------------------------------
	public boolean restoreCurrentValues()
	{
		// Returns true whatever each element's restore does.
		int size = elements.size();
		int i;

		for (i = 0; i<size; ++i)
			((XElement)elements.uelementAt(i)).restoreCurrentValue();

		return true;
	}

	//--------------------------------------------------------------------------
	public XElement elementWithName(String sName)
	{
		// Asks each top-level element in turn, so an element's own lookup can answer for what it
		// contains. The first non-null match wins, and null means no match.
		XElement elem = null;
		Enumeration e = elements.elements();

		while ((e.hasMoreElements()) && (elem == null))
			elem = ((XElement)e.nextElement()).elementWithName(sName);

		return elem;
	}

	//--------------------------------------------------------------------------
	public void setTabNumber(int nNum)
	{
		tabNumber = nNum;
	}

	//--------------------------------------------------------------------------
	public int tabNumber()
	{
		return tabNumber;
	}

    //--------------------------------------------------------------------------
    public void doAction(int sgAction, String sAttribute, String sValue)
    {
		// Sends the action to every element; each element decides whether the attribute and value
		// apply to it.
		int size = elements.size();
		int i;

		for (i = 0; i<size; ++i)
			((XElement)elements.uelementAt(i)).doAction(sgAction, sAttribute, sValue);
    }

	//--------------------------------------------------------------------------
	public Vector buttons()
	{
		// Returns the field itself, so callers share and can change this list.
		return buttonList;
	}

	//--------------------------------------------------------------------------
	public Vector elements()
	{
		// Returns the internal element list itself, typed as a Vector.
		return elements;
	}

	//--------------------------------------------------------------------------
	// XATTRIBUTESETINTERFACE
	//--------------------------------------------------------------------------
	public boolean attributeExists(String s)
	{
		// The attribute methods here delegate to the panel's own XAttributeSet.
		return attributes.attributeExists(s);
	}

	//--------------------------------------------------------------------------
	public String attributeValue(String s)
	{
		return attributes.attributeValue(s);	
	}

	//--------------------------------------------------------------------------
	public boolean addOrReplaceAttribute(String name, String val)
	{
		return attributes.addOrReplaceAttribute(name, val);
 	}

	//--------------------------------------------------------------------------
	public boolean addOrReplaceAttribute(String name)
	{
		return attributes.addOrReplaceAttribute(name);
 	}

	//--------------------------------------------------------------------------
	public boolean addOrReplaceAttribute(XAttribute a)
	{
		return attributes.addOrReplaceAttribute(a);
	}

	//--------------------------------------------------------------------------
	public boolean removeAttribute(String s)
	{
		return attributes.removeAttribute(s);
	}

	//--------------------------------------------------------------------------
    public Hashtable attributes()
	{
		return attributes.attributes();
	}

	//--------------------------------------------------------------------------
    public XAttributeSet attributeSet()
	{
		return attributes;
	}

	//--------------------------------------------------------------------------
    public void copyAttributes(XAttributeSet a)
	{
		attributes.copyAttributes(a);
	}
	//--------------------------------------------------------------------------
}
