package alririo;

import java.awt.Panel;

/**
 * XPaintPanel is a utility class.
 */
public class XPaintPanel extends Panel
{
	/**  Copyright Statement  */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n\n";

	/**
	 * The body is empty, so calling superPaint has no effect.
	 */
	public void superPaint()
	{
		;
	}
}
