/*
 * Measures, word-wraps and paints a list of styled text runs, then turns clicks on hyperlink runs
 * into calls back to the owning element. Runs are added with addString. The font comes from the
 * parent element through setFonts, on the first sizing or paint. calcSize simulates the wrapped
 * layout once and caches the result in myMinSize. paint relies on that cached size to create an
 * offscreen image, draws every run into it while recording hyperlink hit rectangles, and later
 * paints just copy the image. The mouse handlers hit-test those rectangles to fire links and
 * switch the cursor.
 */
package alririo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.BreakIterator;
import java.util.Enumeration;

public class XRichTextCanvas extends Canvas implements MouseListener, MouseMotionListener
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
	
	/**
	 * Runs in the order they were added; a run's index here is the string number stored in
	 * rectangles and passed to processHyperlink.
	 */
	private XVector 	textStrings;
	/**
	 * Hit areas for hyperlink runs, rebuilt only when paint renders the offscreen image.
	 */
	private XVector 	rectangles;
	/**
	 * Overwritten by the parent's text width in calcSize, and widened there when a single piece
	 * cannot fit.
	 */
	private int 		minWidth = 300;
	private int 		minHeight = 40;
	private int			fontSize;
	private String		fontName;
	private XRichTextElement	parentElement;
	private boolean		fontsAreSet = false;
	/**
	 * Cached layout size; it is only assigned when null, and nothing in this class resets it.
	 */
	private Dimension 	myMinSize;
    /**
     * Once created, paint only copies this image, so runs added afterwards are not drawn.
     */
    private Image 		img;
    private boolean		bEnabled = true;
    private XRichTextRectangle mouseDownInRect;
    /**
     * Rectangle under the pointer at the last move, so the cursor changes only on entering or
     * leaving a link area.
     */
    private XRichTextRectangle mouseMoveRect;
    /**
     * Stays true only while the content is one unstyled run that fits on one line, so the parent
     * may show a plain label instead.
     */
    public boolean 		bCanBeLabel = true;

    public XRichTextCanvas(XRichTextElement p)
	{
		textStrings = new XVector(3, 3);
		rectangles = new XVector(3, 3);
		parentElement = p;
		// The canvas is its own listener for presses, releases and moves.
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}
	
	public Dimension getPreferredSize()
	{
		return(calcSize());
	}

	public Dimension getMinimumSize()
	{
		return(calcSize());
	}

	public void addString(String s, boolean bold, boolean italic,
							boolean underlined, boolean fixedWidth,
							boolean hyperlink, boolean bLineBreak,
                            boolean preformatted, Color color)
	{
		XRichTextString xrs = new XRichTextString(s, bold, italic,
									underlined, fixedWidth, hyperlink,
									bLineBreak, preformatted, color);
		textStrings.addElement(xrs);
		// Example: one plain "Hello" keeps the flag true; a second run or any style flag clears
		// it, and nothing here sets it back.
		if ((textStrings.size() > 1) || bold || italic || underlined ||
				fixedWidth || hyperlink || bLineBreak || preformatted)
			bCanBeLabel = false;
	}

	public void clearStrings()
	{
		textStrings.removeAllElements();
	}

	public void setFonts()
	{
		fontsAreSet = true;
		// Font name and size follow the parent window's font; fixed-width runs keep their own font
		// name (see XRichTextString.setFont).
		fontName = new String(parentElement.fontName());
		fontSize = parentElement.fontSize();
		// Only the runs present at this call receive the font.
		Enumeration e = textStrings.elements();
		XRichTextString xrs;
		while (e.hasMoreElements())
			{
			xrs = (XRichTextString)e.nextElement();
			xrs.setFont(fontName, fontSize);
			}
	}

	public Dimension calcSize()
	{
		// minX is the x reached on the current line, cnt the number of pieces on it, and minY the
		// current baseline, starting one base-font line down.
		if (myMinSize == null)
			{
			if (!fontsAreSet)
				setFonts();
			int minX = 0;
			int cnt = 0;
			int minY;
			FontMetrics fm;
			minWidth = parentElement.textWidth();
			fm = Toolkit.getDefaultToolkit().getFontMetrics(new Font(fontName, Font.PLAIN, fontSize));
			cnt = 0;
			minY = fm.getHeight();
			Enumeration e = textStrings.elements();
			XRichTextString xrs;
			while (e.hasMoreElements())
				{
				xrs = (XRichTextString)e.nextElement();
				fm = Toolkit.getDefaultToolkit().getFontMetrics(new Font(xrs.fontName, xrs.style, xrs.fontSize));
                // A run with a line break starts a new line before any of its text is placed.
                if (xrs.breakText)
				    {
    				minY += fm.getHeight();
					minX = 0;
					cnt = 0;
				    }
                // Force wordwrap here
                // First, use BreakIterator to determine where to break
                BreakIterator iter = BreakIterator.getLineInstance();
                iter.setText(xrs.text);
                // The text's end offset is taken before first() rewinds; next() returns -1
                // (BreakIterator.DONE) after the last boundary.
                int statPos = iter.last();
                int begPos = iter.first();
                int endPos = iter.next();
                String text;
                while (endPos != -1)
                    {
                    text = xrs.text.substring(begPos, endPos);
                    // add an extra space to the last piece of every string
                    // except the last string, so the last word of one
                    // XRichTextString doesn't go together with the first word
                    // of the next string
                    if ((endPos == statPos) && e.hasMoreElements())
                        text += " ";
                    begPos = endPos;
                    minX += fm.stringWidth(text);
                    // Example: wrap width 100, line at 80, next piece 30 wide gives 110; since the
                    // line already has pieces, the piece moves down and minX becomes 30.
                    if (minX > minWidth)
                        {
                        if ((cnt > 0) && !xrs.preformatted)
                            {
                            bCanBeLabel = false;
                            minY += fm.getHeight();
                            minX = fm.stringWidth(text);
                            cnt = 1;
                            if (minX > minWidth)
                                minWidth = minX;
                            }
                        else
                            {
                            minWidth = minX;
                            cnt++;
                            }
                        }
                    else
                        cnt++;
                    endPos = iter.next();
                    }
                }
			// The final height is the last baseline plus the descent of the last font measured.
			minHeight = minY + fm.getDescent();
			myMinSize = new Dimension(minWidth, minHeight);
			}
		return(myMinSize);
	}
	
	public void setSize(Dimension newSize)
	{
		super.setSize(newSize);
		System.out.println("We're in our resize routine!");
		// There are no graphics until the canvas is shown.
		Graphics g = getGraphics();
		if (g != null)
			{
			update(g);
			g.dispose();
			}
	}
	
	/**
	 * Skips the background clear of the default update; the image covers the area.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		// Painting holds the parent window's syncher lock, so it is serialized with any other code
		// holding that lock.
		synchronized (parentElement.parentWindow().syncher)
			{
			Graphics 		g2;
			FontMetrics		fm;
			XRichTextString	xrs;
			boolean	underlined;
			boolean	bHyperlink = false;
			int hlStart = 0;
			int hlHeight = 0;
			int hlY = 0;
			if (img != null)
				{
				g.drawImage(img, 0, 0, this);
				}
			else
				{
				if (!fontsAreSet)
					setFonts();

                rectangles.removeAllElements();
				// The image size comes from myMinSize, so calcSize must have run before the first
				// paint.
				int width = myMinSize.width;

				img = createImage(width, myMinSize.height);
				g2 = img.getGraphics();
	
				int minX = 0;
				int endX = 0;
				int minY;
                // Index of the current run, stored in each hyperlink rectangle.
                int lastStat = 0;
				fm = Toolkit.getDefaultToolkit().getFontMetrics(new Font(fontName, Font.PLAIN, fontSize));
				minX = 0;
				minWidth = width;
				minY = fm.getHeight();
				Enumeration e = textStrings.elements();
				while (e.hasMoreElements())
				    {
					xrs = (XRichTextString)e.nextElement();
					g2.setFont(new Font(xrs.fontName, xrs.style, xrs.fontSize));
					g2.setColor(xrs.color);
					fm = Toolkit.getDefaultToolkit().getFontMetrics(g2.getFont());
					underlined = xrs.underlined;
					if (xrs.breakText)
						{
						minY += fm.getHeight();
						minX = 0;
						endX = 0;
						}
					if (xrs.hyperlink)
						{
						// The hit area starts one pixel left of the run and three pixels below the
						// top of its line.
						hlStart = minX - 1;
						hlHeight = fm.getHeight();
						hlY = minY - fm.getHeight() + 3;
						bHyperlink = true;
						}
                    // Force wordwrap here
                    // First, use BreakIterator to determine where to break
                    BreakIterator iter = BreakIterator.getLineInstance();
                    iter.setText(xrs.text);
                    int statPos = iter.last();
                    int begPos = iter.first();
                    int endPos = iter.next();
                    String text;
                    while (endPos != -1)
                        {
                        text = xrs.text.substring(begPos, endPos);
                        // add an extra space to the last piece of every string
                        // except the last string, so the last word of one
                        // XRichTextString doesn't go together with the first word
                        // of the next string
                        if ((endPos == statPos) && e.hasMoreElements())
                            text += " ";
                        begPos = endPos;
                        endX += fm.stringWidth(text);
                        // Unlike calcSize, drawing wraps whenever the piece overflows, even the
                        // first piece on a line.
                        if (endX > minWidth)
                            {
                            // A link split across lines gets one rectangle per line: the part
                            // already on this line is closed, and the next rectangle starts at the
                            // left edge of the new line.
                            if (bHyperlink)
                                {
                                int w = minX - hlStart - 1;
                                // Pieces four pixels wide or narrower get no rectangle.
                                if (w > 4)
                                    {
                                    XRichTextRectangle rect = new XRichTextRectangle(hlStart, hlY, w, hlHeight, lastStat);
                                    rectangles.addElement(rect);
                                    }
                                hlStart = -1;
                                hlY = minY + 3;
                                hlHeight = fm.getHeight();
                                }
                            minY += fm.getHeight();
                            minX = 0;
                            endX = fm.stringWidth(text);
                            }
                        g2.drawString(text, minX, minY);
                        // The underline runs one pixel below the baseline, from the piece's start
                        // to one pixel before its end.
                        if (underlined)
                            g2.drawLine(minX, minY+1, endX - 1, minY+1);
                        minX = endX;
                        endPos = iter.next();
                        }
					// Closes the rectangle for the link's final line once the whole run is drawn.
					if (bHyperlink)
						{
						int w = minX - hlStart - 1;
						if (w > 4)
							{
							XRichTextRectangle rect = new XRichTextRectangle(hlStart, hlY, w, hlHeight, lastStat);
							rectangles.addElement(rect);
							}
						bHyperlink = false;
						}
                    lastStat++;
					}
				minHeight = minY + fm.getDescent();
				g.drawImage(img, 0, 0, this);
				g2.dispose();
				minHeight = minHeight - fm.getHeight();
				}
			}
	}
	
	public void setEnabled(boolean bNewEnabled)
	{
		// Repaints only when the state actually changes; the component's own enabled state is
		// always updated.
		if (bNewEnabled != bEnabled)
			{
			bEnabled = bNewEnabled;
			repaint();
			}
			super.setEnabled(bNewEnabled);
	}
	
	/**
	 * Invoked when the mouse has been clicked on a component.
	 */
    	public void mouseClicked(java.awt.event.MouseEvent e)
	{
	}
	
	/**
	 * Invoked when the mouse enters a component.
	 */
    	public void mouseEntered(java.awt.event.MouseEvent e)
	{
	}
	
	/**
	 * Invoked when the mouse exits a component.
	 */
    public void mouseExited(java.awt.event.MouseEvent e)
	{
	}
	
	
	
	/**
	 * Returns the first rectangle, in creation order, containing the point, or null when the point
	 * is on no link.
	 */
	private XRichTextRectangle getRectWithMouseEvent(MouseEvent e)
	{
		XRichTextRectangle rect;
		Enumeration rects = rectangles.elements();
		while (rects.hasMoreElements())
			{
			rect = (XRichTextRectangle)rects.nextElement();
			if (rect.rect.contains(e.getX(), e.getY()))
				return(rect);
			}
		return(null);
	}

	public void mousePressed(java.awt.event.MouseEvent e)
	{
		mouseDownInRect = getRectWithMouseEvent(e);
	}

	public void mouseReleased(java.awt.event.MouseEvent e)
	{
		XRichTextRectangle mouseUpInRect = getRectWithMouseEvent(e);
		// A link fires only when press and release both land on rectangles of the same string, so
		// dragging from one link to another does nothing.
		if ((mouseDownInRect != null) && (mouseUpInRect != null))
			{
			if (mouseUpInRect.stringNumber == mouseDownInRect.stringNumber)
				{
				parentElement.processHyperlink(mouseUpInRect.stringNumber);
				}
			}
		// Cleared on every release so a stale press cannot fire a later link.
		mouseDownInRect = null;
	}

    /**
	 * Invoked when a mouse button is pressed on a component and then 
	 * dragged.  Mouse drag events will continue to be delivered to
	 * the component where the drag originated until the mouse button is
	 * released (regardless of whether the mouse position is within the
	 * bounds of the component).
	 */
	public void mouseDragged(MouseEvent e)
	{
	}

    /**
	 * Invoked when the mouse has been moved on a component
     * (with no buttons down).
	 */
	public void mouseMoved(MouseEvent e)
	{
		XRichTextRectangle newRect = getRectWithMouseEvent(e);
		// Moving directly between two adjacent links keeps the hand cursor because both rectangles
		// are non-null.
		if (newRect == null)
		    {
		    if (mouseMoveRect != null)
		        setCursor(Cursor.getDefaultCursor());
		    }
        else
            {
            if (mouseMoveRect == null)
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        mouseMoveRect = newRect;
    }

}
