package alririo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * XListBoxElement is a compound element that
 * handles lists that are created using HTML list elements.
 */
public class XListBoxElement extends XListElement implements ItemListener
{
	/**
	 * Copyright Statement
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Acme Software 1997, 1998.  All rights reserved.\n\n";

	private List localList;
	private Vector listItems = new Vector(3, 3);
        private XElement lastSelected;

	/**
	 * Constructor for XListBoxElement
	 */
	public XListBoxElement()
	{
		super();
	}

	/**
	 * Constructor for XListBoxElement.
	 * @param vset A variable consisting of name-value pairs
	 * to be substituted in the element.
	 */
	public XListBoxElement(XVariableSet vset)
	{
		super(vset);
	}
	/**
	 * Constructor for XListBoxElement.
	 * @param eb A token buffer containing token name-value pairs
	 */
	public XListBoxElement(XElement eb)
	{
		super(eb);
	}

	/**
	 * Rows in localList and entries in childElements must stay aligned one to one, because the
	 * selected row index is used directly as the child index. With no selection this returns "".
	 * Otherwise the item's value attribute, after symbol processing, overrides the shown text.
	 */
	public String getCurrentValue()
	{
		int i = localList.getSelectedIndex();
		if (i < 0)
			return "";
		XElement li = (XElement) childElements.elementAt(i);
		String value = localList.getSelectedItem();
		if (li.attributeExists("value"))
			value = SGFunctions.processSymbols(li.attributeValue("value"), variableSet(), objectSet());
                return value;
	}

	/**
	 * Selects the first item whose value (the value attribute or else the shown text) equals the
	 * argument, and returns whether one matched. The argument must not be null. When nothing
	 * matches, the current selection is left as it is.
	 */
	public boolean setCurrentValue(String value)
	{
		boolean found = false;

		for (int i=0; !found && i<localList.getItemCount(); i++)
		{
			XElement li = (XElement) childElements.elementAt(i);
			String itemValue = localList.getItem(i);
			if (li.attributeExists("value"))
				itemValue = SGFunctions.processSymbols(li.attributeValue("value"), variableSet(), objectSet());

			if (value.equals(itemValue))
			{
				localList.select(i);
				found = true;
			}
		}
                // This runs even when no item matched, so the selection actions of whatever is now
                // selected are applied again. The event argument is never read, which is why null
                // is passed.
                itemStateChanged(null);
		return found;
	}

	public void draw(Panel cp, int x, int y, int width, boolean useTranslator)
	{
		if (isEndingElement())
			return;

		// The indent only narrows the width given to the list. For example, a width of 400 leaves
		// 360.
		int indent = SGTags.INDENT_SIZE;
		if (attributeExists("no-indent"))
			indent = 0;

		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0; gc.gridy = 0;
		gc.gridwidth = 1; gc.gridheight = 1;
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.WEST;
		gc.weightx = 1; gc.weighty = 0;
		gc.insets = new Insets(0, indent, 0, 0);
		int listSize = 5;
		// A minimum-rows value below 1 falls back to the default of 5 rows.
		if (attributeExists("minimum-rows"))
		{
			listSize = SGFunctions.strToInt(attributeValue("minimum-rows"));
			if (listSize < 1)
				listSize = 5;
		}

		// This must run before the items are added, because a fill or refill replaces
		// childElements.
		fillList();
		localList = new XListBox(listSize, false);
		addWindow(localList);

		int nwidth = width-indent;	/* width available to the list */
		if (attributeExists("width"))
		{
			/* desired width */
			int desiredWidth = SGFunctions.textWidth(SGFunctions.strToInt(SGFunctions.valueFromExit(attributeValue("width"), variables, exitObjects)), parent);
			// The requested width is used only when it is positive and narrower than the space
			// available.
			if (desiredWidth > 0 && desiredWidth < (width - indent))
				nwidth = desiredWidth;
		}
		((XListBox)localList).setMinimumWidth(nwidth);
                localList.setBackground(Color.white);
		localList.addItemListener(this);
		// With no "selected" attribute the first item is selected. When several items carry it,
		// the last one wins. An item whose "selected" value processes to "false" is skipped.
		int selectedItem = 0; int itemIndex = 0;

		Enumeration e = childElements.elements();
		while (e.hasMoreElements())
		{
			XElement child = (XElement) e.nextElement();
                        String item = child.text();
			item = SGFunctions.processSymbols(item, variableSet(), objectSet());
			localList.addItem(item);
			if (child.attributeExists("selected"))
			{
				if (!SGFunctions.processSymbols(child.attributeValue("selected"), variableSet(), objectSet()).equals("false"))
					selectedItem = itemIndex;
			}
			itemIndex++;
		}
		/* select the preselected item, or the first one */
		if (childElements.size() > 0)
			localList.select(selectedItem);


		gc.gridx = x ; gc.gridy = y;
		gc.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout)(cp.getLayout())).setConstraints(localList, gc);
		cp.add(localList);

		String value = "";
		// If both are present, init wins because it is read second. Only init is removed after
		// use, so it applies on the first draw while reinit applies on every draw. "[empty]"
		// stands for the empty string.
		if (attributeExists("init") || attributeExists("reinit"))
		{
			if (attributeExists("reinit"))
				value = attributeValue("reinit");
			if (attributeExists("init"))
				value = attributeValue("init");
			value  = SGFunctions.valueFromExit(value, variables, exitObjects);
			if (value.trim().equals("[empty]"))
				value = "";
			removeAttribute("init");
		}
		// This still runs when no init value exists; "" matches only an item with an empty value,
		// so the preselection normally stays.
		setCurrentValue(value);
	}

	public boolean setFocus()
	{
		localList.requestFocus();
		return true;
	}

	/**
	 * First undoes the effects of the previously selected item, then applies those of the new one.
	 * The undo steps must come first so that clearing the next panel does not wipe the new item's
	 * set-next. The default image is restored only when the new item sets no image of its own. The
	 * old link is sent ACTION_DISABLE and the new link ACTION_ENABLE.
	 */
	public void itemStateChanged(ItemEvent ie)
        {
           if (localList.getItemCount() == 0)
              return;

           XElement actElement = (XElement) childElements.elementAt(localList.getSelectedIndex());
           if (lastSelected != null)
           {
              if (lastSelected.attributeExists("set-next"))
                 parent.setNextPanel(null);
              if (lastSelected.attributeExists("set-image") && !actElement.attributeExists("set-image") )
                 parent.setImage("default.gif");
              if (lastSelected.attributeExists("link-name"))
              {
                 String link = lastSelected.attributeValue("link-name");
                 if (link.length() > 0)
                    parent.doAction(SGTags.ACTION_DISABLE, "link-to", link);
              }
	   }
           if (actElement != null)
	   {
              if (actElement.attributeExists("set-next"))
	      {
                 String page = actElement.attributeValue("set-next");
	         parent.setNextPanel(page);
	      }
              if (actElement.attributeExists("set-image"))
              {
                 String image = actElement.attributeValue("set-image");
                 parent.setImage(image);
              }
              if (actElement.attributeExists("link-name"))
              {
                 String link = actElement.attributeValue("link-name");
                 if (link.length() > 0)
                    parent.doAction(SGTags.ACTION_ENABLE, "link-to", link);
              }
           }
           // The current item is remembered so that the next change can undo its effects.
           lastSelected = actElement;
        }

	/**
	 * For ACTION_DO_LINK, every child that has the keyword attribute equal to str (or any child
	 * with that attribute when str is empty) re-sends its link: ACTION_ENABLE if it is the selected
	 * row, ACTION_DISABLE otherwise. Every other action goes to baseDoAction.
	 */
	public void doAction(int action, String keyword, String str)
	{
                if (action == SGTags.ACTION_DO_LINK)
		{
			for (int i=0; i < childElements.size(); i++)
			{
				XElement actClause = (XElement) childElements.elementAt(i);
				if (actClause.attributeExists(keyword))
				{
		                        if (actClause.attributeValue(keyword).equals(str) || str.length() == 0)
                		        {
                                                if (actClause.attributeExists("link-name"))
                                                {
                                                        String link = actClause.attributeValue("link-name");
                                                        if (link.length() > 0)
                                                        {
							   if (i == localList.getSelectedIndex())
                                                              parent.doAction(SGTags.ACTION_ENABLE, "link-to", link);
							   else
                                                              parent.doAction(SGTags.ACTION_DISABLE, "link-to", link);
						        }
					        }
				        }
				}
			}
			return;
		}

		baseDoAction(action, keyword, str);
		return;
	}

	public void enable()
	{
		// localList is null until draw has run, so enabling before that does nothing.
		if (localList != null)
			localList.setEnabled(true);
	}

	public void disable()
	{
		if (localList!= null)
			localList.setEnabled(false);
	}

	public List getList()
	{
		return localList;
	}
}
