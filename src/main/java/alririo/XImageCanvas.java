package alririo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * An XImageCanvas displays an image.
*/

public class XImageCanvas extends Canvas 
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";



  // the artwork used for display
  private Image image;


  // tracker is used to load the icon

  private MediaTracker tracker;

  
  /** Creates an XImageCanvas.
		* @param i the artwork icon
		*/
  public XImageCanvas(Image i) {
		image = i;
		setBackground(Color.lightGray);
		
		// Blocks until the image is loaded so its size is known for layout.
		tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		try {
			tracker.waitForAll();
    }catch (InterruptedException e){}
    
	}
  /** draw a current artwork image */
  public void paint(Graphics g) { 
       Dimension d = getSize();

    int iw = image.getWidth(this);
    int ih = image.getHeight(this);
    
		// paint the background of the image with the background color
    g.clearRect(0,0, d.width, d.height);

		g.drawImage(image, 0, 0, this);


  }
  public Dimension getPreferredSize() {
		return new Dimension(image.getWidth(this),
                              image.getHeight(this) );
        
  }
  public Dimension getMinimumSize() {
		return getPreferredSize();
  }
	
}
