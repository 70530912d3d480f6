package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

/**
 * <code>XGroupElement</code> is a concrete <code>XElement</code> that contains
 * 0 or more input-elements. It draws them inside a <code>Panel</code> surrounded
 * by a box with a title. 
 *<p>
 * The following DTD describes the XGroupElement:
 *
 * <PRE>
 * <!ELEMENT group (help?, text, extra-text?, entry-field*, extra-text?)>
 *    
 * </PRE>
 *
 * <ul>
 *   <li> <b>text</b> of the element is used as the title in the top line border.
 *   <li> <b>Help</b> is valid with this element.
 * </ul>
 * <p>
 */ 
public class XGroupElement extends XCompoundElement
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";

    /**
     * Constructs an empty, unlinked, <CODE>XGroupElement</CODE>.
     */
    public XGroupElement()
    {
        super();
    }

    /**
     * Constructs an <CODE>XGroupElement</CODE> linked to a parent element.
     *
     * @param parent the <CODE>XElement</CODE> to which this will be linked.
     *
     */
    public XGroupElement(XElement parent)
    {
        super(parent);
    }

    /**
     * Add itself to the GUI.
     *
     * @param panel the GUI panel to which it should add itself
     * @param column the column to use for the new GUI components.
     * @param row the row to use for the new GUI components.
     * @param width the width available to the group
     * @param inSequence <code>true</code> if the calling element is in a sequence
     */ 
    public void draw(Panel panel, int column, int row, int width, boolean inSequence)
    {
        Enumeration         elements;
        XGroupBox           localPanel;
        XElement            element;
        GridBagLayout       gblPanel;
        GridBagConstraints  gbcPanel;
        String              title;
        int                 gapInSequence;

        // Each nesting level takes 24 pixels off the width handed to the children, leaving room
        // for the box border and its side placeholders.
        width = width - 4 - 20;

        if (!isEndingElement())
        {

            // Create a panel
            title = SGFunctions.processSymbols(text(), variableSet(), objectSet());
            // When there is a title, the gap below it is cut from 10 to 5, because the box's top
            // inset already leaves room for the title.
            int secondHorizontalGap = 10;

            if (title.trim().length() > 0)
            {
                localPanel = new XGroupBox(title);
                if (secondHorizontalGap > XGroupBox.TOP_LINE_GAP)
                {
                    secondHorizontalGap -= XGroupBox.TOP_LINE_GAP;
                }
            }
            else
            {
                localPanel = new XGroupBox();
            }
            addWindow(localPanel); 

            localPanel.setLayout(new GridBagLayout());

            gapInSequence = (inSequence)?(5):(15);
            int nextRowToUse = 0;

            // Setup common constraints
            gbcPanel = new GridBagConstraints();

            gbcPanel.gridx = 0;
            gbcPanel.gridy = nextRowToUse;
            gbcPanel.gridwidth = 1;
            gbcPanel.gridheight = 1;        
            gbcPanel.fill = GridBagConstraints.NONE;
            gbcPanel.anchor = GridBagConstraints.WEST;

            gbcPanel.weightx = 0;
            gbcPanel.weighty = 0;

            gbcPanel.insets = new Insets(0,0,0,0);

            // Placeholders in columns 0 and 3 keep a fixed margin on both sides, so children
            // always sit in columns 1 and 2 inside the border.
            XPlaceHolder ph = new XPlaceHolder(XGroupBox.TOP_LINE_BEGIN_SEGMENT_LENGTH,0);
            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(ph, gbcPanel);
            localPanel.add(ph);

            gbcPanel.gridx = 3;
            ph = new XPlaceHolder(XGroupBox.TOP_LINE_BEGIN_SEGMENT_LENGTH,0);
            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(ph, gbcPanel);
            localPanel.add(ph);

            gbcPanel.gridx = 1;
            // The post-increment places this spacer in row 0 and moves the children to start at
            // row 1.
            gbcPanel.gridy = nextRowToUse++; // increment for the next group of two items - the placeholder
            gbcPanel.gridwidth = 1;
            gbcPanel.gridheight = 1;

            // First make a spacer to next line
            // Only really need to do this if title wants more space
            ph = new XPlaceHolder(width,secondHorizontalGap);
            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(ph, gbcPanel);
            localPanel.add(ph);

            elements = childElements.elements();
            while (elements.hasMoreElements())
            {
                element = (XElement) elements.nextElement();

                // Add component
                element.draw(localPanel, 1, nextRowToUse++, width, inSequence);

                // If we have more components, add a gap to next
                if (elements.hasMoreElements())
                {
                    // The gap placeholder is registered with the child, so it goes away with the
                    // child's windows; it is 5 pixels in a sequence and 15 otherwise.
                    ph = new XPlaceHolder(0, gapInSequence);
                    element.addWindow(ph);
                    // gridx is still 1 from the first spacer, so gaps sit in the child column.
                    gbcPanel.gridy = nextRowToUse++;  // increment for the next group of two items - the placeholder
                    gblPanel = (GridBagLayout) localPanel.getLayout();
                    gblPanel.setConstraints(ph, gbcPanel);
                    localPanel.add(ph);
                }

            } // end of: while (elements.hasMoreElements())


            gbcPanel.gridy = nextRowToUse++; // increment so that we will have a final gap
            // A final spacer the height of the begin segment keeps the last child off the bottom
            // border, even when there are no children.
            ph = new XPlaceHolder(0,XGroupBox.TOP_LINE_BEGIN_SEGMENT_LENGTH);
            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(ph, gbcPanel);
            localPanel.add(ph);

            // Add self to panel
            gbcPanel.gridx = column;
            gbcPanel.gridy = row;
            gbcPanel.gridwidth = 1;
            gbcPanel.gridheight = 1;
            gbcPanel.fill = GridBagConstraints.HORIZONTAL;
            gbcPanel.anchor = GridBagConstraints.WEST;

            // The group takes extra width in the parent so its box stretches across the row.
            gbcPanel.weightx = 1;
            gbcPanel.weighty = 0;

            gbcPanel.insets = new Insets(0,0,0,0);


            gblPanel = (GridBagLayout) panel.getLayout();
            gblPanel.setConstraints(localPanel, gbcPanel);

            panel.add(localPanel);
        } // end of: if (!isEndingElement())
    } // end of: draw()
} // end of class: XGroupElement
