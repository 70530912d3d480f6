/*
 * Wraps an AWT Button in a panel to add a minimum width derived from the label, optional minimum
 * width and height overrides, and an outline drawn while it is marked default. setLabel measures
 * the label only while the button is visible. getMinimumSize combines the button's own minimum,
 * the overrides and that label width. paint draws the outline at that size. click sends an
 * ActionEvent straight to the last listener added, without going through the button.
 */
package alririo;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

public class XButton extends Panel
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";


public XButton(String strLabel, SmartGuideWindow sgw)
{
    // When the button has no font, the window supplies the font name and size used to measure the
    // label.
    alririo=sgw;
  button = new Button(strLabel);
  setLayout(new GridBagLayout());
  GridBagConstraints c= new GridBagConstraints();
  c.gridx = 0;
  c.gridy = 0;
  c.gridwidth = 1;
  c.gridheight = 1;
  c.fill = GridBagConstraints.BOTH;
  c.anchor = GridBagConstraints.CENTER;
  c.weightx = 1;
  c.weighty = 1;
  // The one-pixel inset leaves room for the outline that paint draws at the panel edge.
  c.insets = new Insets(1,1,1,1);
  ((GridBagLayout)this.getLayout()).setConstraints(button, c);

	this.add(button);
    defColor = this.getBackground();
}

  public String getLabel()
  {
    return(button.getLabel());
  }

public void setLabel(String strLabel)
{
    // Remeasures when the label changes or visibility has changed since the last call, so
    // repeating the same label after the button is shown still measures it.
    if (!strLabel.equals(button.getLabel()) || ( this.isVisible() != bWasVisible) )
  {

    button.setLabel(strLabel);
    if ( this.isVisible() )
    {
      Font f = button.getFont();
      if (f == null) f = new Font(this.alririo.textFont(),Font.PLAIN,this.alririo.textSize());
      // Adds 20 pixels of padding: text 60 pixels wide gives preferredWidth 80.
      int newWidth = button.getFontMetrics(f).stringWidth(strLabel) + 20;
      preferredWidth = newWidth;
    }
    else
    {
      // A hidden button adds no label width, which leaves the inner button's own minimum.
      preferredWidth = 0;
    }
    this.invalidate();
  }
  bWasVisible = this.isVisible();
}

public void setEnabled(boolean enabled)
{
    super.setEnabled(enabled);
    button.setEnabled(enabled);
}

public void setDefault(boolean bDflt)
{
  // An unchanged state returns early, avoiding repeated focus requests and repaints.
  if (bIsDefault == bDflt) {
   return;
  }
    bIsDefault=bDflt;
  if (bDflt) {
	  button.requestFocus();
  }
  this.repaint();
}

public void setDefault()
{
    setDefault(true);
}

public void setMinimumSize(Dimension dim)
{
    setMinimumWidth(dim.width);
    setMinimumHeight(dim.height);
}

public void setMinimumWidth(int intWidth)
{
  // Zero or negative values are ignored and leave any earlier override in place.
  if (intWidth > 0) {
    minWidth = intWidth;
    bWidthSet = true;
  }
}

public void setMinimumHeight(int intHeight)
{
  if (intHeight > 0) {
    minHeight = intHeight;
    bHeightSet = true;
  }
}

public void resetMinimumSize()
{
    bHeightSet = false;
  bWidthSet = false;
}

public void resetMinimumWidth()
{
    bWidthSet=false;
}

public void resetMinimumHeight()
{
    bHeightSet=false;
}

public Dimension getMinimumSize()
{
  // Example: a button minimum of 50, an override of 40 and a label width of 80 give a width of 80.
  Dimension dim = button.getMinimumSize();
  if (bWidthSet) dim.width = minWidth;
  if (bHeightSet) dim.height = minHeight;
  // never narrower than the width computed from the label
  if ( preferredWidth > dim.width ) dim.width = preferredWidth;

  return dim;
}

public Dimension getPreferredSize()
{
  // Preferred size always equals minimum size.
  return getMinimumSize();
}

   // The default behavior of update is to clear the whole rectangle
   // and then repaint--but this causes significant flicker.  Instead
   // we override it so that it only calls paint.
public void update(Graphics g)
{
    paint(g);
}

public void paint(Graphics g)
{
  super.paint(g);
  if (bIsDefault)
  {
   // Drawing in the background colour when not default paints over a previously drawn black
   // outline.
   g.setColor(java.awt.Color.black);
  }
  else
  {
       //  use the current background rather than defColor
           g.setColor(getBackground());
  }

  Dimension dim = getMinimumSize();
  int intWidth = dim.width;
  int intHeight = dim.height;
  // The outline follows the minimum size, not the panel's actual size.
  g.drawRect(0,0,intWidth-1,intHeight-1);
}

public void click()
{
    // A disabled button ignores click. The event's source is this panel and its command is the
    // inner button's.
    if (this.isEnabled()) {
  ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,button.getActionCommand()); 
        if (listener!=null) listener.actionPerformed(evt);
    }
}

public synchronized void addActionListener(ActionListener listener)
{
    button.addActionListener(listener);
    // Every listener is added to the inner button, but click reaches only the most recent one.
    this.listener = listener;
}

public synchronized void addKeyListener(KeyListener listener)
{
    // Key listeners go to the inner button, which is the component that takes focus.
    button.addKeyListener(listener);
}

public String getActionCommand()
{
    return button.getActionCommand();
}

  Button button;
  int minWidth;
  int minHeight;
  int preferredWidth;
  boolean bWidthSet = false;
  boolean bHeightSet = false;
  boolean bIsDefault = false;
  Color defColor;
     ActionListener listener;
     SmartGuideWindow alririo;
  boolean bWasVisible = false;
}
