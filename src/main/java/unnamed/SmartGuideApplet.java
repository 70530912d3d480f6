package unnamed;

import java.applet.Applet;
import java.awt.BorderLayout;

import alririo.SmartGuideWindow;

public class SmartGuideApplet extends Applet
{
public static final String COPYRIGHT = "\n" +
                                "\n" +
                                "(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n" +
                                "\n";

private SmartGuideWindow sgWindow;

public void init()
{


  sgWindow = new SmartGuideWindow();
  sgWindow.setApplet(this);
  sgWindow.init();

  // Places the window in the centre of a BorderLayout, then switches to a null layout and fixes
  // the applet, and the window with it, at 430 by 270 pixels.
  setLayout (new BorderLayout());
  add("Center",sgWindow);



  setLayout (null);
  setSize(430, 270);
  sgWindow.setSize(getSize());
}


public void start()
{

  sgWindow.start();

}

}
