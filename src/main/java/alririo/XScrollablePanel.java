/*
 * Wraps one component in a panel that scrolls it by moving it to negative offsets inside a
 * viewport panel. The panel is its own layout manager: layoutContainer resets both scrollbars to
 * zero and places them along the right and bottom edges. manageScrollbars shows a bar wherever the
 * viewport's preferred size exceeds its current size, and adjustViewPort shrinks the viewport to
 * leave room for it. Scrollbar events come back through adjustmentValueChanged, which calls
 * scroll() to reposition the component and to record the last values in hLast and vLast.
 */
package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class XScrollablePanel extends Panel implements LayoutManager, 
                                                       AdjustmentListener {
    public static final String	COPYRIGHT =
      "\n\n"
      + "(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
	
	
    /**
     * Holds only the scrolled component and sizes it through XLazyLayout, so the component can be
     * larger than the viewport and be clipped by it.
     */
    Panel viewPort;
    Scrollbar vbar;
    Scrollbar hbar;
	
    boolean hbarIsShowing=false;
    boolean vbarIsShowing=false;
	
    Component scrolledComponent;
    Dimension prefSize = new Dimension();
	
    int hLast; // saved from last scrollbar value adjustment
                // (previous horizontal scrollbar value)
    int vLast; // similarly for vertical scrollbar
	
    /**
     * Builds the scrollbars and viewport first through the no-argument constructor, because
     * setComponent needs the viewport to exist.
     */
    public XScrollablePanel (Component component) {
	this ();
	setComponent(component);
    }


    public XScrollablePanel () {
	viewPort = new Panel ();
	hbar = new Scrollbar (Scrollbar.HORIZONTAL);
	vbar = new Scrollbar (Scrollbar.VERTICAL);

	// The panel lays out its own children, so the names passed to add below are ignored by
	// addLayoutComponent.
	setLayout(this);
	
	add("Not used",vbar);
	add("Not",hbar);
	add("Not",viewPort);
	
	viewPort.setLayout(new XLazyLayout());
	
	hbar.addAdjustmentListener(this);
	vbar.addAdjustmentListener(this);
    }

    /**
     * Hides both bars until the next layout decides whether they are needed, and replaces any
     * previous component so the viewport holds at most one.
     */
    public void setComponent(Component c) {
	vbar.setVisible(false);
	hbar.setVisible(false);

	if (scrolledComponent != null) {
	    viewPort.remove(scrolledComponent);
	}
	scrolledComponent = c;
	viewPort.add("scroll!",c);
    }

    public void addLayoutComponent(String name, Component comp) {}
   
    public void layoutContainer(Container target) {
	Insets		insets = target.insets();
	Dimension	size = target.size();

	// drawable area
	int		top = insets.top;
	int		left = insets.left;
	int		bottom = size.height - insets.bottom;
	int		right = size.width - insets.right;

	Dimension	vSize = vbar.preferredSize();
	Dimension	hSize = hbar.preferredSize();
       
	// A new layout always starts scrolled to the top-left, with the saved previous values reset to
	// match.
	hbar.setValue(0);
	vbar.setValue(0);
	hLast=0;
	vLast=0;

	vbar.setBounds((right - vSize.width), top, 
		       vSize.width, bottom-top);
       

	// The horizontal bar is shortened by the vertical bar's width so the two do not overlap in the
	// bottom-right corner.
	hbar.setBounds(left,(bottom - hSize.height), 
		       (right - left - vSize.width), hSize.height);
	
	viewPort.setBounds(left,top,right,bottom);
	manageScrollbars(target);
	scroll();	
    }

    /**
     * Adds room for both scrollbars to the component's own size, whether or not they end up
     * visible.
     */
    public Dimension minimumLayoutSize(Container target) {
	System.out.println("minimumLayoutSize");
	Dimension	dim = new Dimension(scrolledComponent.minimumSize());
	
	dim.height +=  hbar.preferredSize().height;
	dim.width +=  vbar.preferredSize().width;

	return dim;
    }


    public Dimension preferredLayoutSize(Container target) {
	Dimension	dim = new Dimension(scrolledComponent.preferredSize());

	dim.height +=  hbar.preferredSize().height;
	dim.width +=  vbar.preferredSize().width;
	
	return dim;
    }

    public void removeLayoutComponent(Component comp) {}


    /**
     * The order matters: each bar that becomes visible shrinks the viewport before the next test
     * reads its size. For example, a viewport 200 wide with a preferred width of 500 gets a unit
     * increment of 40, a block increment of 200 and a value range of 0 to 300.
     */
    private void manageScrollbars(Container target) {
	if (scrolledComponent == null) {
	    return;
	}
	Dimension sSize = viewPort.getSize();
	Dimension sPrefSize = viewPort.getPreferredSize();
	 
	if (sPrefSize.width > sSize.width) {
	    hbarIsShowing = true;
	    hbar.setVisible(true);
	    adjustViewPort(target);
	} else {
	    hbarIsShowing = false;
	    hbar.setVisible(false);
	}

	if (sPrefSize.height > sSize.height) {
	    vbarIsShowing = true;
	    vbar.setVisible(true);
	    adjustViewPort(target);
	} else {
	    vbarIsShowing = false;
	    vbar.setVisible(false);
	}
	
	// this is required for the case of minimum size change where
	// horizontal scroll bar may have displaced so much of the viewport
	// that we lose the vertical scrollbar.
	if ((vbarIsShowing) && (sPrefSize.width > viewPort.getSize().width)) {
	    hbarIsShowing = true;
	    hbar.setVisible(true);
	    adjustViewPort(target);
	}

	Dimension spSize = viewPort.getSize();
	if (hbarIsShowing) {
	    if (spSize.width < 5) {
		hbar.setUnitIncrement(1);
		hbar.setBlockIncrement(1);
	    } else {
		hbar.setUnitIncrement(spSize.width/5);
		hbar.setBlockIncrement(spSize.width);
	    }
	    hbar.setValues(hbar.getValue(), spSize.width, 0, 
			   sPrefSize.width);
	}
	
	if (vbarIsShowing) {
	    // Only the block increment is set for the vertical bar; its unit increment comes from
	    // setVerticalLineIncrement.
	    if (spSize.height < 1) {
		vbar.setBlockIncrement(1);
	    } else {
		vbar.setBlockIncrement(spSize.height);
	    }
	    vbar.setValues( vbar.getValue(), spSize.height, 0, 
			    sPrefSize.height);
	}
    }



    /**
     * Fits the viewport to the area inside the insets, minus the current size of each bar that is
     * flagged as showing.
     */
    public void adjustViewPort(Container target) {
	Insets		insets = target.insets();
	Dimension	size = target.size();
	int		top = insets.top;
	int		left = insets.left;
	int		bottom = size.height - insets.bottom;
	int		right = size.width - insets.right;
	int		vScrollbarWidth = 0;
	int		hScrollbarHeight = 0;

	if (vbarIsShowing) {
	    vScrollbarWidth =  vbar.size().width;
	}
	if (hbarIsShowing) {
	    hScrollbarHeight =  hbar.size().height;
	}

	viewPort.setBounds(left,top,(right - vScrollbarWidth),
			   (bottom - hScrollbarHeight));
    }

    /**
     * A value of zero selects a default of 15.
     */
    public void setVerticalLineIncrement(int l) {
	if (l==0) {
	    l=15;
       }
       vbar.setUnitIncrement(l);
    }

    /**
     * Reports zero for both preferred and minimum size, so the enclosing layout decides how much
     * space the panel gets, whatever the size of the scrolled component.
     */
    public Dimension preferredSize() {
	return new Dimension (0, 0);
    }

    public Dimension minimumSize() {
	return preferredSize();

    }


    /**
     * On a line step, the expected value is the last recorded value plus or minus the unit
     * increment. If the bar reports anything else, it is forced to that value, except when the
     * os.name property names one particular system. Every event, including block and drag events,
     * then ends in scroll().
     */
    public void adjustmentValueChanged(AdjustmentEvent e) 
    {
	if ((e.getAdjustmentType() == e.UNIT_INCREMENT)	    
	    || (e.getAdjustmentType() == e.UNIT_DECREMENT)) {
	    Scrollbar b;
	    int  last;
	    int increment=0; 
	    if (e.getAdjustable() == vbar) {
		b = vbar; last=vLast;
	    }
	    else { 
		b=hbar; last=hLast; 
	    }
	    int current = b.getValue();

	    increment =  b.getUnitIncrement();
	    if (e.getAdjustmentType() == e.UNIT_DECREMENT) {
		increment = - increment;
	    }
	    if (current != (last+increment)) {
		String osName = System.getProperty("os.name");
		if ( osName.indexOf("OS/2") == -1 ) {
		  b.setValue(last + increment);
		}
	    } 
	}     
	scroll();
    }

    /**
     * Moving the component to the negated bar values shows the part of it that starts at those
     * offsets. The values are saved as the baseline for the next line step.
     */
    public void scroll() {

	if (scrolledComponent == null) {
	    return;
	}
	int hValue = hbar.getValue();
	int vValue = vbar.getValue();
	scrolledComponent.setLocation(-hValue,-vValue);
	vbar.setValue(vValue);
	hbar.setValue(hValue);
	hLast = hValue;
	vLast = vValue;
    }

}
