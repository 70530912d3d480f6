/*
 * A TextField whose minimum size can be pinned per dimension: a width or height set through the
 * setters replaces the toolkit's value, and the reset methods bring the toolkit value back without
 * clearing the stored number. The preferred size equals this minimum, so a layout sizes the field
 * to the pinned width.
 */
package alririo;

import java.awt.Dimension;
import java.awt.TextField;

public class XEntryField extends TextField
{
	/*---------------------------------------------------*/
	/* constants                                         */
	/*---------------------------------------------------*/
 
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997, 1998.  All rights reserved.\n\n";

	/*---------------------------------------------------*/
	/* member variables                                  */
	/*---------------------------------------------------*/

	private XEntryElement		entry;
	/**
	 * Read only while the matching flag below is true.
	 */
	private int					minWidth;
	private int					minHeight;
	private boolean				bWidthSet = false;
	private boolean				bHeightSet = false;

	/*---------------------------------------------------*/
	/* methods                                           */
	/*---------------------------------------------------*/

	/**
	 * Constructor for XEntryField.
	 */
	public XEntryField(XEntryElement parentEntry, int columns)
	{
		super(columns);
		entry = parentEntry;
	}

	public XEntryField(XEntryElement parentEntry)
	{
		super();
		entry = parentEntry;
	}

	public void setMinimumSize(Dimension d)
	{
		minWidth = d.width;
		minHeight = d.height;
		bHeightSet = true;
		bWidthSet = true;
	}

	public void setMinimumWidth(int width)
	{
		minWidth = width;
		bWidthSet = true;
	}

	public void setMinimumHeight(int height)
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
	
	/**
	 * Starts from TextField's own minimum and replaces only the flagged dimensions; for example,
	 * after setMinimumWidth(10) a field whose toolkit minimum is 150x22 reports 10x22.
	 */
	public Dimension getMinimumSize()
	{
		Dimension		d;

		d = super.getMinimumSize();

		if (	bWidthSet == true	)
		{
			d.width = minWidth;
		}

		if (	bHeightSet == true	)
		{
			d.height = minHeight;
		}

		return d;
	}

	/**
	 * Returning the minimum means a GridBagLayout cell with fill NONE gets exactly the pinned
	 * width.
	 */
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}
}
