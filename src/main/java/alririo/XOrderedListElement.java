/*
 * Renders an ordered list into its own grid-bag sub-panel: each "li" child gets a numbered label
 * in column 1, and every child draws itself in column 2, with spacer placeholders between rows.
 * The number style is fixed when the element is built from another element's "style" attribute and
 * defaults to arabic. getItemPrefix turns the running counter into an arabic, roman or letter
 * label followed by ". ", using arabicToRoman for roman labels and the translated ALPHABET string
 * for letter labels.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

/**
 * XOrderedListElement is a compound element that
 * handles lists that are created using HTML list elements.
 */
public class XOrderedListElement extends XCompoundElement
{
	/**
	 * Copyright Statement
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n\n";

	private String numberStyle;
	private int itemNumber = 1;
	/**
	 * Read once per instance; letter labels are cut from this string, so its length sets how many
	 * single-letter labels exist.
	 */
	String alphabet = SGFunctions.getTranslatedString("ALPHABET");

	/**
	 * Constructor for XOrderedListElement
	 */
	public XOrderedListElement()
	{
		super();
		numberStyle = new String("arabic");
	}

	/**
	 * Constructor for XOrderedListElement.
	 * @param vset A variable consisting of name-value pairs
	 * to be substituted in the element.
	 */
	public XOrderedListElement(XVariableSet vset)
	{
		super(vset);
		numberStyle = new String("arabic");
	}
	/**
	 * Constructor for XOrderedListElement.
	 * @param eb A token buffer containing token name-value pairs
	 */
	public XOrderedListElement(XElement eb)
	{
		super(eb);
		numberStyle = new String("arabic");
		if (attributeExists("style"))
		{
			String val = attributeValue("style");
			// Both the word and the single-letter form are accepted; any other value keeps the
			// arabic default.
			if (val.equals("roman") || val.equals("I"))
				numberStyle = new String("roman");
			else if (val.equals("romanLower") || val.equals("i"))
				numberStyle = new String("romanLower");
			else if (val.equals("alpha") || val.equals("A"))
				numberStyle = new String("alpha");
			else if (val.equals("alphaLower") || val.equals("a"))
				numberStyle = new String("alphaLower");
		}
	}

	public void draw(Panel cp, int x, int y, int width, boolean useTranslator)
	{
		if (isEndingElement())
			return;

		// Only "li" children take a number, so other children get no label and do not advance the
		// count.
		int listNumber =  1;    // number of the next list item
		int subY =  1;    // next y-coord. in the panel
		int spaceY = 5; // space between list items
		if (useTranslator)
			spaceY = 0;

		// An invisible placeholder of width INDENT_SIZE and height 0 in row 0 of column 1 gives
		// the label column at least that width.
		XPlaceHolder doublePixel = new XPlaceHolder();
		doublePixel.setMinimumSize(new Dimension(SGTags.INDENT_SIZE, 0));

		Insets numberLabelSpace = new Insets(4, 0, 0, 2);
		Insets iterationSpace = new Insets(spaceY, 0, 0, 0);

		if (System.getProperty("os.name").indexOf("Windows") >= 0)
			numberLabelSpace = new Insets(3, 0, 0, 2);

		Panel subPanel = new Panel();
		addWindow(subPanel);
		GridBagLayout gb = new GridBagLayout();

		subPanel.setLayout(gb);
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 1; gc.gridy = 1;
		gc.gridwidth = 1; gc.gridheight = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.anchor = GridBagConstraints.NORTHEAST;
		gc.weightx = 0; gc.weighty = 0;
		gc.insets = new Insets(0, 0, 0, 0);
		gc.gridy = subY - 1;
                gb.setConstraints(doublePixel, gc);
                subPanel.add(doublePixel);

		Enumeration e = childElements.elements();
		while (e.hasMoreElements())
		{
			XElement child = (XElement) e.nextElement();
			if (child.name().equals("li"))
			{
				XBullet lt = new XBullet(getItemPrefix(listNumber++));
				addWindow(lt);
				gc.insets = numberLabelSpace;
				gc.gridy = subY;
				gb.setConstraints(lt, gc);
				subPanel.add(lt);
			}
			// subY advances for every child, labelled or not, and the child's width shrinks by
			// INDENT_SIZE to leave room for the label column.
			child.draw(subPanel, 2, subY++, width - SGTags.INDENT_SIZE, useTranslator);
			// A spacer row goes between children but not after the last; spaceY is 0 when
			// useTranslator is set.
			if (e.hasMoreElements())
			{
				XPlaceHolder pholder = new XPlaceHolder();
				gc.gridy = subY++;
				gc.insets = iterationSpace;
				gb.setConstraints(pholder, gc);
				subPanel.add(pholder);
			}
		}

		// gc is reused, so fill stays HORIZONTAL; cp's layout must be a GridBagLayout, or the cast
		// below fails.
		gc.gridx = x ; gc.gridy = y;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)(cp.getLayout())).setConstraints(subPanel, gc);
		cp.add(subPanel);
	}

	private String getItemPrefix(int itemNumber)
	{
		String prefix = new String();

		if (numberStyle.equals("arabic"))
		{
			prefix = String.valueOf(itemNumber);
		}
		else if (numberStyle.equals("roman"))
		{
			prefix = arabicToRoman(itemNumber);
		}
		else if (numberStyle.equals("romanLower"))
		{
			prefix = arabicToRoman(itemNumber).toLowerCase();
		}
		else if (numberStyle.equals("alpha") || numberStyle.equals("alphaLower"))
		{
			// With an alphabet of length L, item L gives limit 0, which becomes L with multiple 0,
			// so the last letter stands alone; item L+2 gives multiple 1 and limit 2, so the first
			// letter is followed by the second.
			int limit = itemNumber % alphabet.length();
			int multiple = itemNumber / alphabet.length();

			if (limit == 0)
			{
				limit = alphabet.length();
				multiple -= 1;
			}
			// Capping multiple keeps the leading letter inside the alphabet, so past L*(L+1) the
			// leading letter stops changing.
			if (multiple > alphabet.length())
				multiple = alphabet.length();

			prefix = alphabet.substring(limit-1, limit);

			if (multiple > 0)
				prefix = ( alphabet.substring(multiple-1, multiple) + prefix );

			if ( numberStyle.equals("alphaLower") )
				prefix = prefix.toLowerCase();
		}

		prefix += ". ";
		return prefix;
	}

	private String arabicToRoman(int decimal)
	{
		// Values of 9000 or more are capped, so at most nine M appear; zero or negative input
		// yields an empty string.
		int d = decimal;
		String roman = new String();

		// cap the value
		if (d >= 9000)
			d = 9000 ;

  		// M < d
		int m = d/1000;
		d = d % 1000;
		if (m > 0)
		{
			for (int i = 0; i < m; i++)
			{
				roman+= "M";
			}
		}

		// Each subtractive step runs before the repeated letters of the next decade; 1994 leaves
		// 994 after M, then CM leaves 94, XC leaves 4, and IV gives MCMXCIV.
		if (d >= 900)
		{
			// CM
			roman+= "CM";
			d-= 900;
		}
		if (d >= 500)
		{
			// D
			roman+= "D";
			d-= 500;
		}
		// After D is taken, d is below 400, so D and CD never both appear.
		if (d >= 400)
		{
			// CD
			roman+= "CD";
			d-= 400;
		}

		// C < d
		int c = d/100;
		d = d % 100;
		if (c > 0)
		{
			for (int i = 0; i < c; i++)
			{
				roman+= "C";
			}
		}

		if (d >= 90)
		{
			// xc
			roman+= "XC";
			d-= 90;
		}
		if (d >= 50)
		{
			// L
			roman+= "L";
			d -= 50;
		}
		if (d >= 40)
		{
			//  XL
			roman+= "XL";
			d-= 40;
		}

		// X < d
		int x = d/10;
		d = d % 10;
		if (x > 0)
		{
			for (int i = 0; i < x; i++)
			{
				roman+= "X";
			}
		}

		if (d >= 9)
		{
			// IX
			roman+= "IX";
			d-= 9;
		}
		if (d >= 5)
		{
			// V
			roman+= "V";
			d-= 5;
		}
		if (d >= 4)
		{
			// IV
			roman+= "IV";
			d-= 4;
		}

		// I < d
		int i = d;
		if (i > 0)
		{
			for (int ii = 0; ii < i; ii++)
			{
				roman+= "I";
			}
		}
		return roman;
	}
}
