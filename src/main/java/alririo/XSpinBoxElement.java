package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

/**
 * Spin box element whose child "#item" elements supply the spinner's entries; child index i always
 * matches spinner item i, since draw adds one item per child in order.
 */
public class XSpinBoxElement extends XListElement implements ItemListener
{
	public static final String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Company 1997, 1998.  All rights reserved.\n\n";

	private TextField textField;
	private XImageButton up, down;
	private XElement lastSelected;
	private XSpinner spinner;

	public XSpinBoxElement()
	{
		super();
	}

	public XSpinBoxElement( XVariableSet vs)
	{
		super( vs);
	}

	// General use constructor.
	//
	public XSpinBoxElement( XElement parentElement)
	{
		super( parentElement);
	}

	/**
	 * Returns the processed "value" attribute of the selected item if it has one, otherwise the
	 * text shown in the spinner; empty string when nothing is selected.
	 */
	public String getCurrentValue()
	{
		int		selectedItem;								// Index of the currently selected entry in the spinBox.
		String	currentValue;								// The current value.
		XElement	listItemElement;						// The "#item" element associated with the currently
															// selected field in the spinBox.

		if( ( selectedItem = spinner.getSelectedIndex()) < 0)
			return( "");

		listItemElement = ( XElement) childElements.elementAt( selectedItem);

		// Reads the text field rather than the list entry, so an editable spin box reports typed
		// text when the item has no "value" attribute.
		currentValue = spinner.getText();
		if( listItemElement.attributeExists( "value"))
			currentValue = SGFunctions.processSymbols( listItemElement.attributeValue( "value"),
												variableSet(),
												objectSet());

		return( currentValue);
	}

	/**
	 * Selects the first item whose value (processed "value" attribute, else the displayed text)
	 * equals the argument; returns false when none matches and the box is not editable.
	 */
	public boolean setCurrentValue( String value)
	{
		boolean	bFoundItem = false;
		int		item;
		XElement	listItemElement;
		String	currentValue;

		// The loop stops after the first match, so with duplicate values the earliest item wins.
		for( item = 0; !bFoundItem && item < spinner.getItemCount(); item++)
		{
			listItemElement = ( XElement) childElements.elementAt( item);
			currentValue = spinner.getItem( item);

			if( listItemElement.attributeExists( "value"))
				currentValue = SGFunctions.processSymbols( listItemElement.attributeValue( "value"),
													variableSet(),
													objectSet());

			if( value.equals( currentValue))
			{
				spinner.select( item);
				bFoundItem = true;
			}
		}

		// Only editable boxes accept an unmatched value, written straight into the text field; an
		// empty string is never written there.
		if( attributeExists( "editable"))
		{
			if( bFoundItem == false && !value.equals( ""))
			{
				spinner.setText( value);
				bFoundItem = true;
			}
		}

		// Run the selection side effects by hand, because select() does not notify item listeners.
		itemStateChanged( null);

		return( bFoundItem);
	}

	/**
	 * Builds the spinner, fills it from a "range" attribute or from the child elements, picks the
	 * default selection and adds it to the panel. Each call makes a new XSpinner.
	 */
	public void draw( Panel panel, int x, int y, int width, boolean ignoreWidth)
	{
		if( isEndingElement())
			return;

		XElement				listItemElement;						// The "#item" element associated with the currently
																		// selected field in the spinBox.
		Enumeration				listItems;
		int						indent = SGTags.INDENT_SIZE, selectedItem = -1, item=0;
		String					currentValue;
		boolean					bFromRange = false;
		GridBagConstraints		gbc = new GridBagConstraints();

		if( attributeExists( "no-indent"))
			indent = 0;

		// Placing the spinbox in the panel.
		//
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets( 0, indent, 0, 0);

		// Creating the underlying XSpinner object.
		//
		spinner = new XSpinner();
		addWindow( spinner);
		spinner.addItemListener( this);

		// The indent is taken out of the available width before the "width" attribute is applied,
		// so a requested width can only narrow the box and never widen it.
		width -= indent;
		if( attributeExists( "width"))
		{
			currentValue = SGFunctions.valueFromExit( attributeValue( "width"), variables, exitObjects);
			int textWidth = SGFunctions.textWidth( SGFunctions.strToInt( currentValue), parent);
			if( textWidth > 0 && textWidth < width)
				width = textWidth;
		}
		spinner.setMinimumWidth( width);

		if( attributeExists( "wrappable"))
			spinner.setWrappable( true);

		if( attributeExists( "editable"))
		{
			spinner.setEditable( true);
		}

		// Populating the spinBox with the appropriate fields.
		//
		if( attributeExists( "range"))
		{
			String range = attributeValue( "range");
			int separator = range.indexOf( ",");
			// The comma must be followed by at least one character. For example "5," is ignored
			// and leaves the box empty.
			if( separator >= 0 && separator < range.length() - 1)
			{
				int startRange = SGFunctions.strToInt( range.substring( 0, separator));
				int endRange = SGFunctions.strToInt( range.substring( separator + 1));

				// A reversed range such as "9,3" adds no items and also skips fillList.
				if( endRange >= startRange)
				{
					String separatorText = "|";
					if( attributeExists( "separator"))
						separatorText = attributeValue( "separator");
					String rangeText = "";

					// The range is filled from high to low. For example, "1,3" gives "3|2|1|", so
					// the last item is the lowest number.
					for( int field = endRange; field >= startRange; field--)
						rangeText = rangeText + field + separatorText;

					fillListFromString( rangeText);
					bFromRange = true;
				}
			}
		}
		else
		{
			fillList();
		}

		// item counts the children in order, so it equals the spinner index of each added entry.
		for( listItems = childElements.elements(); listItems.hasMoreElements(); item++)
		{
			// First add the text to be displayed in the spinBox.
			//
			listItemElement = ( XElement) listItems.nextElement();
			currentValue = SGFunctions.processSymbols( listItemElement.text(), variableSet(), objectSet());
			spinner.addItem( currentValue);

			// When several children are marked "selected", the last one wins; any processed value
			// other than "false" counts as selected.
			if( listItemElement.attributeExists( "selected") &&
				!( SGFunctions.processSymbols( listItemElement.attributeValue( "selected"), variableSet(), objectSet()).equals( "false")))
			{
				selectedItem = item;
			}
		}

		// Selecting the default element; if this field came from a range, take the last entry.
		//
		if( selectedItem == -1)
		{
			// Range entries run from high to low, so choosing the last item makes the lowest
			// number the default.
			if( bFromRange)
				selectedItem = spinner.getItemCount() - 1;
			else
				selectedItem = 0;
		}

		// Selecting the default item in the list.
		//
		if( childElements.size() > 0)
			spinner.select( selectedItem);

		gbc.gridx = x;
		gbc.gridy = y;

		( ( GridBagLayout) panel.getLayout()).setConstraints( spinner, gbc);
		panel.add( spinner);

		String init = "";

		// "init" takes priority over "reinit". Because "init" is removed once applied, only
		// "reinit" is applied again on later draws.
		if( !attributeExists( "init") && !attributeExists( "reinit"))
			return;

		if( attributeExists( "reinit"))
			init = attributeValue( "reinit");

		if( attributeExists( "init"))
			init = attributeValue( "init");

		init = SGFunctions.valueFromExit(init, variables, exitObjects);
		// "[empty]" is the way to ask for an empty initial value; for an editable box,
		// setCurrentValue leaves the text as it is.
		if(init.trim().equals("[empty]"))
			init = "";

		removeAttribute( "init");
		setCurrentValue( init);
	}

	// This item listener performs the important task of managing the "set-next",
	// "set-image" and "link-name" extensions.
	//
	// "set-next" sets the default panel which will follow this one unless a button is
	// specifically pushed.
	//
	// The "set-image" extension sets a particular image or, in the absence of a "set-image"
	// attribute on the newly selected item, the default image will be used.
	//
	// The "link-name" attribute is relative to multiple path panels: the path of the
	// deselected item is unlinked and the path of the selected item is linked in.
	//
	public void itemStateChanged( ItemEvent ie)
	{
		// It is possible for this to get called before the spinBox is initialized i.e., data filled in.
		//
		if( spinner.getItemCount() == 0)
			return;

		int			panelIndex;
		String		panelName	= "";
		XElement		currentChoice;

		panelIndex = spinner.getSelectedIndex();
		// lastSelected is the previous choice's element. Its links are undone before the new
		// choice's are applied, so one set-next, image and link stays in effect.
		currentChoice = ( XElement) childElements.elementAt( panelIndex);

		// Removing any of the attributes associated with the just-deselected item.
		//
		if( lastSelected != null)
		{
			if( lastSelected.attributeExists( "set-next"))
			{
				parent.setNextPanel( null);
			}

			if( lastSelected.attributeExists( "set-image"))
			{
				// The default image is restored only when the new choice has no image of its own,
				// which avoids a needless second image change.
				if( !currentChoice.attributeExists( "set-image"))
					parent.setImage( "default.gif");
			}

			if( lastSelected.attributeExists( "link-name"))
			{
				String linkName = lastSelected.attributeValue( "link-name");
				if( linkName.length() > 0)
					parent.doAction( SGTags.ACTION_DISABLE, "link-to", linkName);		// remove the link
			}
		}

		// Adding any of the attributes associated with the newly-selected item.
		//
		if( currentChoice != null)
		{
			if( currentChoice.attributeExists( "set-next"))
			{
				panelName = currentChoice.attributeValue( "set-next");
				parent.setNextPanel( panelName);
			}

			if( currentChoice.attributeExists( "set-image"))
			{
				String image = currentChoice.attributeValue( "set-image");
				parent.setImage( image);
			}

			if( currentChoice.attributeExists( "link-name"))
			{
				String linkName = currentChoice.attributeValue( "link-name");
				if( linkName.length() > 0)
					parent.doAction( SGTags.ACTION_ENABLE, "link-to", linkName);		// add the link
			}
		}

		// Remembered so the next change can undo this item's effects. The same item can be seen
		// again when setCurrentValue re-selects it, which unlinks and relinks it.
		lastSelected = currentChoice;
	}

	//==============================================================================================
	// Name: 		doAction
	// Parameters:	actionNumber, the number associated with this routine's desired action
	//				attributeName, the attribute which should be searched for in the child elements
	//				attributeValue, the value which this attribute should have
	// Return:		NULL
	// Description:	For the set-link action, every child element whose attribute matches has its
	//				"link-name" path added (if selected) or removed (otherwise); all other actions
	//				are passed to baseDoAction.
	//==============================================================================================
	public void doAction( int actionNumber, String attributeName, String attributeValue)
	{
		XElement currentChild;
		String sAttributeValue = "";
    
		switch( actionNumber)
		{
			// An empty attributeValue matches every child that has the attribute. The selected
			// child's link is added and every other matching link is removed.
			case SGTags.ACTION_DO_LINK:		// set the links

				for( int i = 0; i < childElements.size(); i++)
				{
					currentChild = ( XElement) childElements.elementAt( i);
					
					if( currentChild.attributeExists( attributeName))
					{
						sAttributeValue = currentChild.attributeValue( attributeName);
						if( sAttributeValue.equals( attributeValue) || attributeValue.length() == 0)
						{
							if( currentChild.attributeExists( "link-name"))
							{
								String linkName = currentChild.attributeValue( "link-name");
								if( linkName.length() > 0)
								{
									if( i == spinner.getSelectedIndex())
										parent.doAction( SGTags.ACTION_ENABLE, "link-to", linkName);
									else
										parent.doAction( SGTags.ACTION_DISABLE, "link-to", linkName);
								}
							}
						}
					}
				}
				break;

			default:
				baseDoAction( actionNumber, attributeName, attributeValue);
		}
	}

	public void enable()
	{
		if( spinner != null)
			spinner.setEnabled( true);
	}

	public void disable()
	{
		if( spinner != null)
			spinner.setEnabled( false);
	}

	public XSpinner getXSpinner()
	{
		return( spinner);
	}
}
