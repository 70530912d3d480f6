/*
 * Lays out an unordered list as a nested panel: bullets and spacer rows go in grid column 1 and
 * each child element is drawn into column 2. The finished panel is then placed into the parent's
 * grid at cell (x, y). The parent must already use a GridBagLayout, because its layout is cast to
 * one. Nothing is drawn for an ending element.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

public class XUnorderedListElement extends XCompoundElement 
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
  /**
   * A fresh panel replaces this one on every draw call.
   */
  private Panel localPanel;

	public XUnorderedListElement()
	{
		super();
	}

	public XUnorderedListElement (XVariableSet variables)
	{
		super (variables);
	}

	public XUnorderedListElement (XElement clone)
	{
		super (clone);
	}

//-----------------------------------------------------------------------

	public void draw(Panel parent, int x, int y, int width , boolean space) 
	{
		if (!isEndingElement())
		{
			int yt = 1;

			int yspace = 5;
			// When space is true, the gap rows between children get no top inset; otherwise each
			// gap adds 5 pixels.
			if (space) yspace=0;			
			XPlaceHolder firstLine = new XPlaceHolder();
			firstLine.setMinimumSize(new Dimension(SGTags.INDENT_SIZE,0));
			Insets bulletInsets = new Insets (4,0,0,5);
			Insets stdInsets = new Insets (yspace,0,0,0);
			// On Windows the bullet sits one pixel higher, with a top inset of 3 instead of 4.
			if (System.getProperty("os.name").indexOf("Windows") >= 0)
				bulletInsets = new Insets (3,0,0,5);

			localPanel = new Panel();
			GridBagLayout localLayout = new GridBagLayout();
			localPanel.setLayout(localLayout);

			GridBagConstraints lc = new GridBagConstraints ();
			lc.gridx=1;
			lc.gridy=1;
			lc.gridwidth=1;
			lc.gridheight=1;
			lc.fill=GridBagConstraints.HORIZONTAL;
			lc.anchor=GridBagConstraints.NORTHEAST;
			lc.weightx=0;
			lc.weighty=0;
			lc.insets = new Insets(0,0,0,0);
			// Row 0 holds a placeholder whose minimum width of INDENT_SIZE reserves the indent
			// column.
			lc.gridy = yt-1;
			localLayout.setConstraints(firstLine, lc);
			localPanel.add(firstLine);					


			Enumeration e = childElements.elements();
			while (e.hasMoreElements())
			{
				XElement thechild = (XElement)e.nextElement();
				// Only children named "li" get a bullet; other children are drawn in column 2
				// without one.
				if (thechild.name().equals("li"))
				{
					XBullet bullet = new XBullet(SGFunctions.getTranslatedString("BULLET"));
					addWindow(bullet);
					lc.insets = bulletInsets;
					lc.gridy = yt;
					localLayout.setConstraints(bullet,lc);
					localPanel.add(bullet);
				}
				// The child takes the current row and the counter advances; the indent is
				// subtracted from the width the child may use.
				thechild.draw(localPanel,2,yt++,width - SGTags.INDENT_SIZE,space);
				// A spacer row goes only between children, never after the last; with two children
				// the rows are 1 child, 2 spacer, 3 child.
				if (e.hasMoreElements()) 
				{
					XPlaceHolder ph = new XPlaceHolder();
					lc.gridy = yt++;
					lc.insets = stdInsets;
					localLayout.setConstraints(ph,lc);
					localPanel.add(ph);
				}
			}

			// The same constraints object is reused for the outer placement, so fill and weights
			// carry over while cell, anchor and insets are reset.
			lc.gridx = x;
			lc.gridy = y;
			lc.anchor=GridBagConstraints.WEST;
			lc.insets = new Insets (0,0,0,0);
			((GridBagLayout)parent.getLayout()).setConstraints(localPanel,lc);
			parent.add(localPanel);
		}

  }
}
