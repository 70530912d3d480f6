package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A richtext element. This element is used to create and hold a richtext
 * panel, which is a simple element that contains a block of formatted text.
 * Richtext elements will be wrapped, so they won't appear to the user to
 * flow.
 */
public class XRichTextElement extends XCompoundElement
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
	
	private XRichTextCanvas 	myCanvas;
	private boolean				bold = false;
	private boolean				italic = false;
	private boolean				underlined = false;
	private boolean				fixedWidth = false;
    private boolean             hyperlink = false;
    private boolean             preformatted = false;
	private double				percentage = 1.0;
	private Vector				textStrings = new Vector(3, 3);
	private Vector				stringElements = new Vector();	// the child element of each canvas string
	private int 				recWidth;

/**
 * Constructor. Use this constructor if you are creating a simple element
 * which has no parent.
 */
	public XRichTextElement()
	{
	}

/**
 * Constructor. Use this constructor for creating one of these objects from
 * a pre-existing element. Most of the time when you are using an existing
 * element, you will use this constructor.
 *
 * @param element The existing element
 */
	public XRichTextElement(XElement element)
	{
		super(element);
	}

	/**
	 * Width for wrapping, taken from the container width passed to draw.
	 */
	public int textWidth()
	{
		return(recWidth);
	}

	/**
 	* Reflow all the objects in this window.
 	*/
	public void reflow()
	{
		parentWindow().reflowPanel();
	}

    /**
     * Return the font name to be used with this element
     *
     * @return The font name
     */
	public String fontName()
	{
		return(parentWindow().getFont().getName());
	}

    /**
     * Return the font size to be used with this element
     *
     * @return The font size
     */
	public int fontSize()
	{
		return(parentWindow().getFont().getSize());
	}

	public Dimension getPreferredSize()
	{
		if (myCanvas != null)
			return(myCanvas.getPreferredSize());
		else
			return(new Dimension(200, 25));
	}

	public Dimension getMinimumSize()
	{
		if (myCanvas != null)
			return(myCanvas.getMinimumSize());
		else
			return(new Dimension(200, 25));
	}

    /**
     * Walks the child elements in order, turning tag elements into formatting state and passing
     * each element's text to the canvas with the state then active.
     */
    private void setCanvasStrings()
    {
        if (myCanvas != null)
            {
            // Dereferences parent with no null check; requires a parent to be set.
            Color color = parent.getForeground();
            XAttributeSet xas = null;
            
            myCanvas.clearStrings();
            stringElements.removeAllElements();
            XElement child;
            // The style flags are fields, so they are cleared first; formatting left open at the
            // end does not carry into the next call.
            bold = italic = underlined = fixedWidth = hyperlink = preformatted = false;
            Enumeration children = childElements.elements();
            while (children.hasMoreElements())
                {
                boolean bLineBreak = false;
                child = (XElement)children.nextElement();
                if (child.name().equals("b") || child.name().equals("th"))
                    {
                    if (child.isEndingElement())
                        bold = false;
                    else
                        bold = true;
                    }
                else if (child.name().equals("i"))
                    {
                    if (child.isEndingElement())
                        italic = false;
                    else
                        italic = true;
                    }
                else if (child.name().equals("u"))
                    {
                    if (child.isEndingElement())
                        underlined = false;
                    else
                        underlined = true;
                    }
                else if (child.name().equals("tt"))
                    {
                    if (child.isEndingElement())
                        fixedWidth = false;
                     else
                        fixedWidth = true;
                    }
                else if (child.name().equals("a"))
                    {
                    if (child.isEndingElement())
                        {
                        xas = null;
                        hyperlink = false;
                        }
                    else
                        {
                        xas = child.attributeSet();
                        hyperlink = true;
                        }
                    }
                else if (child.name().equals("br"))
                    {
                    if (!child.isEndingElement())
                        bLineBreak = true;
                    }
                else if (child.name().equals("pre"))
                    {
                    if (child.isEndingElement())
                        {
                        fixedWidth = false;
                        preformatted = false;
                        }
                    else
                        {
                        fixedWidth = true;
                        preformatted = true;
                        }
                    }
                // copy attributes from <a> statement in case
                // contained something special like href
                if (hyperlink)
                    {
                    if (!child.name().equals("a"))
                        child.copyAttributes(xas);
                    }
                String t = SGFunctions.processSymbols(child.text(), variableSet(), objectSet());
                if (preformatted)
                    {
                    // Tabs become five spaces, since each line is drawn as plain text.
                    t = SGFunctions.strChange(t, "\t", "     ");
                    String lineSep = "\n";
                    t = SGFunctions.strChange(t, System.getProperty("line.separator"), lineSep);
                    int begin = 0;
                    int end = t.indexOf(lineSep);
                    boolean bExtraFirstLine = false;
                    // Each line becomes its own string; every line after the first forces a line
                    // break. Example: "a\nb" gives "a" then "b" on a new line. Empty text adds one
                    // empty string, which keeps its line break.
                    do
                        {
                        if (end == -1)
                            end = t.length();
                        String justLine = t.substring(begin, end);
                        myCanvas.addString(justLine, bold, italic, underlined, 
                                            fixedWidth, hyperlink, 
                                            (bLineBreak | bExtraFirstLine), 
                                            preformatted, color);
                        stringElements.addElement(child);
                        begin = end + lineSep.length();
                        end = t.indexOf(lineSep, begin);
                        bExtraFirstLine = true;
                    } while (begin < t.length());
                    }
                else
                    {
                    myCanvas.addString(t, bold, italic, underlined, 
                                        fixedWidth, hyperlink,
                                        bLineBreak, false, color);
                    stringElements.addElement(child);
                    }
                }
            }
    }

    /**
     * stringNumber is the string index from the canvas; the string's child element is acted on.
     * Indices past the end are ignored.
     */
    public void processHyperlink(int stringNumber)
    {
        if (stringNumber < stringElements.size())
            {
            XElement linkElement = (XElement)stringElements.elementAt(stringNumber);
            // goto, href and action are checked separately, so one element may act on more than
            // one.
            if (linkElement.attributeExists("goto"))
                {
                String destination = linkElement.attributeValue("goto");
                if (linkElement.attributeExists("cancel"))
                    {
                    variables.addOrReplaceVariable("sg-got-here-by", "cancel");
                    }
                else
                    {
                    variables.addOrReplaceVariable("sg-got-here-by", "goto");
                    }
                if (parent != null)
                    {
                    parent.changeCurrentPanel(destination);
                    }
                }
            if (linkElement.attributeExists("href"))
                {
                String target = null;
                if (linkElement.attributeExists("target"))
                    target = linkElement.attributeValue("target");
                String destination = linkElement.attributeValue("href");
                URL url = SGFunctions.createURL(destination, parent);
                // Inside an applet a resolvable URL is opened by the browser; otherwise the href
                // value is used as a panel name.
                if (parent.isAnApplet() && (url != null))
                    {
                    if (target == null)
                        parent.getAppletContext().showDocument(url);
                    else
                        parent.getAppletContext().showDocument(url, target);
                    }
                else
                    {
                    if (linkElement.attributeExists("cancel"))
                        {
                        variables.addOrReplaceVariable("sg-got-here-by", "cancel");
                        }
                    else
                        {
                        variables.addOrReplaceVariable("sg-got-here-by", "goto");
                        }
                    parent.changeCurrentPanel(destination);
                    }
                }
            if (linkElement.attributeExists("action"))
                {
                String val = linkElement.attributeValue("action");
                SGFunctions.valueFromExit(val, variables, exitObjects);
                }
            }
    }

    /**
     * Ending elements draw nothing. A new canvas is built on each call and sized at once, so the
     * label test below sees the final bCanBeLabel.
     */
    public void draw(Panel p, int x, int y, int containerWidth, boolean compactMode)
			{
			if (!isEndingElement())
				{
				recWidth = containerWidth;
				myCanvas = new XRichTextCanvas(this);
				addWindow((Component)myCanvas);
                setCanvasStrings();
				GridBagConstraints gc = new GridBagConstraints();
				gc.gridx = x;
		        gc.gridy = y;
				gc.gridwidth = 1;
				gc.gridheight = 1;
				gc.fill = GridBagConstraints.HORIZONTAL;
				gc.anchor = GridBagConstraints.NORTHWEST;
				gc.weightx = 1.0;
				gc.weighty = 0.0;
				gc.insets = new Insets(0, 0, 0, 0);
                myCanvas.calcSize();
                // A single plain string is shown as an AWT Label; the canvas window is dropped and
                // the element's own text is used.
                if (myCanvas.bCanBeLabel)
                    {
                    // Get rid of the old window
                    childWindows.removeAllElements();
                    myCanvas = null;
                    String text = SGFunctions.processSymbols(text(), variableSet(), objectSet());
                    Component c = new Label(text);
                    c.setForeground(parent.getForeground());
                    c.setBackground(p.getBackground());
                    addWindow(c);
        			((GridBagLayout)p.getLayout()).setConstraints(c, gc);
    		        p.add(c);
                    }
                else
                    {
        			((GridBagLayout)p.getLayout()).setConstraints(myCanvas, gc);
    		        p.add(myCanvas);
                    }
				}
			}

    public String toString()
    {
        String s = new String();
        Enumeration children = childElements.elements();
        while (children.hasMoreElements())
            {
            XElement child = (XElement)children.nextElement();
            s += child.toString();
            }
        return(s);
    }

}
