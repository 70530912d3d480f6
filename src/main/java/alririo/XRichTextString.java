/*
 * Holds one styled run of text: its style, color and flags are fixed at construction, while the
 * font name and size arrive later through setFont.
 */
package alririo;

import java.awt.Color;
import java.awt.Font;

class XRichTextString
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
	
	public String 	text;
	public String 	fontName;
	public int		fontSize;
	public int 		style;
	public boolean	underlined;
	public boolean	fixedWidth;
	public boolean	hyperlink;
	public Color	color;
    public boolean  breakText;
    public boolean  preformatted;
	
	public XRichTextString(String s,
							boolean bold,
							boolean italic,
							boolean underlined,
							boolean fixedWidth,
							boolean hyperlink,
                            boolean breakText,
                            boolean preformatted,
                            Color col)
	{
		text = new String(s);
		// BOLD and ITALIC are distinct bits, so adding both to PLAIN yields a bold italic style.
		style = Font.PLAIN;
		if (bold)
			style += Font.BOLD;
		if (italic)
			style += Font.ITALIC;
		if (underlined)
			this.underlined = true;
		else
			this.underlined = false;
		if (fixedWidth)
			{
			this.fixedWidth = true;
			// Fixed-width runs use Courier, which setFont never replaces.
			fontName = new String("Courier");
			}
		else
			this.fixedWidth = false;
		if (hyperlink)
			{
			this.hyperlink = true;
			// Hyperlinks are always blue and ignore the color passed in.
			this.color = Color.blue;
			}
		else
            {
            this.hyperlink = false;
            this.color = col;
            }
        this.breakText = breakText;
        this.preformatted = preformatted;
	}
	
	/**
	 * Keeps the Courier name for fixed-width runs; every run gets the size.
	 */
	public void setFont(String fontName, int fontSize)
	{
		if (!fixedWidth)
			this.fontName = fontName;
		this.fontSize = fontSize;
	}
}
