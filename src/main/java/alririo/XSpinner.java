/*
 * A spin box built on a panel: a text field shows one entry from a list of strings, and up and
 * down image buttons step through that list. currentItem holds the selected index, or -1 when
 * nothing is selected. Every change to the list or the selection calls redraw, which copies the
 * selected string into the text field. Button presses reach actionPerformed, which moves the
 * index, optionally wrapping, and then notifies the registered ItemListeners. A caller can fix the
 * minimum width or height, and the preferred size always equals that minimum.
 */
package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

public class XSpinner extends java.awt.Panel implements java.awt.ItemSelectable, java.awt.event.ActionListener
{
	public static final String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Company 1997, 1998.  All rights reserved.\n\n";

	private TextField textField;
	private XImageButton up, down;
	/**
	 * itemListeners stays null until the first addItemListener call; informItemListeners returns
	 * early while it is null.
	 */
	private Vector listItems, itemListeners;
	/**
	 * add(String) leaves this at -1, so a freshly filled list shows an empty field until select is
	 * called.
	 */
	private int currentItem = -1;
	private boolean wrap = false;
	/**
	 * These values apply only while the matching bWidthSet or bHeightSet flag is true.
	 */
	private int minWidth, minHeight;
	private boolean bWidthSet = false, bHeightSet = false;

	public XSpinner()
	{
		listItems = new Vector();

		// Adding the text field to the page.
		//
		GridBagLayout gb = new GridBagLayout();
		setLayout( gb);
		GridBagConstraints gbc = new GridBagConstraints();
		
		textField = new java.awt.TextField();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets( 0, 0, 0, 0);
		gb.setConstraints( textField, gbc );
		add( textField);
		// The field starts read-only; setEditable lets a user type text that is not in the list,
		// but the next redraw replaces it with the selected entry.
		textField.setEditable( false);
		textField.setBackground( Color.white);

		// This is the "up" button.
		//
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		// The arrow images are resolved relative to this class's location through getResource.
		up = new XImageButton( Toolkit.getDefaultToolkit().getImage( getClass().getResource( "spinup.gif")));
		up.addActionListener( this);
		up.setNotifyWhilePressed( true);
		up.setRepeatDelay( 100);
		up.setZoomCount( 20);
		gb.setConstraints( up, gbc);
		add( up);

		// And this is the "down" button.
		//
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;

		down = new XImageButton( Toolkit.getDefaultToolkit().getImage( getClass().getResource( "spindown.gif")));
		down.addActionListener( this);
		down.setNotifyWhilePressed( true);
		down.setRepeatDelay( 100);
		down.setZoomCount( 20);
		gb.setConstraints( down, gbc);
		add( down);
	}

	public void add( String item)
	{
		listItems.addElement( item);
		redraw();
	}

	public void add( String item, int index)
	{
		listItems.insertElementAt( item, index);

		// An insert at or before the selection shifts the selected entry up one. For example,
		// inserting at 1 while 2 is selected keeps the same string selected, now at index 3.
		if( index <= currentItem)
			currentItem++;
		
		redraw();
	}

	public void addItem( String item)
	{
		add( item);
	}

	public void addItem( String item, int index)
	{
		add( item, index);
	}

	public void remove( int index)
	{
		listItems.removeElementAt( index);

		// Removing an entry before the selection moves it down one. Clamps the selection when the
		// last entry is removed; it becomes -1 when the list empties.
		if( index < currentItem)
			currentItem--;
		if( currentItem >= listItems.size())
			currentItem = listItems.size() - 1;

		redraw();
	}

	public void remove( String item)
	{
		String listItem;

		for( int index=0; index < listItems.size(); index++)
		{
			listItem = ( String) listItems.elementAt( index);
			if( listItem.equals( item))
			{
				listItems.removeElementAt( index);

				// Removing an entry at or before the selection moves it down one. Removing index 0
				// while it is selected selects the new first entry.
				if( index <= currentItem)
					currentItem--;
				if( currentItem < 0 && listItems.size() > 0)
					currentItem = 0;

				redraw();
				return;
			}
		}
	}

	public void removeAll()
	{
		listItems.removeAllElements();
		currentItem = -1;
		redraw();
	}

	public void select( int index)
	{
		// Clamps the index to the list. With 3 entries, select(7) picks 2 and select(-4) picks 0;
		// on an empty list the second clamp turns 0 into -1.
		if( index < 0)
			index = 0;
		if( index > listItems.size() - 1)
			index = listItems.size() - 1;

		// Selecting here does not notify listeners; only button presses in actionPerformed do.
		currentItem = index;

		redraw();
	}

	public String getItem( int index)
	{
		if( index >= 0 && index < listItems.size())
			return( ( String) listItems.elementAt( index));
		else
			return( null);
	}

	public String[] getItems()
	{
		String[ ] list = new String[ listItems.size()];

		for( int index = 0; index < listItems.size(); index++)
			list[index] = new String( getItem( index));

		return( list);
	}

	public int getItemCount()
	{
		return( listItems.size());
	}

	public int getSelectedIndex()
	{
		return( currentItem);
	}

	public String getSelectedItem()
	{
		// Returns "" rather than null when nothing is selected, so redraw blanks the text field.
		if( currentItem == -1)
			return( "");
		else
			return( ( String) listItems.elementAt( currentItem));
	}

	public boolean isIndexSelected( int index)
	{
		if( index != currentItem)
			return( false);
		else
			return( true);
	}

	public void setWrappable( boolean bWrap)
	{
		wrap = bWrap;
	}

	public boolean getWrappable()
	{
		return( wrap);
	}

	public void setEditable( boolean bEditable)
	{
		textField.setEditable( bEditable);
	}

	public boolean getEditable()
	{
		return( textField.isEditable());
	}

	public void setText( String text)
	{
		textField.setText( text);
	}

	public String getText()
	{
		return( textField.getText());
	}

	protected void redraw()
	{
		textField.setText( getSelectedItem());
	}

	private void informItemListeners()
	{
		if( itemListeners == null)
			return;

		// The event carries the selected string as its item, and its state is always SELECTED.
		ItemEvent ie = new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED);

		for( Enumeration itemEnum = itemListeners.elements(); itemEnum.hasMoreElements();)
			( ( ItemListener) itemEnum.nextElement()).itemStateChanged( ie);
	}

	public void setEnabled( boolean enable)
	{
		// Only the text field and the two buttons change; super.setEnabled is not called.
		textField.setEnabled( enable);
		up.setEnabled( enable);
		down.setEnabled( enable);
	}

	public void setMinimumSize( Dimension d)
	{
		minWidth = d.width;
		minHeight = d.height;

		bHeightSet = true;
		bWidthSet = true;
	}

	public void setMinimumWidth( int width)
	{
		minWidth = width;
		bWidthSet = true;
	}

	public void setMinimumHeight( int height)
	{
		minHeight = height;
		bHeightSet = true;
	}

	public void resetMinimumSize()
	{
		bHeightSet = false;
		bWidthSet = false;
	}

	public void resetMinimumWidth()
	{
		bWidthSet = false;
	}

	public void resetMinimumHeight()
	{
		bHeightSet = false;
	}

	public Dimension getMinimumSize()
	{
		Dimension currentDimension;

		// Starts from the layout's own minimum and overrides only the dimensions that were fixed.
		// The reset methods clear the flags but keep the stored numbers.
		currentDimension = super.getMinimumSize();

		if( bWidthSet)
			currentDimension.width = minWidth;

		if( bHeightSet)
			currentDimension.height = minHeight;

		return( currentDimension);
	}

	public Dimension getPreferredSize()
	{
		return( getMinimumSize());
	}

	public void actionPerformed( ActionEvent e)
	{
		int currentItem;
		boolean bInformItemListeners = true;

		// Presses on an empty list change nothing and send no event.
		if( listItems.size() == 0)
			return;
			
		// Buttons are told apart by their action commands, and the up button is checked first.
		if( e.getActionCommand().equals( up.getActionCommand()))
		{
			currentItem = getSelectedIndex();
			
			//  Go to the previous item if possible.
			//
			currentItem--;
			// Stepping up past the first entry wraps to the last when wrap is set; for example,
			// with 5 entries, index 0 becomes 4 and listeners are told. Otherwise the index stays
			// at 0 and no event is sent.
			if( currentItem < 0)
			{
				if ( wrap == true)
					currentItem = listItems.size() - 1;
				else
				{
					currentItem = 0;
					bInformItemListeners = false;
				}
			}
			
			select( currentItem);

			if( bInformItemListeners)
				informItemListeners();
		}
		else if( e.getActionCommand().equals( down.getActionCommand()))
		{
			currentItem = getSelectedIndex();

			//  Go to the next item if possible.  wrap around list if wrappable, otherwise keep the last item.
			//
			currentItem++;
			// Stepping down past the last entry wraps to 0 when wrap is set. Otherwise the index
			// stays on the last entry with no event.
			if( currentItem >= listItems.size())
			{
				if ( wrap == true)
					currentItem = 0;
				else
				{
					currentItem = listItems.size() - 1;
					bInformItemListeners = false;
				}
			}
			
			select( currentItem);

			if( bInformItemListeners)
				informItemListeners();
		}
	}

	public void addItemListener( ItemListener il)
	{
		if( itemListeners == null)
			itemListeners = new Vector();

		itemListeners.addElement( il);
	}

	public void removeItemListener( ItemListener il)
	{
		itemListeners.removeElement( il);
	}

	public Object[] getSelectedObjects()
	{
		// The array's runtime type is String[] and it holds exactly one element, which is "" when
		// nothing is selected.
		Object objects[] = new String[1];

		objects[0] = ( Object) getSelectedItem();

		return( objects);
	}
}
