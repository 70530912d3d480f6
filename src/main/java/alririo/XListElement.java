package alririo;

/**
 * XListElement is a compound element that
 * handles lists that are created using HTML list elements.
 */
public class XListElement extends XCompoundElement
{
	/**
	 * Copyright Statement
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n\n";

	/**
	 * Constructor for XListElement
	 */
	public XListElement()
	{
		super();
	}

	/**
	 * Constructor for XListElement.
	 * @param vset A variable consisting of name-value pairs
	 * to be substituted in the element.
	 */
	public XListElement(XVariableSet vset)
	{
		super(vset);
	}
	/**
	 * Constructor for XListElement.
	 * @param eb A token buffer containing token name-value pairs
	 */
	public XListElement(XElement eb)
	{
		super(eb);
	}

	/**
	 * fill takes precedence over refill. Only fill is removed after use, so fill applies once
	 * while refill applies on every call. "[empty]" yields an empty string, which clears the items
	 * and adds none.
	 */
	public void fillList()
	{
		if (attributeExists("fill") || attributeExists("refill"))
		{
			String value = "";
			if (attributeExists("refill"))
				value = attributeValue("refill");
			if (attributeExists("fill"))
				value = attributeValue("fill");
			value  = SGFunctions.valueFromExit(value, variables, exitObjects);
			if (value.trim().equals("[empty]"))
				value = "";
			fillListFromString(value);
			removeAttribute("fill");
		}
	}

	/**
	 * Replaces all children with one li element per segment of str split on the separator (default
	 * "|"). Empty segments are skipped, so "a||b" gives two items and "" gives none.
	 */
	void fillListFromString(String str)
	{
		String separator = "|";
		if (attributeExists("separator"))
			separator = attributeValue("separator");

		String name = "";
		if (attributeExists("name"))
			name = attributeValue("name").trim();
		/* if this name attribute is set, then number the generated li elements */
		boolean numberElements = false;

		// Numbering needs both "several" and a non-blank name. It counts only the items actually
		// created, starting at 0; for example, name "opt" gives opt0, opt1.
		if (attributeExists("several"))
			if (name.length() > 0)
				numberElements = true;

		childElements.removeAllElements();
		int itemCount = 0;

		int start = 0;
		int end = str.indexOf(separator);
		while (start >=0)
		{
			if (end < 0)
				end = str.length();
			if (end > start)
			{
				String substring = (str.substring(start, end));
				XElement li = new XElement();
				li.setName("li");
				li.setText(substring);
				li.setParentWindow(parentWindow());
				li.setVariableSet(variableSet());
				li.setObjectSet(objectSet());
				if (numberElements)
					li.addOrReplaceAttribute("name", name + itemCount);
				addElement(li);
				itemCount++;
			}
			if (end >= str.length())
			{
				start = -1;
			}
			else
			{
				// The next search starts past the whole separator, so separators longer than one
				// character work.
				start = end + separator.length();
				end = str.indexOf(separator, start);
			}
		}
	}
}
