/*
 * Acts as an invisible spacer by reporting a size at least as large as any minimum width and
 * height it was given. Width and height each have their own flag, so one can be enforced while the
 * other falls back to the container's base minimum. Minimum and preferred size always return the
 * same value, so a layout manager gives it the same room either way.
 */
package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

//------------------------------------------------------------------------------
//	XPlaceHolder represents a container used as a place holder for empty
//	space in a GridBagLayout.
//------------------------------------------------------------------------------
public class XPlaceHolder extends Container
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	/**
	 * The stored limits count in getPreferredSize only while the matching flag is set. Resetting a
	 * flag keeps the number but ignores it.
	 */
	private int minWidth;
	private int minHeight;
	private boolean bWidthSet = false;
	private boolean bHeightSet = false;

    //--------------------------------------------------------------------------
    public XPlaceHolder()
	{
		// default constructor
	}

    //--------------------------------------------------------------------------
    public XPlaceHolder(Component c)
	{
		// Copies another component's minimum width, with a height of 1.
		setMinimumSize(new Dimension(c.getMinimumSize().width, 1));
	}

    //--------------------------------------------------------------------------
    public XPlaceHolder(int width, int height)
	{
		setMinimumSize(new Dimension(width, height));
	}

    //--------------------------------------------------------------------------
  	public void setMinimumSize(Dimension d)
	{
		// Sets both flags, so both dimensions are enforced.
		minWidth = d.width;
		minHeight = d.height;

		bHeightSet = true;
		bWidthSet = true;
    }

    //--------------------------------------------------------------------------
  	public void setMinimumWidth(int w)
	{
		minWidth = w;
		bWidthSet = true;
    }

    //--------------------------------------------------------------------------
  	public void setMinimumHeight(int h)
	{
		minHeight = h;
		bHeightSet = true;
    }

    //--------------------------------------------------------------------------
  	public void resetMinimumSize()
	{
		// Clears both flags without touching the stored numbers.
		bHeightSet = false;
		bWidthSet = false;
    }

    //--------------------------------------------------------------------------
  	public void resetMinimumWidth()
	{
		bWidthSet = false;
    }

    //--------------------------------------------------------------------------
  	public void resetMinimumHeight()
	{
		bHeightSet = false;
    }

    //--------------------------------------------------------------------------
    public Dimension getMinimumSize()
	{
		// Delegates to getPreferredSize so both sizes agree. getPreferredSize starts from the
		// superclass minimum rather than this override, which avoids endless recursion.
		return getPreferredSize();
    }

    //--------------------------------------------------------------------------
    public Dimension getPreferredSize()
	{
		// Each enforced limit can only raise the base size. A filler made with (300, 0) over a 0x0
		// base reports 300x0, and a minWidth smaller than the base width leaves the base width.
		Dimension d = super.getMinimumSize();
		
		if (bWidthSet == true)
		{
			if (minWidth > d.width)
				d.width = minWidth;
		}

		if (bHeightSet == true)
		{
			if (minHeight > d.height)
				d.height = minHeight;
		}

		return d;
    }
	//--------------------------------------------------------------------------
}
