package alririo;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import mlsoft.mct.MlGrid;
import mlsoft.mct.MlGridEvent;
import mlsoft.mct.MlGridListener;
import mlsoft.mct.MlPanel;
import mlsoft.mct.MlResources;

import unnamed.Ml31Key;

public class XEditListElement extends XElement implements XVariableInterface, ActionListener, MlGridListener
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	private Button addButton;
	private Button editButton;
	private Button deleteButton;
	private XEditListGrid grid;

	private Vector vFieldHdrs = new Vector (5,5);
	private Vector vFieldNames = new Vector (5,5);
	private Vector vFieldAttrs = new Vector (5,5);
	private Vector vRows = new Vector (20,20);

	private String addPanel = "";
	private String editPanel = "";
	private String deletePanel = "";
	private String SEP = "|";
	private String selected = "";
	private int state;
	private int currentItem;

	private int numFields;

	private int gridWidth;

	public static final int NO_STATE = 0;
	public static final int ADDING = 1;
	public static final int EDITING = 2;
	public static final int DELETING = 3;

	// Variables holding the values of the individual fields
	XVariableSet myVarSet = new XVariableSet();

	// XVariableInterface properies
	private String varName = "";
	private String sType = "";
	private String sCurrentValue = "";
	private String sPreviousValue = "";
	private String sParms = "";
	private String sErrMsg = "";
	private boolean bHasChanged = false;

	private Vector listeners;

	public XEditListElement()
	{
		super();
	}

	public XEditListElement(XElement overlayMe)
	{
		super(overlayMe);

		if (attributeExists("name"))
		{
			String name = attributeValue("name");
			setVarName(name);
			setType(super.name());

			// Only add to variable set if it doesn't exist
			// This will keep variable values on panel switches
			if (super.variables.variableExists(name) == false)
				super.variables.addOrReplaceVariable(this);
		}

		currentItem = 0;

		if (attributeExists("separator"))
			SEP = attributeValue("separator");

		String selectionPolicy = "";
		if (attributeExists("selection-policy"))
			selectionPolicy = attributeValue("selection-policy");

		// Default is "one" if none specified
		if (selectionPolicy.equals("zero-or-one"))
			addOrReplaceAttribute("zero-or-one");
		else if (selectionPolicy.equals("zero-or-more"))
			addOrReplaceAttribute("zero-or-more");
		else if (selectionPolicy.equals("zero"))
			addOrReplaceAttribute("zero");
		else
			addOrReplaceAttribute("ONE");

		removeAttribute("selection-policy");

		String fieldName = "";
		String fieldOption = "";
		String tmp, atts, sub;
		int comma, paren;

		// Get comma separated field names and types if specified
		if (attributeExists("type"))
		{
			// These PEs have field names and types in the Type field
			tmp = SGFunctions.valueFromExit(attributeValue("type"), variableSet(), objectSet());

			// Need comma at end for parsing
			if (tmp.substring(tmp.length()-1).equals(",") != true)
				tmp  = tmp + ",";

			// Found the first one
			comma = tmp.indexOf(",");

			// Each pass takes one comma-terminated entry. An empty entry becomes the field name
			// "blank" with attributes "()", so field positions stay aligned with the headers.
			while (comma >= 0)
			{
				if (comma > 0)
					// Normal entry
					fieldName = tmp.substring(0,comma).trim();
				else
					// We have consecutive commas for some reason
					fieldName = "blank";

				// See if there are any optional parms in parens
				if ((paren = fieldName.indexOf("(")) > -1)
				{
					// Flags are collected as "(" + letters + ")", e.g. "name(key invisible)" gives
					// "(ki)". Unknown words add their first letter.
					atts = "(";

					// Grab all the tokens between parens
					sub = SGFunctions.strChange(fieldName.substring(paren+1), ")", "");
					fieldName = fieldName.substring(0,paren).trim();

					// StringTokenizer will give us the tokens in each name(token) pair
					StringTokenizer sts = new StringTokenizer(sub, " ");
					while (sts.hasMoreTokens())
					{
						fieldOption = sts.nextToken();

						if (fieldOption.indexOf("=") > -1)
						{
							// Underscores in a value become spaces, so a value with spaces can be
							// written as one token.
							sub = fieldOption.substring(fieldOption.indexOf("=") + 1).replace('_',' ');
							fieldOption = fieldOption.substring(0, fieldOption.indexOf("="));
						}
						else
						{
							// No value, just set subValue to ""
							sub = "";
						}

						// Create a new variable for each field.
						if (fieldOption.equals("type") == true || fieldOption.equals("format") == true)
						{
							// Create a variable using the fld type
							XVariable dataType = XVariable.create(fieldName, sub);
							// Each typed field gets its own variable in myVarSet; the lookups in
							// getCurrentValue and currentItemFromSet go through this set.
							myVarSet.addOrReplaceVariable(dataType);
						}
						// Set the key field for duplicate key detection
						else if (fieldOption.equals("key"))
						{
							atts = atts + "k";
						}
						// Set splitbar flag
						else if (fieldOption.equals("splitbar"))
						{
							atts = atts + "s";
						}
						// Set invisible flag
						else if (fieldOption.equals("invisible"))
						{
							atts = atts + "i";
						}
						else
						{
							// The first letter will uniquely identify the others
							atts = atts + fieldOption.substring(0,1);
						}
					}
					atts = atts + ")";
				}
				else
					atts = "()";

				vFieldNames.addElement(fieldName);
				vFieldAttrs.addElement(atts);

				// Shorten string
				tmp = tmp.substring(comma+1);

				// Look for the next one
				comma = tmp.indexOf(",");
				// numFields counts field entries parsed, including "blank" ones.
				numFields++;
			}
		}

		if (attributeExists("headers"))
		{
			tmp = SGFunctions.processSymbols(attributeValue("headers"), variableSet(), objectSet());

			// Need comma at end for parsing
			if (tmp.substring(tmp.length()-1).equals(",") != true)
				tmp  = tmp + ",";

			// Found the first one
			comma = tmp.indexOf(",");

			while (comma >= 0)
			{
				if (comma > 0)
					vFieldHdrs.addElement(tmp.substring(0,comma));
				else
				{
					// We have consecutive commas for some reason
					vFieldHdrs.addElement("blank");
				}

				// Shorten string
				tmp = tmp.substring(comma+1);

				// Look for the next one
				comma = tmp.indexOf(",");
			}
		}

		// Pads the headers so every field has one, using the field name with "|" written as
		// "&sep.".
		if (vFieldNames.size() > vFieldHdrs.size())
		{
			for (int i = vFieldHdrs.size(); i < vFieldNames.size(); i++)
				vFieldHdrs.addElement(
					SGFunctions.strChange(
						((String) vFieldNames.elementAt(i)).trim(),
						"|", "&sep."));
		}
	}	// constructor

	public void draw(Panel panel, int x, int y, int width, boolean compactPanel)
	{
		Enumeration e;
		String header, headers, fit;

		if (isEndingElement())
			return;

		fit = SGFunctions.processSymbols(text(), variableSet(), objectSet());

		int hgap=10;
		if (compactPanel)
			hgap=5;

		// Indent 40 pixels.
		int indent = SGTags.INDENT_SIZE;

		// Have to be told not to indent.
		if (attributeExists("no-indent"))
			indent = 0;

		// Remember width for column widths
		gridWidth = width - indent;

		Font f = new Font(parentWindow().textFont(), Font.PLAIN, 12);
		Font fb = new Font(parentWindow().textFont(), Font.BOLD, 12);

		// Static cell text elements
		grid = new XEditListGrid();
		addWindow(grid);

		((MlGrid) grid).enable(new Ml31Key());

		((MlGrid) grid).addMlGridListener(this);

		((MlPanel) grid).setValue("immediateDraw", false);
		((MlPanel) grid).setValue("autoSelect", false);
		((MlPanel) grid).setValue("doubleBuffer", false);


		((MlGrid) grid).setFont(f);
		((MlPanel) grid).setValue("font", f);
		((MlPanel) grid).setValue("cellFont", f);

		MlResources mlr = new MlResources();

		// Make column label string.
		headers = "";
		String cellSizes = "";
		e = vFieldHdrs.elements();

		while (e.hasMoreElements())
		{
			header = (String) e.nextElement();
			if (headers.length() > 0)
				headers = headers + "|";
			headers = headers + header;

			// Width in characters is header length + 2 to allow for the column rule lines.
			// Example: "Name" gives "6c ".
			cellSizes =
				cellSizes + (header.length()+2) + "c ";
			// There's a vertical lines that take up some space
			// so add 2 to requested width.
		}

		mlr.clear();

		if (attributeExists("minimum-rows"))
			mlr.add("visibleRows", (Integer.valueOf(attributeValue("minimum-rows")).intValue() + 1));
		else
			mlr.add("visibleRows",6);

		// Have to use a fixed column width policy so text always fits
		mlr.add("columnSizePolicy", "SIZE_FIXED");

		// Allow column resizing since text may not always fit in edit list
		mlr.add("allowColumnResize", true);

		// # of header rows = 1.
		mlr.add("headingRows", 1);

		mlr.add("columns", vFieldNames.size());

		// Use our own special bold font
		mlr.add("cellFont", fb);

		mlr.add("simpleHeadings", headers);

		if (attributeExists("zero-or-one"))
			mlr.add("selectionPolicy", "SELECT_SINGLE_ROW");
		else if (attributeExists("zero-or-more"))
			mlr.add("selectionPolicy", "SELECT_MULTIPLE_ROW");
		else if (attributeExists("zero"))
		{
			// With the "zero" policy no selectionPolicy is set; selection colours are made to
			// match normal cells so a selected row does not stand out.
			mlr.add("highlightColor", "#FFFFFF");
			mlr.add("selectBackground","#FFFFFF");
			mlr.add("selectForeground","#000000");
		}
		else
			mlr.add("selectionPolicy", "SELECT_BROWSE_ROW");

		// size-to-fit was specified, so don't allow grid to grow horizontally
		if (attributeExists("size-to-fit"))
			mlr.add("horizontalSizePolicy", "SIZE_TO_FIT");

		// Set values.
		((MlPanel) grid).setValues(mlr);

		mlr.clear();
		mlr.add("cellDefaults", true);
		mlr.add("cellBackground", "#FFFFFF");
		mlr.add("cellLeftBorderType", "BORDER_NONE");
		mlr.add("cellRightBorderType", "BORDER_NONE");
        mlr.add("cellTopBorderType", "BORDER_NONE");
        mlr.add("cellBottomBorderType", "BORDER_NONE");
		mlr.add("cellAlignment", "ALIGNMENT_LEFT");

		// Set values.
		((MlPanel) grid).setValues(mlr);

		// align headings
		// Alter headings
		((MlPanel) grid).setValue("cellAlignment", "ALIGNMENT_LEFT");

		// Panel for grid and buttons.
		Container c = new Panel();
		addWindow(c);

		// Container layout.
		GridBagLayout gb = new GridBagLayout();
		c.setLayout(gb);

		GridBagConstraints gbc = new GridBagConstraints();

		// Parent panel.
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;

		// If size-to-fit was specified, don't fill vert/horiz
		if (attributeExists("size-to-fit"))
			gbc.fill = GridBagConstraints.NONE;
		else
			gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, indent, 0, 0);

		// Attach grid bag to parent panel
		((GridBagLayout) panel.getLayout()).setConstraints(c, gbc);
		// Attach to parent panel
		panel.add(c);

		// Grid at the top of the container.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 0, 0);
		gb.setConstraints(grid, gbc);
		c.add(grid);

		// Bottom row of buttons may be suppressed.

		// Add button. If "no-add", "no-edit", and "no-delete" found, don't draw buttons
		if (((attributeExists("no-add") == true) &&
			(attributeExists("no-edit") == true) &&
			(attributeExists("no-delete") == true)) ||
				attributeExists("zero") == true)
		{
			// Do nothing
		}
		else
		{
			Container p = new Panel();
			p.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, hgap));
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 0, 0, 0);
			gb.setConstraints(p, gbc);
			c.add(p);

			// add row, edit, and delete buttons

			if (attributeExists("no-add") == false)
			{
				String label;

				if (attributeExists("add-button"))
					label = SGFunctions.valueFromExit(attributeValue("add-button"), variableSet(), objectSet());
				else
					label = SGFunctions.getTranslatedString("ADD");

				addButton = new Button(label);
				addWindow(addButton);
				addButton.addActionListener(this);

				p.add(addButton);
			}

			if (attributeExists("no-edit") == false)
			{
				String label;

				if (attributeExists("edit-button"))
					label = SGFunctions.valueFromExit(attributeValue("edit-button"), variableSet(), objectSet());
				else
					label = SGFunctions.getTranslatedString("EDIT");

				editButton = new Button(label);
				addWindow(editButton);
				editButton.addActionListener(this);

				p.add(editButton);
			}

			if (attributeExists("no-delete") == false)
			{
				String label;

				if (attributeExists("delete-button"))
					label = SGFunctions.valueFromExit(attributeValue("delete-button"), variableSet(), objectSet());
				else
					label = SGFunctions.getTranslatedString("DELETE");

				deleteButton = new Button(label);
				addWindow(deleteButton);
				deleteButton.addActionListener(this);

				p.add(deleteButton);
			}
		}

		// Runs after the grid and all buttons exist, since later value setting enables or disables
		// those buttons.
		initialize();

		((Component) grid).setSize(new Dimension(((Component) grid).getSize().width, ((Component) grid).getSize().height+1));
	}

	public void erase(Panel panel)
	{
		addButton = null;
		editButton = null;
		deleteButton = null;
		grid = null;

		super.erase(panel);
	}

	public int getState()
	{
		return(state);
	}

	public void setState(int s)
	{
		state = s;
	}

	public Vector getFieldHeaders()
	{
		return(vFieldHdrs);
	}

	public Vector getFieldNames()
	{
		return(vFieldNames);
	}

	public Vector getFieldAttributes()
	{
		return(vFieldAttrs);
	}
	public Vector getRows()
	{
		return(vRows);
	}

	public void actionPerformed(ActionEvent evt)
	{
		String dest = "";

		// Buttons are matched by action command; buttons whose labels match would all be taken as
		// the first one checked.
		if (addButton != null &&
			evt.getActionCommand().equals(addButton.getActionCommand()))
		{
			// Transfer data here.
			// Look for destination.
			if (attributeExists("add"))
			{
				dest = attributeValue("add");
				state = ADDING;
			}
		}
		else if (editButton != null &&
			evt.getActionCommand().equals(editButton.getActionCommand()))
		{
			if (attributeExists("edit"))
			{
				dest = attributeValue("edit");
				state = EDITING;
			}
		}
		else if (deleteButton != null &&
			evt.getActionCommand().equals(deleteButton.getActionCommand()))
		{
			if (attributeExists("delete"))
			{
				dest = attributeValue("delete");
				state = DELETING;
			}
			// If a destination panel not specified, delete the rows here
			else
			{
				String selsString = selectedItems();

				// Decrementor
				int z = 0;

				// Indices come from selectedItems in the order the grid reports them. Each removal
				// shifts later rows down by one, so z is subtracted; this is correct only when
				// indices are ascending.
				StringTokenizer sts = new StringTokenizer(selsString.trim());
				int numIndices = sts.countTokens();

				if (numIndices > 0)
				{
                    // Remove the selected rows, adjusting for rows already removed
                    while (sts.hasMoreTokens())
                    {
                        int del = (Integer.valueOf(sts.nextToken())).intValue();
                        del = del - z;
                        vRows.removeElementAt(del);
                        z++;
                    }
				}

                fillGrid();

				// If we just removed the last row, disable Edit and Delete buttons
				if (vRows.size() == 0)
				{
                    if (editButton != null)
                        editButton.setEnabled(false);

                    if (deleteButton != null)
                        deleteButton.setEnabled(false);
				}
				// Reselect previously selected indices on a zero-or-more list
				else
				{
					if (attributeExists("zero-or-more") ||
						attributeExists("zero-or-one"))
					{
						// Reselect the rows given by the reselect attribute
						if (attributeExists("reselect"))
						{
							String reQue = "";
							if (attributeExists("reselect"))
								reQue = attributeValue("reselect");

							selectItems(SGFunctions.valueFromExit(reQue, variableSet(), objectSet()));
						}

						// No row is currently selected
						if (((MlGrid) grid).getSelectedRows() == null)
						{
							if (editButton != null)
								editButton.setEnabled(false);

							if (deleteButton != null)
								deleteButton.setEnabled(false);
						}
					}
					else
					{
						// Only one row can be selected, so always reselect the
						// current row
						selectItem(currentItem);
					}
				}

				// Check to see if deleting a row forced the panel to be incomplete
				super.parent.checkRequiredFields();
			}
		}   // delete

		// Transfer to destination panel.
		if (dest.length() > 0 && super.parent != null)
		{
			// Marks navigation as "goto" so setCurrentValue on the destination panel applies the
			// pending add, edit or delete.
			variableSet().addOrReplaceVariable("sg-got-here-by", "goto");
			super.parent.changeCurrentPanel(dest);
		}
	}

	public void onGridEvent(MlGridEvent evt)
	{
		// Both of these grid event types trigger re-evaluation of which buttons are enabled.
		if (evt.getType() == 5016 ||
			evt.getType() == 5005)
		{
			// If there are no rows in the edit list
			if (vRows.size() == 0)
			{
                // Disable the Edit and Delete buttons if enabled
                if (editButton != null && editButton.isEnabled())
                    editButton.setEnabled(false);

                if (deleteButton != null && deleteButton.isEnabled())
                    deleteButton.setEnabled(false);
			}
			// The edit list has one or more rows
			else
			{
				// Count the number of selected rows
				int[] selIndices = ((MlGrid) grid).getSelectedRows();

				int numInds = 0;
				if (selIndices != null)
					numInds = selIndices.length;

				// If not exactly one row selected
				if (numInds != 1)
				{
					// Disable the Edit button
                    if (editButton != null && editButton.isEnabled())
                        editButton.setEnabled(false);

					// If a delete panel is given, or no rows are selected
					if ((deleteButton != null) &&
						(attributeExists("delete") ||
							numInds == 0) &&
						deleteButton.isEnabled())
					{
						// Disable the Delete button
						deleteButton.setEnabled(false);
					}
				} // Disable by count
				else
				{
					// Enable Edit and Delete buttons
                    if (editButton != null && !editButton.isEnabled())
                        editButton.setEnabled(true);

					if (deleteButton != null && !deleteButton.isEnabled())
                        deleteButton.setEnabled(true);
				}
			} // At least one row selected or unselected

			super.parent.checkRequiredFields();
		}
		else if (evt.getType() == 5017)
		{
			if (editButton != null &&
				editButton.isEnabled())
			{
				// Get the low level java event object
				Object ev = evt.getOriginalEvent();

				// Mouse activation acts like the Edit button
				if (ev instanceof MouseEvent)
					actionPerformed(new ActionEvent(editButton, 0, editButton.getActionCommand()));
			} // If Edit button enabled
		}
	}

	public String getCurrentValue()
	{
		// Return the full vector because moving in and out of existence
		// causes grid to lose vector values
		String currentValues = vectorToString();

		// Remembers the selection now so setCurrentValue can put the edited row back and the
		// selection can be restored after a panel switch.
		currentItem = selectedItem();
		selected = selectedItems();

		// When adding, show empty fields
		if (state == ADDING)
		{
			// Reset all field variables to empty
			for (Enumeration e = vFieldNames.elements(); e.hasMoreElements();)
			{
				XVariableInterface xnu;
				String varName = ( String ) e.nextElement();
				xnu = myVarSet.lookup(varName, "");
				// Clears every field variable so the add panel starts blank. Each field name must
				// already have a variable in myVarSet.
				xnu.reset("");
			}
			return(currentValues);
		}
		// If selected item was specified
		else if (currentItem >= 0)
		{
			// Grab from selected item
			Vector currentRow = (Vector) vRows.elementAt(currentItem);

			// Groups current value in field name like X Variable
			for (int i = 0; i < vFieldNames.size(); i++)
			{
				// This is the next entry.
				String varName = (String) vFieldNames.elementAt(i);

				// Try to look up data using field name and put
				// into a variable with same name.
				String curValue = (String) currentRow.elementAt(i);
				XVariableInterface xnu;
				xnu = myVarSet.lookup(varName, "");
				xnu.setValue(curValue);
			}
		}

		// Return what we had
		return(currentValues);
	}

	// setCurrentValue get the whole vector name value stored
	// for this edit list.. set it back into this object.
	public boolean setCurrentValue(String value)
	{
		String sGotHereBy = SGFunctions.processSymbols("%sg-got-here-by%", variableSet(), objectSet());

		// Save index for replacing rows in list
		int saveRow = currentItem;

		// Initialize vFieldNames and vRows with "value" passed
		fillVector(value);

		// Update the edit list ONLY if 1) it doesn't have the reinit tag, and
		// either 2) we navigated by next or goto
		if (attributeExists("reinit") == false &&
			(sGotHereBy.equals("next") || sGotHereBy.equals("goto")))
		{
			// Get current data in cell entry fields.
			Vector currentRow = currentItemFromSet();

			// Add current state to data
			if (state == ADDING)
			{
				vRows.addElement(currentRow);
			}
			else if (state == EDITING)
			{
				vRows.setElementAt(currentRow, saveRow);
			}
			else if (state == DELETING)
			{
				vRows.removeElementAt(saveRow);
			}
		}

		// Replace the old table with the new table
		// This will effectively add the new entry to the table.
		fillGrid();

		// If both exist, select= overrides reselect=
		if (attributeExists("select") || attributeExists("reselect"))
		{
			String reQue = "";
			if (attributeExists("reselect"))
				reQue = attributeValue("reselect");

			// Value from version of select=, whether value from PE or literal
			if (attributeExists("select"))
				reQue = attributeValue("select");

			selected = SGFunctions.valueFromExit(reQue, variableSet(), objectSet());
			// select is removed once used, so it applies only on the first fill; reselect stays
			// and applies every time.
			removeAttribute("select");
		}

		// Nothing is selected for any reason (e.g. "reinit" was specified)
		if (selected.trim().length() == 0)
		{
			// Single selection lists need something selected, so select the first row
			if (attributeExists("ONE"))
				selected = "0";
		}

		// Select it.
		selectItems(selected);

		// Set state to unedited data.
		state = 0;

        // If the edit list is empty
        if (vRows.size() == 0)
        {
            if (editButton != null)
                editButton.setEnabled(false);

            if (deleteButton != null)
                deleteButton.setEnabled(false);
        }
        // Edit list not empty
        else
        {
            // Count the number of selected rows
            int[] selIndices = ((MlGrid) grid).getSelectedRows();

            int numInds = 0;
            if (selIndices != null)
                numInds = selIndices.length;

            // If not exactly one row selected
            if (numInds != 1)
            {
                // Disable the Edit button
                if (editButton != null)
                    editButton.setEnabled(false);

                if (deleteButton != null)
                    deleteButton.setEnabled(false);
            }
            else
            {
                // Enable Edit and Delete buttons
                if (editButton != null)
                    editButton.setEnabled(true);

                if (deleteButton != null)
                    deleteButton.setEnabled(true);
            }
        }

		return(true);
	}

	public void fillVector(String str)
	{
		vRows.removeAllElements();

		Vector ar = new Vector(vFieldNames.size());

		int idx = -SEP.length();
		int field = 0;
		int oldIdx;

		// Computed before the empty check; with idx at minus the length of SEP the search starts
		// at index 0.
		oldIdx = str.indexOf(SEP, idx+SEP.length());

		// value may be zero length.
		if (str.length() == 0)
			return;

		if (oldIdx == -1)
			oldIdx = str.length();

		// Walks SEP-delimited cells; idx starts before 0 so the first substring begins at 0. Every
		// vFieldNames.size() cells close one row, and trailing cells that do not fill a whole row
		// are dropped. Example: "a|b|c|d|e" with 2 fields gives rows [a,b],[c,d] and "e" is
		// discarded.
		while (idx < str.length())
		{
			// Stored cells have "&sep;" turned back into SEP, undoing the escaping done by
			// vectorToString.
			ar.addElement(SGFunctions.strChange(
				str.substring(idx+SEP.length(), oldIdx), "&sep;", SEP));
			field++;

			if (field == vFieldNames.size())
			{
				// Add it.
				vRows.addElement(ar);
				// New.
				ar = new Vector(vFieldNames.size());
				field = 0;
			}

			idx = oldIdx;
			oldIdx = str.indexOf(SEP, idx+SEP.length());

			if (oldIdx == -1)
				oldIdx = str.length();
		}	// while.
	}	// fillVector

	/**
	 * Flattens every row into one SEP-joined string, escaping SEP inside cells as "&sep;" so
	 * fillVector can split it back into the same rows. Empty vRows gives "".
	 */
	public String vectorToString()
	{
		String rslt = "";
		int i = 0;

		for (Enumeration e = vRows.elements(); e.hasMoreElements();)
		{
			Vector row = (Vector) e.nextElement();

			for (Enumeration e2 = row.elements(); e2.hasMoreElements();)
			{
				// i flags whether anything has been written yet, so SEP goes only between cells,
				// never in front of the first.
				if (i != 0)
					rslt += SEP;
				else
					i = 1;

				String elt = (String) e2.nextElement();

				rslt += SGFunctions.strChange(elt, SEP, "&sep;");
			}
		}

		return rslt;
	}

	/**
	 * Same flattening as vectorToString but only for the whitespace-separated row indices in rows.
	 * Indices are clamped to 0..size-1, so out-of-range tokens repeat the first or last row; a
	 * non-numeric token throws NumberFormatException.
	 */
	public String vectorToString(String rows)
	{
		String rslt = "";
		StringTokenizer t = new StringTokenizer (rows);

		// Loop over all selected rows
		while (t.hasMoreTokens())
		{
			int rowNum = (Integer.valueOf(t.nextToken())).intValue();

			if (rowNum < 0) rowNum = 0;
			// With vRows empty this clamps to -1, and the row is skipped.
			if (rowNum > vRows.size() - 1) rowNum = vRows.size() - 1;
			if (rowNum < 0) continue;

			Vector row = (Vector) vRows.elementAt(rowNum);

			for(Enumeration e = row.elements(); e.hasMoreElements();)
			{
				if (rslt.length() > 0)
					rslt += SEP;

				String elt = (String) e.nextElement();

				rslt +=
					SGFunctions.strChange(elt, SEP, "&sep;");
			}
		}

		return rslt;
	}

	public void fillGrid()
	{
		// Delete the rows currently in the table.
		((MlGrid) grid).deleteAllRows(1);
		// maxLen is indexed by column; a row with more cells than headers would overflow it. The
		// values are collected here but column widths come from sizeColumns.
		int []maxLen = new int[vFieldHdrs.size()];
		int i = 0;

		// Fill the max sizes with the ones in the headers to start.
		for (Enumeration e= vFieldHdrs.elements(); e.hasMoreElements();)
		{
			String s = (String) e.nextElement();
			maxLen[i++] = s.length();
		}

		// For every row, set all of the columns.
		for (int k = 0; k < vRows.size(); k++)
		{
			Vector row = (Vector) vRows.elementAt(k);
			// add and set the row.
			((MlGrid) grid).addRows(1, k, 1);

			MlResources mlr = new MlResources();
			mlr.add ("row", k);

			int col = 0;
			for (Enumeration e= row.elements(); e.hasMoreElements();)
			{
				// Which column are we on?
				String label = (String) e.nextElement();

				// Add column string to result resources.
				mlr.add ("column", col);

				mlr.add("cellString", label);

				// Actually put data into the spreadsheet
				((MlPanel) grid).setValues(mlr);

				if (label.length() > maxLen[col])
					maxLen[col] = label.length();

				col++;
			}
		}

		sizeColumns();
	}

	public Vector currentItemFromSet()
	{
		Vector v = new Vector(vFieldNames.size());

		for (Enumeration e = vFieldNames.elements();
			e.hasMoreElements();)
		{
			String fieldName = ( String ) e.nextElement();

			// Cell values are stored unescaped; "&sep;" in a field variable becomes SEP here.
			String fieldStuff =
				SGFunctions.strChange(
					myVarSet.lookup(fieldName, "").value(),
					"&sep;", SEP);

			v.addElement(fieldStuff);
		}

		return(v);
	}

	public int selectedItem()
	{
		return(((MlGrid) grid).getSelectedRow());
	}

	public void selectItem(int itm)
	{
		// Clamp into 0..size-1; on an empty list itm becomes -1.
		if (itm < 0) itm = 0;
		if (itm > vRows.size() - 1) itm = vRows.size() - 1;

		// Select previously selected item
		((MlGrid) grid).selectRow(itm, false);
		((MlGrid) grid).setFocus(itm, 0);
	}

	public String selectedItems()
	{
		String selIndices = "";

		// Count the number of selected rows
		int[] selInds = ((MlGrid) grid).getSelectedRows();

		if (selInds != null)
		{
			for (int i = 0; i < selInds.length; i++)
				selIndices = selIndices + selInds[i] + " ";
		}

		return selIndices;
	}

	public void selectItems(String items)
	{
		StringTokenizer t = new StringTokenizer(items);

		// Tokens that are not numbers, "first" or "last" are skipped through the
		// NumberFormatException handler.
		while (t.hasMoreTokens())
		{
			try
			{
				String token = t.nextToken();

				// Check for the word "first" or "last"
				if (token.equals("first"))
					// Substitute the "first" with a zero
					token = "0";
				else if (token.equals("last"))
					// Substitute the "last" with the end row
					token = Integer.toString(vRows.size());

				// "last" maps to vRows.size(), which the clamp below pulls back to the final row
				// index.
				int tmpItem = SGFunctions.strToInt(token);

				// Bound checking
				if (tmpItem < 0) tmpItem = 0;
				if (tmpItem > vRows.size() - 1) tmpItem = vRows.size() - 1;

				// Select previously selected item
				((MlGrid) grid).selectRow(tmpItem, false);
				((MlGrid) grid).setFocus(tmpItem, 0);
			}
			// This is not an integer
			catch(NumberFormatException ex)
			{
			}
		}
	}

	// Tell panel we have an edit list that needs so special treatment
	// so we can watch for Enter pushes for ORV.
	public boolean watchForEnter(Component comp)
	{
		// Edit list shouldn't need these properties.
		if (comp instanceof MlGrid)
			return false;

		// Let super handle the rest.
		return super.watchForEnter(comp);
	}

	// Method to determine if we don't have a row selected that
	// is required (at least for viewing purposes, if enabled
	// is set to false).
	public boolean hasBlankRequiredFields()
	{
		// If it's indeed required and not set to all blanks.
		if (attributeExists("required") == true)
		{
			// Enabled is true and field is required.
			if ((super.bEnabled) &&
				(SGFunctions.processSymbols(
					attributeValue("required"), variableSet(),
					objectSet()).equals("false") != true))
			{
				// Nothing was selected but something is required
				if (((MlGrid) grid).getSelectedRow() == -1)
					return true;
			}
		}
		return false;
	}

	// Tells this widget to set focus on itself. Returns true if
	// alloweed, false othwise.
	public boolean setFocus()
	{
		if (grid != null)
		{
			((Component) grid).requestFocus();
			return true;
		}
		return false;
	}

	// XVariableInterface Methods

	public String getVarName()
	{
		return varName;
	}

	public void setVarName( String vn )
	{
		varName = new String( vn );
	}

	public String type()
	{
		return sType;
	}

	public void setType( String tp )
	{
		sType = tp;
	}

	/**
	 * var "" returns the whole encoded list. "selected", "selected-index", "width" and "height"
	 * are derived values; "[row,col]" reads one cell; any other name is treated as a field.
	 */
	public String value(String var)
	{
		String retStr = "ERROR: Invalid field";

		if (var.length() > 0)
		{
			if (var.equals("selected"))
				retStr = vectorToString(selected);
			else if (var.equals("selected-index"))
				retStr = selected;
			else if (var.equals("width"))
				retStr = String.valueOf(vFieldNames.size());
			else if (var.equals("height"))
				retStr = String.valueOf(vRows.size());
			else if (var.startsWith("["))
			{
				String cellRef = var.substring(1);
				if (cellRef.endsWith("]"))
					cellRef = cellRef.substring(0, cellRef.length() - 1);

				StringTokenizer st = new StringTokenizer(cellRef, ",");

				try
				{
					// Row comes first, then column. A missing part is ignored through
					// NoSuchElementException, leaving the error string as the result.
					int iy = SGFunctions.strToInt(st.nextToken());
					int ix = SGFunctions.strToInt(st.nextToken());

					if (ix >= 0 && ix < vFieldNames.size() &&
						iy >= 0 && iy < vRows.size())
					{
						Vector vx = ((Vector) vRows.elementAt(iy));
						retStr = (String) vx.elementAt(ix);
					}
				}
				catch (NoSuchElementException t)
				{}
			}
			else
			{
				// First need to find field index corresponding
				// to field name
				boolean found = false;
				int idx = 0;

				for (Enumeration e = vFieldNames.elements();
					e.hasMoreElements() && found == false;)
				{
					String fName = (String) e.nextElement();
					if (var.equals(fName))
						found = true;
					else
						idx++;
				}

				if (found)
				{
					// Outside add, edit or delete the field's value is taken from the selected
					// rows and joined with SEP; while editing, the field variable's value is
					// returned.
					if (state == NO_STATE)
					{
						StringTokenizer sts = new StringTokenizer(selected.trim());

						// If got a value
						if (sts.countTokens() != 0)
						{
							Vector vx = null;
							retStr = "";

							// Loop through all selected items
							while (sts.hasMoreTokens())
							{
								int rowNum = (Integer.valueOf(sts.nextToken())).intValue();

								if (rowNum < 0) rowNum = 0;
								if (rowNum > vRows.size() - 1) rowNum = vRows.size() - 1;
								if (rowNum < 0) continue;

								vx = ((Vector) vRows.elementAt(rowNum));

								if (retStr.length() > 0)
									retStr += SEP;

								String colFieldStr = (String) vx.elementAt(idx);

								// If this isn't a single-selection list
								if (!attributeExists("ONE"))
									colFieldStr = SGFunctions.strChange(colFieldStr, SEP, "&sep;");

								retStr += colFieldStr;
							}
						}
						else
							retStr = "";
					} // not adding/editing/deleting
					else
					{
						// We're on the "edit" panel
						retStr = SGFunctions.strChange(myVarSet.lookup(var, "").value(),
							"&sep;", SEP);
					}
				}
				else
				{
					retStr = SGFunctions.strChange(myVarSet.lookup(var, "").value(),
						"&sep;", SEP);
				}
			}
		}
		else
		{
			// Return the whole internal set.
			retStr = vectorToString();
		}

		return retStr;
	}

	public String value()
	{
		return value("");
	}

	public boolean setValue(String newVal, String var)
	{
		boolean rslt = true;
		String s = "";

		if (var.length() > 0)
		{
			// The additional variables are read-only
			if	(var.equals("selected") ||
				 var.equals("selected-index") ||
				 var.equals("width") ||
				 var.equals("height"))
			{
				// Do nothing
			}
			else if (var.startsWith("["))
			{
				String cellRef = var.substring(1);
				if (cellRef.endsWith("]"))
					cellRef = cellRef.substring(0, cellRef.length() - 1);

				StringTokenizer st = new StringTokenizer(cellRef, ",");

				try
				{
					int iy = SGFunctions.strToInt(st.nextToken());
					int ix = SGFunctions.strToInt(st.nextToken());

					if (ix >= 0 && ix < vFieldNames.size() &&
						iy >= 0 && iy < vRows.size())
					{
						Vector vx = ((Vector) vRows.elementAt(iy));
						vx.setElementAt(newVal, ix);
					}
				}
				catch (NoSuchElementException t)
				{}
			}
			else
			{
				boolean found = false;

				// Match the field name with one in the raw fields list;
				// if not found it is an error.
				for (Enumeration e = vFieldNames.elements(); e.hasMoreElements() && found == false;)
				{
					String fName = (String) e.nextElement();
					if (var.equals(fName))
						found = true;
				}

				// If it's not a valid field name.
				if (!found)
				{
					rslt = false;
					s = "\"" + var + "\" is not a valid field in the " + "\"" + name() + "\"" + "editlist" + ".";
				}
				else
				{
					XVariableInterface xv = myVarSet.lookup(var, "");
					// Substitute separator characters with the string "&sep;"
					newVal = SGFunctions.strChange(newVal, SEP, "&sep;");
					// Test validity
					if (isValid(newVal, true, var) != true)
					{
						xv.setErrorMessage(errorMessage());
						return false;
					}
					else
					{
						// Set value and check for error on value() call
						rslt = xv.setValue(newVal);
						if (rslt == false)
							s = xv.errorMessage();
					}
				}
			}

			propertyChange(sCurrentValue, vectorToString());
		}
		else if (newVal.equals(sCurrentValue) == false)
		{
			// Assigning the whole list rebuilds the rows and keeps the old string so undo can swap
			// it back.
			propertyChange( sCurrentValue, newVal);

			sPreviousValue = sCurrentValue;
			sCurrentValue = newVal;
			fillVector(newVal);

			setHasChanged();
		}
		else
			setHasChanged(false);

		if (rslt == true)
			setErrorMessage( "" );
		else
			setErrorMessage( s );

		return rslt;
	}

	public boolean setValue(String newVal)
	{
		return setValue(newVal, "");
	}

	public void undo(String var)
	{
		// undo swaps the current and previous strings but leaves vRows unchanged.
		if (hasChanged())
		{
			propertyChange( sCurrentValue, sPreviousValue);

			String sw = sCurrentValue;
			sCurrentValue = sPreviousValue;
			sPreviousValue = sw;
		}
	}

	public void undo()
	{
		undo("");
	}

	public void reset(String str, String var)
	{
		propertyChange( sCurrentValue, str);

		sCurrentValue = new String(str);
		sPreviousValue = new String(str);
	}

	public void reset(String str)
	{
		reset(str, "");
	}

	public boolean hasChanged()
	{
		return bHasChanged;
	}

	public void setHasChanged( boolean bc )
	{
		bHasChanged = bc;
	}

	public void setHasChanged()
	{
		setHasChanged(true);
	}

	public String parameters()
	{
		return sParms;
	}

	public void setParameters( String stf )
	{
		sParms = new String( stf );
	}

	public String errorMessage(String var)
	{
		String errRes = "";
		if (var.length() > 0)
			errRes = myVarSet.lookup(var).errorMessage();
		else
			errRes = sErrMsg;

		return errRes;
	}

	public String errorMessage()
	{
		return errorMessage("");
	}

	public void setErrorMessage( String msg )
	{
		sErrMsg = new String( msg );
	}

	public boolean isValid(String value, boolean messages, String var)
	{
		String s = "";
		boolean validFlag = true;
		XVariableInterface xv = null;

		if (var.length() > 0)
		{
			// We have to first verify validity inside
			// the PE's contained variables.
			xv = myVarSet.lookup(var);
			// The field variable's own check runs first; duplicate-key checking happens only when
			// messages is true.
			validFlag = xv.isValid(value, messages, "");

			if (!validFlag)
				s = xv.errorMessage();
			else
			{
				// Now check for duplicate key fields if it is one
				if (messages)
                {
					// If current item exists and we're not adding a new item
					int skipRow = currentItem;
					// While adding, skipRow is -1 so no existing row is skipped; while editing, the
					// row being edited is excluded so it does not clash with itself.
					if (state == ADDING)
						skipRow = -1;

					// Loop through all fields
					boolean found = false;
					boolean isKey = false;
					for (int i = 0; i < vFieldNames.size() && !found; i++)
					{
						// Grab this field's name
						String fieldName = (String) vFieldNames.elementAt(i);
						if (var.equals(fieldName))
						{
							found = true;
							// Attribute strings always start with "(", so indexOf("k") > 0 means
							// the key flag is present.
							if (((String) vFieldAttrs.elementAt(i)).indexOf("k") > 0)
							{
								isKey = true;
							}
						}
					}
					if (found && isKey)
					{
						String fieldNames = "";
						String keyval = "";

						// Get values of all key fields together
						for (int i = 0; i < vFieldNames.size(); i++)
						{
							String fieldName = (String) vFieldNames.elementAt(i);
							if (((String) vFieldAttrs.elementAt(i)).indexOf("k") > 0)
							{
								if (keyval.length() > 0)
									keyval += "|";
								// The candidate value stands in for this field; the other key
								// fields come from the current field variables, joined with "|" in
								// field order.
								if (fieldName.equals(var))
									keyval += value;
								else
									keyval += myVarSet.variableValue(fieldName);
								fieldNames += "    " + ((String) vFieldHdrs.elementAt(i)) + "\n";
							}
						}

						for (int i = 0; i < vRows.size(); i++)
						{
							if (i != skipRow)
							{
								Vector vx = (Vector) vRows.elementAt(i);
								// Build compare string for row i
								String row = "";
								for (int j = 0; j < vFieldNames.size(); j++)
								{
									if (((String) vFieldAttrs.elementAt(j)).indexOf("k") > 0)
									{
										if (row.length() > 0)
											row += "|";
										row += (String) vx.elementAt(j);
									}
									// This check runs inside the column loop, so it can also match
									// a partly built key string after only the leading key columns
									// are added.
									if (row.equals(keyval))
									{
										s = SGFunctions.getTranslatedString("DUPLICATEKEY");
										s = SGFunctions.strChange(s,"{1}", keyval);
										s = SGFunctions.strChange(s,"{2}", fieldNames);

										// Report field name containing duplicate key
										setErrorMessage(s);
										return false;
									}
								}
							}
						}
					}
				} // check for dup keys.
			}   // field test passed
		}

		if (validFlag)
			setErrorMessage("");
		else
			setErrorMessage(s);

		return validFlag;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		if (listeners == null)
			listeners = new Vector();

		listeners.addElement(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		if (listeners != null)
		{
			listeners.removeElement(listener);

			// Nobody is listening anymore.
			if (listeners.size() == 0)
				listeners = null;
		}
	}

	private void propertyChange( String oldVal, String value)
	{
		if ( listeners != null)
		{
			PropertyChangeEvent evt =
				new PropertyChangeEvent(this, name(), oldVal, value);

			Enumeration e = listeners.elements();
			while (e.hasMoreElements())
			{
				((PropertyChangeListener) e.nextElement()).propertyChange(evt);
			}
		}
	}

	public void sizeColumns()
	{
		String simpleWidths = "";

		Font fnt = null;

		// Counts include heading rows and columns so the heading text is measured too.
		int rows = ((Integer) ((MlPanel) grid).getValue("rows")).intValue() + ((Integer) ((MlPanel) grid).getValue("headingRows")).intValue();
		int cols = ((Integer) ((MlPanel) grid).getValue("columns")).intValue() + ((Integer) ((MlPanel) grid).getValue("headingColumns")).intValue();
		// Indexed in parallel with vFieldAttrs, so there must be at least as many attribute
		// entries as grid columns.
		int widths[] = new int[cols];

		int width;
		int totalWidth = 0;

		int lastI = 0;
		for (int i = 0; i < cols; i++)
		{
			width = 0;

			// If this was an invisible field, give it zero size.
			if (((String) vFieldAttrs.elementAt(i)).indexOf("i") < 0)
			{
				for (int j = 0; j < rows; j++)
				{
					// Get the font to run string size into.
					fnt = (Font) ((MlGrid) grid).getCellValue(3, j, 3, i, "cellFont");

					// Use default toolkit.
					FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(fnt);

					// get cell string.
					String str = (String) ((MlGrid) grid).getCellValue(3, j, 3, i, "cellString");

					if (str != null)
					{
						// Find max of what's accumulated for column so far and this cell.
						int wd = fm.stringWidth(str) + 10;

						if (wd > width)
							width = wd;
					}
				}

				lastI = i;
			}

			widths[i] = width;

			totalWidth += width;
		}

		// If it doesn't fill entire panel width we'll want to expand the last visible column.
		if (attributeExists("size-to-fit") == false &&
			totalWidth < gridWidth)
		{
				// Example: gridWidth 500 and totalWidth 400 gives the last visible column 98 extra
				// pixels, leaving 2 pixels to spare.
				widths[lastI] = widths[lastI] + (gridWidth - totalWidth)-2;
		}

		for (int i = 0; i < cols; i++)
			simpleWidths = simpleWidths + widths[i] + "p ";

		((MlPanel) grid).setValue("simpleWidths", simpleWidths);
	}

	public MlGrid getMlGrid()
	{
		return(grid);
	}

}
