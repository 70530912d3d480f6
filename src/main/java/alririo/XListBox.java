/*
 * Lets a caller pin the list's minimum width, height or both. Each pinned value replaces the
 * list's own value until it is reset, and the preferred size always equals this minimum.
 */
package alririo;

import java.awt.Dimension;
import java.awt.List;

/**
 * XListBox
 * A List whose minimum width and height can be set explicitly.
 */
public class XListBox extends List {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  private int minWidth;
  private int minHeight;
  private boolean bWidthSet = false;
  private boolean bHeightSet = false;

  public XListBox(int rows, boolean multipleSelections) {
    super(rows, multipleSelections);
  }

  public void setMinimumSize( Dimension d )
  {
      minWidth    = d.width;
      minHeight   = d.height;
      bHeightSet  = true;
      bWidthSet   = true;
  }
  public void setMinimumWidth( int w )
  {
      minWidth    = w;
      bWidthSet   = true;
  }
  public void setMinimumHeight( int h )
  {
      minHeight   = h;
      bHeightSet  = true;
  }
  public void resetMinimumSize()
  {
      bHeightSet  = false;
      bWidthSet   = false;
  }
  public void resetMinimumWidth()
  {
      bWidthSet   = false;
  }
  public void resetMinimumHeight()
  {
      bHeightSet  = false;
  }

  /**
   * Starts from the list's own minimum so an unpinned side keeps its normal value; for example,
   * pinning only width 120 on a list whose minimum is 80x60 gives 120x60.
   */
  public Dimension getMinimumSize() {
      Dimension min = super.getMinimumSize();
      if( bWidthSet  ) min.width  = minWidth;
      if( bHeightSet ) min.height = minHeight;
      return min;
  }
  public Dimension getPreferredSize() {
      return getMinimumSize();
  }
}
