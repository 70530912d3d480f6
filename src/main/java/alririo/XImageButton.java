package alririo;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.FilteredImageSource;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An XImageButton is a lightweight button, containing an artwork image instead of a string.
*/

public class XImageButton extends Canvas 
implements MouseListener, KeyListener, Runnable {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";



	// the artwork used for display the current status of this button

  private Image image, enabledImage, disabledImage, overImage;

	// the status of a button
	private volatile boolean buttonIsDown = false;
	private boolean enabled = true;
	private boolean hasFocus = false;

	// I am holding this variable since this class does not support a setState method.
	// Consequently I need this variable to be able to detect if a mouse is released when it
	// is still pressed but not in the bottons space.  Or if a mouse is pressed in the space
	// of the button and then moves from the space of the button.
	
	private boolean mouseIsIn = false, mouseIsDown = false;



	// tracker is used as an image loader


	private MediaTracker tracker;

	// listeners is used to store the list of action listeners
	private ActionListener listener;
  private Vector actionListeners;

	// if true, notifications are generated repeatedly while the button is held down
	private boolean notifyWhilePressed = false;

	// The time (in ms) before the first repeated notification while the button is held down.
	// The default is 500 (i.e., half a second).
	private int initialDelay = 500;

	// The time (in ms) between repeated notifications while the button is held down.
	// Default value: 100 (i.e, 10 actions/sec)
	private int repeatDelay = 100;

	// number of repeats after which the repeat delay is shortened, and the count of repeats so far
	private int zoomCount, counter;

	private Thread repeatThread;
  
  /** Creates an XImageButton.
		* @param i the artwork icon
		*/
  public XImageButton(Image i) {
		this(i, null);
	}

	/** Create an XImageButton with mouse over capability.  The image i is displayed in normal state,
		* the overImage when the cursor is over the button.
		* @param i the artwork icon
		* @param o the artwork icon that is displayed when the mouse is over the button
		*/
	public XImageButton(Image i, Image o) {
		image = i;

		setBackground(Color.lightGray);
		addMouseListener(this);
		addKeyListener(this);
		
		// The constructor blocks until every image has loaded, so getPreferredSize and paint see
		// real widths; an interrupt is swallowed and leaves sizes possibly at -1.
		tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		if (o != null) 
			tracker.addImage(o,1);
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) { }

		enabledImage = image;
		this.overImage = o;

    // The disabled artwork is derived once from the normal image; a later overImage does not get a
    // disabled variant.
    disabledImage =
      createImage(new FilteredImageSource(image.getSource(),
                                          new XImageButtonDisableFilter()));


		// enable focus events so that processFocusEvent is called
		// even if no focus listener is registered

		enableEvents(AWTEvent.FOCUS_EVENT_MASK);	
		
	}

	/** pass to paint() */
	public void update(Graphics g) {
		// Skipping the default clear avoids flicker; paint covers the whole area itself.
		paint(g);
	}

	/** Draws the button border, the artwork and the focus rectangle. */
  public void paint(Graphics g) { 
		Dimension d = getSize();

		int r = d.width    - 2;// w/o border
    int b = d.height   - 2;

    int iw = image.getWidth(this);
    int ih = image.getHeight(this);
          
    // Centers the image inside the area left after 1 pixel of border and 2 of shading, e.g. a
    // 30x20 button with a 24x14 image gives cx = (30-24-3)/2+1 = 2.
    int cx = (d.width - iw - 3)/2 + 1; // center point
		// subtract 3 to allow space for shading
		// add 1 for position of actual image.
    
    int cy = (d.height - ih - 3)/2 + 1;
          

          
		// paint the background of the button (without shading)
		g.setColor(Color.lightGray);
		g.fillRect(0,0, d.width, d.height);


		// The pressed image is drawn one pixel down and right of the raised one to look sunk.
		if (buttonIsDown) { // button is down (either with shading and etched)

			g.drawImage(image, cx+1, cy+1, this);
			                                 
			// shade the image

			if (enabled)
				g.setColor(Color.black);
			else
				g.setColor(Color.gray);					

        	g.drawLine(0,0, r,0);
			g.drawLine(0,0, 0, b);

			
			g.setColor(Color.gray);
			g.drawLine(1,1,r,1);
			g.drawLine(1,1,1,b);
			
			g.setColor(Color.white);
			g.drawLine(0, b+1, r+1, b+1);       // bottom edge
			g.drawLine(r+1, 0, r+1, b+1);       // right edge
			
			} 
			else { // button is up

			g.setColor(Color.white);

        g.drawLine(0,0, r,0);
        g.drawLine(0,0, 0, b);
        g.setColor(Color.gray);
        g.drawLine(1,b,r,b);
        g.drawLine(r,1,r,b);

			// shade the outline of the button
			
			if (enabled)
				g.setColor(Color.black);
			else
				g.setColor(Color.gray);

			
			// shade right lower edge of button

			g.drawLine(0, b+1, r+1, b+1);
			g.drawLine(r+1, 0, r+1, b+1);

			// paint buttons with image

			g.drawImage(image, cx, cy, this);




		}
		// draw dashed rectangle if focus is in the button


		if (hasFocus && enabled) {
      g.setColor(Color.black);
			// Inset the focus dots 3 pixels inside the border on each side.
			int a = d.width  - 1 - 2 - 2;  // w/o border
			int c = d.height - 1 - 2 - 2;
			// avoid negative values
			if (a < 3) a = 3;
			if (c < 3) c = 3;

			// Both ends of each dotted edge are kept at an odd offset from 3 so corner dots line
			// up, e.g. a=8 becomes 9.
			if ((a-3)%2 == 1) ++a; // guarantee alignment of dots
			if ((c-3)%2 == 1) ++c;
			
			for (int i=3; i<=a; i+=2) {
				g.drawLine(i, 3, i, 3);
				g.drawLine(i,c, i,c);
			}
			
			for (int j=5; j<c; j+=2) {
				g.drawLine(3, j, 3, j);
				g.drawLine(a, j, a, j);
			}
            return;
    }

		

	}

	/** The size of the button is the height, width of the artwork image plus 3 (one for normal border, two for shading
		* the lower and right border). */
  public Dimension getPreferredSize() {
		return new Dimension(image.getWidth(this)  + 3,
                              image.getHeight(this) + 3);
        
        
    }
  public Dimension getMinimumSize() {
		return getPreferredSize();
  }

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		// State changes only on a real transition, so repeated calls do not repaint; the image
		// swap also replaces any overImage being shown.
		if (b && !enabled) {
			image = enabledImage;
			enabled = b;
			repaint();
		} else if (!b && enabled) {
			image = disabledImage;
			enabled = b;
			repaint();
		}
		else {
			return;
		}
	}

	/** Returns true if the button is enabled, or false otherwise */
	public boolean isEnabled() {
		return enabled;
	}

	/** Returns the action command which is the string representation of the artwork.  This is to make it
		* compatible with the Buttn where an ActionEvent is delivered on the the mouse-up event */
  public String getActionCommand() {
    // The command string depends on the currently shown image, so it can differ between normal,
    // over and disabled states.
    return image.toString();
  }
   
	/** Notifies all registered action listeners. */
  public void informActionListeners() {
		// No listener has ever been added, so there is nobody to notify.
		if (actionListeners == null)
			return;

		ActionEvent a = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,getActionCommand());
		for (Enumeration en = actionListeners.elements();
				 en.hasMoreElements() ; ) {
			ActionListener l = (ActionListener)en.nextElement();
			l.actionPerformed(a);
		}
	}

		
	// The following code overrides the focus handling
  // processFocusEvent() method in java.awt.Component

  public boolean isFocusTraversable() {
		return true;
	}

  protected void processFocusEvent(FocusEvent e) {
      super.processFocusEvent(e);
      if (e.getID() == FocusEvent.FOCUS_GAINED) {
          hasFocus = true;
      } else {
          hasFocus = false;
      }
      repaint();
	}

  /** Set approperiately the notify-while-pressed policy.  The notificatin may be generated continuously while
		* the button is pressed, or just a single notification generated when the button is released. */
	public void setNotifyWhilePressed(boolean b) {
		notifyWhilePressed = b;
	}

		/** Set the (approximated) time in milliseconds before the first repeated notification is generated
			* while the button is held down.
			* The default is 500 (i.e., half a second).
		*/
	public void setInitialDelay(int i) {
		initialDelay = i;
	}

	/** Sets the (approximated) time in milliseconds between repeated notifications
		* while the button is held down.
		* The default is 100 (i.e., 1,tenth of a second or 10 repeats per second)
		*/

	public void setRepeatDelay(int i) {
		repeatDelay = i;
	}

	/** If set larger than 0 the repeat delay is set to 1/3 its original value after that many repeat messages are fired.
		* This is useful for functions that scroll a certain amount each time, so that continously increasing
		* action count results in a zooming effect.
		* By default this is set to 0 and no zooming occurs.
		*/
	public void setZoomCount(int i) {
		zoomCount = i;
	}

  public void mouseEntered(MouseEvent e) {
		mouseIsIn = true;


		// overImage is shown only while enabled, so a disabled button keeps its grey artwork.
		if(overImage != null && enabled)  {
			image = this.overImage; // display overImage
			repaint();
		}
		// Re-entering with the mouse still held shows the button pressed again and wakes the
		// repeat thread.
		if (mouseIsDown) {          // if the mouse has entered the button with the mouse down
			buttonIsDown = true;
			if (notifyWhilePressed) {
				if (repeatThread != null)    
					synchronized (this) { notify(); }
			}
			repaint();
		}
  }
  public void mouseExited(MouseEvent e) {
		mouseIsIn = false;
		if (overImage != null && enabled) {
			image = enabledImage;
			repaint();
		}
		// Leaving while pressed pauses repeating without ending it: the repeat thread waits while
		// the button is not shown pressed. Release outside then fires nothing.
		if (buttonIsDown) { // if the button is shown pressed
			buttonIsDown = false;
			repaint();
		}
  }

  public void mousePressed(MouseEvent e) {
		mouseIsDown = true;      
    if (enabled && mouseIsIn) {
			requestFocus();
			buttonIsDown = true;
			repaint();
			if (notifyWhilePressed) {
				// One notification fires at once on press; the thread supplies the repeats after
				// initialDelay.
				if (repeatThread == null) { // create thread only if it has not been created yet
					informActionListeners();
					repeatThread = new Thread(this);
					repeatThread.start();
				}
			} 
    }
  }
  public void mouseReleased(MouseEvent e) {     
		// The repeat thread is ended on any release, whether or not the pointer is inside.
		if (notifyWhilePressed ){
			if (repeatThread != null){
				repeatThread.interrupt();
				repeatThread = null;
			}
		}
		mouseIsDown = false;
		if (buttonIsDown) {
			// In single-notification mode the event fires only if the button was still shown
			// pressed, so releasing outside cancels the click.
			if (!notifyWhilePressed) {
				informActionListeners();
			}   
			buttonIsDown = false;
			repaint();
		}
	}
  public void mouseClicked(MouseEvent e) { /* not used */
	}

	/**
	 * Called by Thread start, continously generates notifications
	 */
	public synchronized void run() {

		// The counter restarts for each press, so zooming applies per hold.
		counter = 0;
		try {
			// Run while the button is still down
			wait(initialDelay);

		while (true) {
				while (!buttonIsDown)
					wait();
				informActionListeners();
				counter++;
				// After zoomCount repeats the wait drops to a third, e.g. 100 ms becomes 33 ms.
				if (zoomCount>0 && counter >= zoomCount) {
					wait(repeatDelay/3);
				} else {
					wait(repeatDelay);
				}
		}
		} catch (InterruptedException e) {
			return;
		}
	}
	
	/** Registers the specified <b>ActionListener</b> so that it receives <b>ActionEvents </b> from this button. */
	public void addActionListener(ActionListener l) {
		if (actionListeners == null) { 
			actionListeners = new Vector();
		}
    actionListeners.addElement(l);
	}

	/** Removes the specified <b>ActionListener</b> so that it no longer receives <b>ActionEvents </b> from this button. */
	public void removeActionListener(ActionListener l) {
    // Throws NullPointerException if no listener was ever added.
    actionListeners.removeElement(l);
	}
	
	


	/** This method is not used */
	public void keyPressed(KeyEvent e) { /* not used */ }

	// if the spacebar has been released, release the button and fire an event unless notifying while pressed
	public void keyReleased(KeyEvent e) { 
		// Space release fires the single notification even when the button was not shown pressed.
		if ((e.getKeyChar()== ' ')) {
			if (buttonIsDown) {
				buttonIsDown = false;
				repaint();
			}
			if (!notifyWhilePressed) {
				informActionListeners();
			}
		}
		
	}

	// the spacebar has been pressed with a focus on the button
	public void keyTyped(KeyEvent e) { 
		// In repeat mode each typed space, including auto-repeat, fires one notification.
		if ((e.getKeyChar() == ' ')) {
			if (!buttonIsDown) {
				buttonIsDown = true;
				repaint();
			}
			if (notifyWhilePressed) {
				informActionListeners();
			}
		}
	}

	

}
