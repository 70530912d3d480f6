package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

public class XGroupBox extends Panel
{
    public final static String COPYRIGHT =
"\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";



    /**
     * These three lengths lay out the top border: a 10 pixel segment, a 5 pixel gap, the title,
     * another gap, then the rest of the line.
     */
    protected final static int TOP_LINE_BEGIN_SEGMENT_LENGTH = 10;
    protected final static int MIN_TOP_LINE_END_SEGMENT_LENGTH = 5;
    protected final static int TOP_LINE_GAP = 5;

    protected String title;


    public XGroupBox(String t)
    {
        title = t;
    }

    public XGroupBox()
    {
        this(null);
    }

    /**
      *  Sets the string to be used as the title in the top line
      *  of the border.
      *
      * @param t title of <code>XGroupBox</code>
      */
    public void setTitle(String t)
    {
        title = t;
        repaint();
    }

    /**
     *  Returns the string to be used as the title in the top line
     *  of the border.
     *
     * @return <code>String</code> representing the title.
     */
    public String getTitle()
    {
        return title;
    }

    /**
      *  To change the size of the border, this method needs to
      *  be over-ridden.
      * @return what the border will have around it.
      */
    public Insets insets()
    {
        Insets newInsets;

        if (title != null)
        {
            FontMetrics fm = getFontMetrics(getFont());
            int newTop = fm.getMaxAscent() + fm.getMaxDescent();
            newInsets = new Insets(
                newTop, 2, 2, 2);
        }
        else
        {
            newInsets = new Insets(2, 2, 2, 2);
        }
        return newInsets;
    }

    /**
      *  Returns the minimum size for the <CODE>XGroupBox</CODE>.
      *  This is the maximum of the minimum size calculated by
      *  the <CODE>Panel</CODE> and minimum size required to draw
      *  the border and title without cliping.
      *
      * @return the smallest possible size for the <CODE>XGroupBox</CODE>.
      */
    public Dimension getMinimumSize()
    {
        Dimension dim = super.getMinimumSize();
        if (title != null)
        {
            FontMetrics fm = getFontMetrics(getFont());
            // For example, a title 60 pixels wide needs 10 + 5 + 60 + 5 + 5 = 85 pixels so the
            // line ends are not clipped.
            int newWidth = TOP_LINE_BEGIN_SEGMENT_LENGTH + TOP_LINE_GAP + fm.stringWidth(title) + TOP_LINE_GAP + MIN_TOP_LINE_END_SEGMENT_LENGTH;
            newWidth = Math.max(dim.width, newWidth);
            int newHeight = Math.max(dim.height, fm.getMaxAscent() + fm.getMaxDescent() + TOP_LINE_GAP);
            return new Dimension(newWidth, newHeight);
        }
        else
        {
            return dim;
        }
    }

    /**
      *  Required to do the actual drawing on screen.  Draws the white
      *  and grey border.  And the title.
      *
      * @param graphics graphics object to draw on.
      */
    public void paint(Graphics graphics)
    {
        super.paint(graphics);
        Rectangle bounds = bounds();
        Color origcolor = graphics.getColor();
        // Two pixels are subtracted because the white highlight is drawn one pixel right of and
        // below the dark line.
        int w = bounds.width - 2;
        int h = bounds.height - 2;

        if (title != null)
        {
            FontMetrics fm = getFontMetrics(getFont());
            int titleWidth = fm.stringWidth(title);
            // The border line sits a little below the middle of the title ascent; for an ascent of
            // 10, (10 / 2) * 1.2 gives 6.
            int lineY = (int)((fm.getMaxAscent() / 2) *1.2);
            int textX = 15;
            int textTopY = fm.getMaxAscent();

            // current color
            graphics.drawLine(TOP_LINE_BEGIN_SEGMENT_LENGTH, lineY, 0, lineY);
            graphics.drawLine(0, lineY, 0, h);
            graphics.drawLine(0, h, w, h);
            graphics.drawLine(w, h, w, lineY);
            // The top line stops where the title gap ends, leaving a break in the border that the
            // title is drawn into.
            graphics.drawLine(w, lineY, TOP_LINE_BEGIN_SEGMENT_LENGTH+TOP_LINE_GAP+titleWidth+TOP_LINE_GAP, lineY);

            // Color.white
            graphics.setColor(Color.white);
            graphics.drawLine(TOP_LINE_BEGIN_SEGMENT_LENGTH, lineY+1, 1, lineY+1);
            graphics.drawLine(1, lineY+1, 1, h-1);
            graphics.drawLine(0, h+1, w + 1, h+1);
            graphics.drawLine(w + 1, h+1, w+1, lineY);
            graphics.drawLine(w-1, lineY+1, TOP_LINE_BEGIN_SEGMENT_LENGTH +
                TOP_LINE_GAP+titleWidth+TOP_LINE_GAP, lineY+1);

            graphics.setColor(origcolor);
            // The title is drawn at x 15, which is the begin segment plus the gap, with its
            // baseline at the maximum ascent.
            graphics.drawString(title, textX, textTopY);
        }
        else
        {
            // current color
            graphics.drawRect(0, 0, w, h);

            // Color.white
            graphics.setColor(Color.white);
            graphics.drawLine(w-1,1,1,1);
            graphics.drawLine(1,1,1,h-1);
            graphics.drawLine(0,h+1,w+1,h+1);
            graphics.drawLine(w+1,h+1,w+1,0);

            graphics.setColor(origcolor);
        }
    }
} // end of XGroupBox
