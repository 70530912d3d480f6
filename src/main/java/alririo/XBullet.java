/*
 * A right-aligned AWT label whose minimum and preferred sizes both equal its text width and font
 * height, measured from its current font metrics.
 */
package alririo;

import java.awt.Dimension;
import java.awt.Label;

public class XBullet extends Label {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
   int fontHeight;

   public XBullet(String text) {
     super(text, Label.RIGHT);
   }

   public Dimension getMinimumSize() {
      return new Dimension(this.getFontMetrics(this.getFont()).stringWidth(this.getText()),this.getFontMetrics(this.getFont()).getHeight());
  }

  public Dimension getPreferredSize() {
    return new Dimension(this.getFontMetrics(this.getFont()).stringWidth(this.getText()),this.getFontMetrics(this.getFont()).getHeight());
  }

}
