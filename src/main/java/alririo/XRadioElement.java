/*
 * Radio-choice form element. draw shows a checkbox labelled by the element's text, and when
 * fill-in is set it adds a disabled text field beside it inside a nested panel. A user click hands
 * the selection to the owning XSelectListElement, which setParentList must have supplied, and then
 * runs handleStateChange. handleStateChange applies the effects of being picked or dropped: the
 * parent window's next panel and image, whether the fill-in field is enabled, and the link-to
 * action for the element's link-name. When a panel finishes drawing, the ACTION_DO_LINK action
 * reapplies link-to from the checkbox state.
 */
package alririo;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.Random;

//------------------------------------------------------------------------------
public class XRadioElement extends XElement implements ItemListener
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	private Checkbox pCheckbox;
	private TextField pEntryField;
	private XSelectListElement parentList;

    //--------------------------------------------------------------------------
    public XRadioElement()
	{
		// default constructor
	}

	//--------------------------------------------------------------------------
	public XRadioElement(XElement e)
	{
		super(e);
	}

	//--------------------------------------------------------------------------
	public void draw(Panel containerWindow, int col, int row, int width, boolean tightSpace)
	{
		String sLabel;
		GridBagConstraints con;

		// Check isEndingElement so that we don't do things twice
		if (isEndingElement() == false)
		{
			// No checkbox is made for an empty label, and most later methods then check pCheckbox
			// for null and do nothing.
			sLabel = SGFunctions.processSymbols(text(), variables, exitObjects);

			if (sLabel.length() > 0)
			{
				pCheckbox = new Checkbox(sLabel);

				if (attributeExists("selected") == true)
				{
					// Any processed value other than exactly "false" selects the box, so "" or
					// "yes" both select it.
					String selected = SGFunctions.processSymbols(attributeValue("selected"), variableSet(), objectSet());

					if (selected.equals("false") != true)
						pCheckbox.setState(true);
						
					// Removed once applied, so it no longer appears among the element's
					// attributes.
					removeAttribute("selected");
				}

				addWindow(pCheckbox);

				// Add listeners.
				pCheckbox.addItemListener(this);

				con = new GridBagConstraints();
				// Column 1 and row 1 matter only inside the fill-in panel, because col and row
				// replace them before the cell is placed in the outer container.
				con.gridx = 1;
				con.gridy = 1;
				con.gridwidth = 1;
				con.gridheight = 1;
				con.fill = GridBagConstraints.NONE;
				con.anchor = GridBagConstraints.WEST;
				con.weightx = 1.0;
				con.weighty = 0.0;
				con.insets = new Insets(0, 0, 0, 0);

				// Check for fill-in
				if (attributeExists("fill-in") == true)
				{
					// Create a panel to host the checkbox and the TextField
					Panel pPanel = new Panel();
					addWindow(pPanel);
					pPanel.setLayout(new GridBagLayout());
					
					// Add the checkbox
					con.gridwidth = 2;
					((GridBagLayout)pPanel.getLayout()).setConstraints(pCheckbox, con);
					pPanel.add(pCheckbox);

					// Add the TextField
					con.gridx = 2;
					con.gridy = 3;
					con.gridwidth = 1;

					// The field stays disabled until handleStateChange(true) runs for this radio.
					pEntryField = new TextField();

					// disable text entry
					pEntryField.setEnabled(false);

					addWindow(pEntryField);

					// A left inset of 20 indents the field under the checkbox label.
					con.insets= new Insets(0, 20, 0, 10);
					con.fill = GridBagConstraints.HORIZONTAL;
					((GridBagLayout)pPanel.getLayout()).setConstraints(pEntryField, con);
					pPanel.add(pEntryField);

					// radio elements with a fill-in must have a name
					// so that they're treated differently from other radio group
					// members. Set the name to something like "fill-in"+time+random
					if (attributeExists("name") == false)
					{
						// The name is the current time in milliseconds plus a random int.
						Date d = new Date();
						Random r = new Random();
						
						// The pieces are joined as text, not added. A time of 1000 and a random
						// int of -5 give "fill-in1000-5".
						addOrReplaceAttribute("name", "fill-in"+d.getTime()+r.nextInt());
					}

					// Add the composite to the main container
					con.gridx = col;
					con.gridy = row;
					con.insets = new Insets(0, 0, 0, 0);
					con.fill = GridBagConstraints.HORIZONTAL;
					((GridBagLayout)containerWindow.getLayout()).setConstraints(pPanel, con);
					containerWindow.add(pPanel);
				}
				else
				{
					con.gridx = col;
					con.gridy = row;
					con.insets = new Insets(0, 0, 0, 0);
					con.fill = GridBagConstraints.NONE;
					((GridBagLayout)containerWindow.getLayout()).setConstraints(pCheckbox, con);
					containerWindow.add(pCheckbox);
				}
			}
		}
	}

	//--------------------------------------------------------------------------
	public String getCurrentValue()
	{
		String sValue = "";

		if (pCheckbox == null)
			return "";

		// Without fill-in the value is always empty; with it, the value is the field's text.
		if (attributeExists("fill-in") == true)
			sValue = pEntryField.getText();

		return sValue;
	}

	//--------------------------------------------------------------------------
	public boolean setCurrentValue(String sValue)
	{
		if (pCheckbox == null)
			return true;

		if (attributeExists("fill-in") == true)
			pEntryField.setText(sValue);

		return true;
	}

	//--------------------------------------------------------------------------
	public void setGroup(CheckboxGroup group)
	{
		if (pCheckbox != null)
			pCheckbox.setCheckboxGroup(group);
	}

	//--------------------------------------------------------------------------
	public void setCheckboxInGroup(CheckboxGroup group)
	{
		// AWT ignores setCurrent when the checkbox belongs to a different group, so setGroup must
		// place it in this group first.
		if (pCheckbox != null)
			group.setCurrent(pCheckbox);
	}

	//--------------------------------------------------------------------------
	public void select(boolean bFlag)
	{
		if (pCheckbox != null)
		{
			// AWT's setState fires no item event, so the selection side effects are run directly
			// here.
			pCheckbox.setState(bFlag);
			handleStateChange(bFlag);
		}
	}

	//--------------------------------------------------------------------------
	public void select()
	{
		select(true);
	}

	//--------------------------------------------------------------------------
	public boolean isSelected()
	{
		// False if no checkbox was created because the label was empty.
		return pCheckbox != null && pCheckbox.getState();
	}

	//--------------------------------------------------------------------------
	public void handleStateChange(boolean bFlag)
	{
		if (pCheckbox != null)
		{
			if (bFlag == true)
			{
				if (attributeExists("set-next") == true)
				{
					String sPanelName;
					
					// set-next is used as given, with no symbol processing, unlike set-image.
					sPanelName = attributeValue("set-next");
					parent.setNextPanel(sPanelName);
				}

				if (attributeExists("set-image") == true)
				{
					String sImage;
					
					sImage = SGFunctions.processSymbols(attributeValue("set-image"), variables, exitObjects);

					// Add locale subdirectory to path for image
					if ((attributeExists("image-search") == true) ||
						((parent.attributeExists("image-search") == true) && (attributeExists("no-image-search") == false)))
					{
						sImage = "&locale;" + sImage;
					}

					parent.setImage(sImage);
				}

				if (attributeExists("fill-in") == true)
					pEntryField.setEnabled(true);

				if (attributeExists("link-name") == true)
				{
					String sName = attributeValue("link-name");

					if (sName.length() > 0)
					{
						// set the link-to for this link name
						parent.doAction(SGTags.ACTION_ENABLE, "link-to", sName);
					}
				}
			}
			else
			{
				// Deselection undoes each effect: the next panel is cleared with null, the image
				// goes back to default.gif, the field is disabled and link-to is disabled.
				if (attributeExists("set-next") == true)
					parent.setNextPanel(null);

				if (attributeExists("set-image") == true)
					parent.setImage("default.gif");

				if (attributeExists("fill-in") == true)
					pEntryField.setEnabled(false);

				if (attributeExists("link-name") == true)
				{
					String sName = attributeValue("link-name");

					if (sName.length() > 0)
					{
						// remove the link-to for this link name
						parent.doAction(SGTags.ACTION_DISABLE, "link-to", sName);
					}
				}
			}
		}
	}

	//--------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent itemEvent)
	{
		// Tell the parent to deselect all of its members
		parentList.handleSelection(this);

		// Do the regular thing
		handleStateChange(true);

		// Fill-in gets special consideration
		if (attributeExists("fill-in") == true)
			pEntryField.requestFocus();
	}

    //--------------------------------------------------------------------------
	public void doAction(int sgAction, String sAttribute, String sValue)
	{
		// Handles ACTION_DO_LINK only when this element has sAttribute and its value equals sValue
		// or sValue is empty. XPanel.draw sends "link-name" with "", so every radio that has a
		// link-name qualifies. Every other call goes to XElement.doAction.
		boolean bHandled = false;
		String sName;

		if (attributeExists(sAttribute) == true)
		{
			if ((attributeValue(sAttribute).equals(sValue) == true) || (sValue.length() == 0))
			{
				switch(sgAction)
				{
					// the panel has been drawn: set or remove the link-to
					// depending on whether this member is selected
					case SGTags.ACTION_DO_LINK:

						if (attributeExists("link-name") == true)
						{
							sName = attributeValue("link-name");

							if (sName.length() > 0)
							{
								// isSelected is false when no checkbox exists, so such an element
								// disables its link.
								if (isSelected() == true)
									parent.doAction(SGTags.ACTION_ENABLE, "link-to", sName);
								else
									parent.doAction(SGTags.ACTION_DISABLE, "link-to", sName);
							}
						}

						// Marked handled even when link-name is empty, so the superclass is
						// skipped.
						bHandled = true;
						break;
				}
			}
		}

		if (!bHandled)
			super.doAction(sgAction, sAttribute, sValue);

		return;
	}

	//--------------------------------------------------------------------------
	public boolean setFocus()
	{
		// Accepts focus only as the selected and enabled member, so a focus search across members
		// stops on the chosen one.
		if ((isSelected() == true) && (pCheckbox.isEnabled() == true))
		{
			pCheckbox.requestFocus();

			return true;
		}

		return false;
	}

	//--------------------------------------------------------------------------
	public void setParentList(XSelectListElement parentList)
	{
		// Must be set before the user clicks, because the item listener calls it without a null
		// check.
		this.parentList = parentList;
	}

	//--------------------------------------------------------------------------
	public Checkbox getCheckbox()
	{
		return pCheckbox;
	}

	//--------------------------------------------------------------------------
}
