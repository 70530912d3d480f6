/*
 * Pairs a hit rectangle, in canvas pixels, with the index of the text run it belongs to.
 */
package alririo;

import java.awt.Rectangle;

class XRichTextRectangle
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
	
	public Rectangle rect;
	public int stringNumber;
	
	public XRichTextRectangle(int x, int y, int width, int height, int strNo)
	{
		rect = new Rectangle(x,y,width,height);
		stringNumber = strNo;
	}
}
