package alririo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * An XLine is a canvas of minimum width and height in a single color.
 */

public class XLine extends Canvas
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  Color background;
  
	/** creates a line in the given color */
  public XLine(Color background) {
    // Foreground and background share one color so the line is a solid block.
    this.background = background;
    super.setBackground(background);
	super.setForeground(background);
  }
  /** creates a black line */
  public XLine(){this(Color.black);}

  /**
   * Always one pixel each way; layout stretches it to form a line.
   */
  public Dimension getPreferredSize() { return new Dimension(1,1); }
  public Dimension getMinimumSize()   { return new Dimension(1,1); }
  public void paint(Graphics g)       { }
}
