/*
 * Push-button form element. draw makes an image button when image-file names an image that loads,
 * otherwise a text button labelled by the element's symbol-processed text, and places it in the
 * container's grid cell. A click reaches actionPerformed, which passes this element to the parent
 * window's performAction. The element's value is the text button's label; image buttons have no
 * value, and setting one on them is ignored.
 */
package alririo;

import java.awt.Button;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//------------------------------------------------------------------------------
public class XPushElement extends XElement implements ActionListener
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	private Button button;
	private XImageButton imgButton;
	private boolean bHandlingAction = false;

    //--------------------------------------------------------------------------
	public XPushElement()
	{
		// Default constructor
	}

	public XPushElement(XElement e)
	{
		super(e);
	}

	//--------------------------------------------------------------------------
	public void draw(Panel containerWindow, int col, int row, int width, boolean tightSpace)
	{
		GridBagConstraints con;
		Component selWindow;

		// Quiet case. push-element can be a start or ending element.
		if (isEndingElement() == false)
		{
			// p stays null when image-file is absent or the image fails to load, which falls back
			// to a text button.
			Image p = null;

			if (attributeExists("image-file") == true)  // image button
				p = SGFunctions.getImage(attributeValue("image-file"), parent);

			if (p != null)
			{
				Image pOver = null;

				if (attributeExists("over-image-file") == true)  // optional
					pOver = SGFunctions.getImage(attributeValue("over-image-file"), parent);

				// pOver may be null, because over-image-file is optional.
				imgButton = new XImageButton(p, pOver);
				imgButton.addActionListener(this);

				selWindow = (Component)imgButton;
			}
			else  // regular text button
			{
				// Labels are passed through symbol processing with the element's variables and
				// object set.
				button = new Button(SGFunctions.processSymbols(text(), variables, objectSet()));
				button.addActionListener(this);

				selWindow = (Component)button;
			}

			// The button is recorded through addWindow before it is laid out, as the other
			// elements and the panel's spacers are.
			addWindow(selWindow);

			con = new GridBagConstraints();
			con.gridx = col;
			con.gridy = row;
			con.gridwidth = 1;
			con.gridheight = 1;
			con.fill = GridBagConstraints.HORIZONTAL;
			con.anchor = GridBagConstraints.WEST;
			// Horizontal fill with weightx 1.0 stretches the button across any spare width in its
			// row.
			con.weightx = 1.0;
			con.weighty = 0.0;
			con.insets = new Insets(0, 0, 0, 0);

			((GridBagLayout)containerWindow.getLayout()).setConstraints(selWindow, con);
			containerWindow.add(selWindow);
		}
	}

	//--------------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
	{
		// The event's command is matched against whichever button was created before the parent
		// window is told.
		if (((button != null) && (evt.getActionCommand().equals(button.getActionCommand()) == true))
			|| ((imgButton != null) && (evt.getActionCommand().equals(imgButton.getActionCommand()) == true)))
		{
			parent.performAction(this);
		}
	}

	//--------------------------------------------------------------------------
	public String getCurrentValue()
	{
		// An image button, or an element not yet drawn, reports an empty value.
		if (button == null)
			return "";

		return button.getLabel();
	}

	//--------------------------------------------------------------------------
	public boolean setCurrentValue(String s)
	{
		// Returns true even without a text button, so setting a value on an image button counts as
		// success.
		if (button == null)
			return true;

		button.setLabel(s);

		return true;
	}

	//--------------------------------------------------------------------------
	public boolean setFocus()
	{
		// The text button is tried first. The result is false only when neither button exists, as
		// for an ending element or before draw.
		if (button != null)
		{
			button.requestFocus();

			return true;
		}
		else if (imgButton != null)
		{
			imgButton.requestFocus();

			return true;
		}

		return false;
	}

	//--------------------------------------------------------------------------
	public Button getButton()
	{
		return button;
	}

	//--------------------------------------------------------------------------
	public XImageButton getXImageButton()
	{
		return imgButton;
	}

	//--------------------------------------------------------------------------
}
