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
 * @param nc The existing element
 */
	public XRichTextElement(XElement nc)
	{
		super(nc);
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
            XElement nc;
            // The style flags are fields, so they are cleared first; formatting left open at the
            // end does not carry into the next call.
            bold = italic = underlined = fixedWidth = hyperlink = preformatted = false;
            Enumeration koms = childElements.elements();
            while (koms.hasMoreElements())
                {
                boolean bLineBreak = false;
                nc = (XElement)koms.nextElement();
                if (nc.name().equals("b") || nc.name().equals("th"))
                    {
                    if (nc.isEndingElement())
                        bold = false;
                    else
                        bold = true;
                    }
                else if (nc.name().equals("i"))
                    {
                    if (nc.isEndingElement())
                        italic = false;
                    else
                        italic = true;
                    }
                else if (nc.name().equals("u"))
                    {
                    if (nc.isEndingElement())
                        underlined = false;
                    else
                        underlined = true;
                    }
                else if (nc.name().equals("tt"))
                    {
                    if (nc.isEndingElement())
                        fixedWidth = false;
                     else
                        fixedWidth = true;
                    }
                else if (nc.name().equals("a"))
                    {
                    if (nc.isEndingElement())
                        {
                        xas = null;
                        hyperlink = false;
                        }
                    else
                        {
                        xas = nc.attributeSet();
                        hyperlink = true;
                        }
                    }
                else if (nc.name().equals("br"))
                    {
                    if (!nc.isEndingElement())
                        bLineBreak = true;
                    }
                else if (nc.name().equals("pre"))
                    {
                    if (nc.isEndingElement())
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
                    if (!nc.name().equals("a"))
                        nc.copyAttributes(xas);
                    }
                String t = SGFunctions.processSymbols(nc.text(), variableSet(), objectSet());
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
                        stringElements.addElement(nc);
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
                    stringElements.addElement(nc);
                    }
                }
            }
    }

    /**
     * nc is the string index from the canvas; the string's child element is acted on. Indices past
     * the end are ignored.
     */
    public void processHyperlink(int nc)
    {
        if (nc < stringElements.size())
            {
            XElement eNc = (XElement)stringElements.elementAt(nc);
            // goto, href and action are checked separately, so one element may act on more than
            // one.
            if (eNc.attributeExists("goto"))
                {
                String aGo = eNc.attributeValue("goto");
                if (eNc.attributeExists("cancel"))
                    {
                    variables.addOrReplaceVariable("sg-got-here-by", "cancel");
                    }
                else
                    {
                    variables.addOrReplaceVariable("sg-got-here-by", "goto");
                    }
                if (parent != null)
                    {
                    parent.changeCurrentPanel(aGo);
                    }
                }
            if (eNc.attributeExists("href"))
                {
                String target = null;
                if (eNc.attributeExists("target"))
                    target = eNc.attributeValue("target");
                String aGo = eNc.attributeValue("href");
                URL url = SGFunctions.createURL(aGo, parent);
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
                    if (eNc.attributeExists("cancel"))
                        {
                        variables.addOrReplaceVariable("sg-got-here-by", "cancel");
                        }
                    else
                        {
                        variables.addOrReplaceVariable("sg-got-here-by", "goto");
                        }
                    parent.changeCurrentPanel(aGo);
                    }
                }
            if (eNc.attributeExists("action"))
                {
                String val = eNc.attributeValue("action");
                SGFunctions.valueFromExit(val, variables, exitObjects);
                }
            }
    }

    /**
     * Ending elements draw nothing. A new canvas is built on each call and sized at once, so the
     * label test below sees the final bCanBeLabel.
     */
    public void draw(Panel p, int nc, int nr, int containerWidth, boolean expandy)
			{
			if (!isEndingElement())
				{
				recWidth = containerWidth;
				myCanvas = new XRichTextCanvas(this);
				addWindow((Component)myCanvas);
                setCanvasStrings();
				GridBagConstraints gc = new GridBagConstraints();
				gc.gridx = nc;
		        gc.gridy = nr;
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
        Enumeration koms = childElements.elements();
        while (koms.hasMoreElements())
            {
            XElement nc = (XElement)koms.nextElement();
            s = new StringBuffer(String.valueOf(s)).append(nc.toString()).toString();
            }
        return(s);
    }

}
