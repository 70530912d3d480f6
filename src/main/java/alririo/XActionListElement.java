/*
 * Lays out child elements as a vertical column inside two nested GridBag panels, turning each "li"
 * child into an XPushElement. draw fills an inner panel with the children and spacer rows between
 * them. It wraps that panel in localPanel next to an optional weighted placeholder that pushes the
 * column left or right. It then adds localPanel to the caller's panel at the given grid cell.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

public class XActionListElement extends XCompoundElement {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	private Panel localPanel;

	public XActionListElement() {
	}

	public XActionListElement( XVariableSet variables ) {
		super( variables );
	}

	public XActionListElement( XElement parent ) {
		super( parent );
	}

	public void addElement(
		XElement el ) {
		// The wrapped element takes this element's parent window; any other child is added
		// unchanged.
		if ( el.name().equals( "li" )) {
			XPushElement li = new XPushElement( el );
			li.setParentWindow( parentWindow() );
			super.addElement( li );
			}
		else
			super.addElement( el );
		}

	public void draw(
		java.awt.Panel parent,
		int x,
		int y,
		int width,
		boolean compactMode ) {
		if ( isEndingElement() )
			return;

		int indent = 0;
		// The gap above each spacer is 10 pixels, or 5 in compact mode.
		int inset = 10;
		if (compactMode)
			inset = 5;

		Panel panel = new Panel();
		addWindow( panel );
		panel.setLayout( new GridBagLayout() );

		localPanel = new Panel();
		addWindow( localPanel );
		localPanel.setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();

		if ( attributeExists( "left" ) || attributeExists( "right" ) || attributeExists( "indent" )) {
			XPlaceHolder ph = new XPlaceHolder();
			// The placeholder has weight 1 and soaks up spare width: in column 0 it pushes the
			// list right, in column 2 it keeps it left.
			if ( attributeExists( "right" ))
				c.gridx = 0;
			else
				c.gridx = 2;
			c.gridy = 1;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.anchor = GridBagConstraints.WEST;
			c.weightx = 1;
			c.weighty = 0;
			((GridBagLayout)localPanel.getLayout()).setConstraints( ph, c );
			localPanel.add( ph );

			if ( attributeExists( "indent" ))
				indent = SGTags.INDENT_SIZE;
			}

		c.gridx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		// With justify the inner panel also gets weight 1, so it takes a share of the spare width.
		if ( attributeExists( "justify" ))
			c.weightx = 1.0;
		else
			c.weightx = 0.0;
		c.weighty = 0;
		c.insets = new Insets( 0, 0, 0, 0 );
		((GridBagLayout)localPanel.getLayout()).setConstraints( panel, c );
		localPanel.add( panel );

		int j = 1;
		c.gridx = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0;
		c.weighty = 0;
		c.insets = new Insets( inset, 0, 0, 0 );

		Enumeration e = childElements.elements();
        while ( e.hasMoreElements() ) {
            XElement element = ( XElement )e.nextElement();
			// Children go on odd rows and spacers on even ones: three children use rows 1, 3 and
			// 5, with spacers at 2 and 4 and none after the last.
			element.draw( panel, 1, j++, width, compactMode );
			if ( e.hasMoreElements() ) {
				c.gridy = j++;
				XPlaceHolder ph = new XPlaceHolder();
				((GridBagLayout)panel.getLayout()).setConstraints( ph, c );
				panel.add( ph );
				}
			}

		c.gridx = x;
		c.gridy = y;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 0.0;
		c.weighty = 0;
		// The left inset is SGTags.INDENT_SIZE only when the indent attribute exists, otherwise 0.
		c.insets = new Insets( 0, indent, 0, 0 );
		((GridBagLayout)parent.getLayout()).setConstraints( localPanel, c );
		parent.add( localPanel );
		}
	}
