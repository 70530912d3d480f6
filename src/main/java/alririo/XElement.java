package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base element of a parsed guide page: holds a tag name, its text, its attributes and the AWT
 * components drawn for it. The variable set, the exit-object table and the parent window are
 * shared references, not copies.
 */
public class XElement implements XAttributeSetInterface
{
	/*---------------------------------------------------*/
	/* constants                                         */
	/*---------------------------------------------------*/
 
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997, 1998.  All rights reserved.\n\n";

	/*---------------------------------------------------*/
	/* member variables                                  */
	/*---------------------------------------------------*/

    private String                  sName;
    private String                  sText;
    private boolean                 bIsEndingElement;
	protected boolean			    bEnabled             = true;

	/**
	 * Fraction of the parent's text width that recommendedWidth returns; 1.0 means the full width,
	 * 0.5 means half.
	 */
	private double                  percentage           = 1.0;		// percentage to use from text width
	private XAttributeSet        	attributes           = new XAttributeSet();
    protected XVariableSet          variables;
    protected Hashtable             exitObjects;
	protected Vector				childWindows;
	protected SmartGuideWindow      parent;

	/*---------------------------------------------------*/
	/* methods                                           */
	/*---------------------------------------------------*/

	/**
	 * Constructor for XElement.
	 */
	public XElement()
	{
		this.sName = new String();
		this.sText = new String();
		this.bIsEndingElement = false;

		this.variables = new XVariableSet();
		// Starts with room for three components and grows by three at a time.
		this.childWindows = new Vector(3,3);
		this.parent = null;
	}

	/**
	 * Constructor for XElement.
	 */
	public XElement(XVariableSet variableSet)
	{
		this.sName = new String();
		this.sText = new String();
		this.bIsEndingElement = false;

		// The variable set is shared with the caller, so values saved here are visible to every
		// element built with the same set. exitObjects is left null by this constructor.
		this.variables = variableSet;
		this.childWindows = new Vector(3,3);
		this.parent = null;
	}

	/**
	 * Constructor for XElement.
	 */
	public XElement(XVariableSet variableSet, Hashtable objectSet, SmartGuideWindow parent)
	{
		this.sName = new String();
		this.sText = new String();
		this.bIsEndingElement = false;

		this.variables = variableSet;
		this.exitObjects = objectSet;
		this.childWindows = new Vector(3,3);
		this.parent = parent;
	}

	/**
	 * XElement copy constructor
	 */
	public XElement( XElement inputElement )
	{
		// A fresh variable set is created here, but copyElementInfo replaces it right away with
		// the source's shared set.
		this.variables = new XVariableSet();
		this.childWindows = new Vector(3,3);

		copyElementInfo(inputElement);
	}

    /*---------------------------------------------------*/
    /* copies everything from the supplied XElement into */
	/* this one.	                                     */
    /*---------------------------------------------------*/
	public void copyElementInfo(XElement inputElement)
	{
        // Name, text, attributes, variable set, object set and parent window are all taken from
        // the source. Child windows are not copied, so the copy starts with no drawn components.
        this.setName(inputElement.name());
		this.setText(inputElement.text());
		this.setIsEndingElement(inputElement.isEndingElement());

		// first copy the attributes, if they exist.
		try
		{
        	// A NullPointerException raised while copying attributes is printed and ignored, so
        	// the rest of the copy still runs.
        	if ( inputElement.attributeSet() != null )
        	{
        		copyAttributes(inputElement.attributeSet());
        	}
		}
		catch (NullPointerException e)
		{
            System.err.println(e);
		}

        this.setVariableSet(inputElement.variableSet());
        this.setObjectSet(inputElement.objectSet());
		this.parent = inputElement.parentWindow();
    }

    /*---------------------------------------------------*/
    /* Get variableSet                                   */
    /*---------------------------------------------------*/
    public XVariableSet variableSet() { return this.variables; }

    /*---------------------------------------------------*/
    /* Set variableSet                                   */
    /*---------------------------------------------------*/
    public void setVariableSet(XVariableSet variableSet) { this.variables = variableSet; }

    /*---------------------------------------------------*/
    /* Get exitObjects                                   */
    /*---------------------------------------------------*/
    public Hashtable objectSet() { return this.exitObjects; }

    /*---------------------------------------------------*/
    /* Set exitObjects                                   */
    /*---------------------------------------------------*/
    public void setObjectSet(Hashtable objectSet) { this.exitObjects = objectSet; }

    /*---------------------------------------------------*/
    /* Get sName                                         */
    /*---------------------------------------------------*/
    public String name() { return this.sName; }

    /*---------------------------------------------------*/
    /* Set sName                                         */
    /*---------------------------------------------------*/
    public void setName(String sName)
    {
        this.sName = sName;
    }

    /*---------------------------------------------------*/
    /* Get sText                                         */
    /*---------------------------------------------------*/
    public String text() { return this.sText; }

    /*---------------------------------------------------*/
    /* Set sText                                         */
    /*---------------------------------------------------*/
    public void setText(String sText)
    {
        this.sText = sText;
    }

    /*---------------------------------------------------*/
    /* Add sText                                         */
    /*---------------------------------------------------*/
    public void addText(String sText)
    {
        // need to add a blank
        if ( this.sText.length() > 0 )
        {
            // Adds a single space between pieces of text, but only when text is already present.
            // For example, "Enter" followed by "name" becomes "Enter name", while the first piece
            // gets no leading blank.
            this.sText += " ";
        }

        this.sText += sText;
    }

    /*---------------------------------------------------*/
    /* Get bIsEndingElement                              */
    /*---------------------------------------------------*/
    public boolean isEndingElement() { return this.bIsEndingElement; }

    /*---------------------------------------------------*/
    /* Set bIsEndingElement                              */
    /*---------------------------------------------------*/
    public void setIsEndingElement(boolean bIsEndingElement)
    {
        this.bIsEndingElement = bIsEndingElement;
    }

    /*---------------------------------------------------*/
    /* Get current value                                 */
    /*---------------------------------------------------*/
    public String getCurrentValue()
    {
		return text();
	}

    /*---------------------------------------------------*/
    /* Set current value                                 */
    /*---------------------------------------------------*/
    public boolean setCurrentValue(String value)
	{
		setText(value);

		return true;
	}

    /*---------------------------------------------------*/
    /* Restore the last saved value for the field.       */
    /*---------------------------------------------------*/
    public boolean resetCurrentValue()
    {
    	// Undoes the bound variable and shows its earlier value. The current field value is saved
    	// first, so undo works against the value just entered.
    	String				varName = new String();
    	
    	String key = new String();
    	
		if ( this.attributeExists("name") )
		{
            // Get the name of the variable

           	varName = attributeValue("name");

		    // Now, lets see if this name is a structure

			if ( varName.indexOf(".") > 0 )
			{
				// A name such as "addr.city" is split into the variable "addr" and the key "city".
				// A dot at position 0 is not treated as a separator, so ".x" is used whole as a
				// variable name.
				key = varName.substring( varName.indexOf(".") + 1 );
				varName = varName.substring( 0, varName.indexOf(".") );
			}

			saveCurrentValue();

            if ( variables.variableExists(varName) )
            {
            	XVariableInterface xvi = variables.variableWithKey(varName);
            	
            	xvi.undo(key);
            	setCurrentValue(xvi.value(key));
            }
        }

    	return true;
    }

    /*---------------------------------------------------*/
	/* Save the current value for the field              */
	/*---------------------------------------------------*/
    public boolean saveCurrentValue()
    {
    	String				varName;
    	String				value;
    	String				format = new String();

    	String key = new String();
    	
		if ( this.attributeExists("name") )
		{
            // Get the name of the variable

           	varName = attributeValue("name");
            // Get the value of the field

            // lets see if this name is a structure
			if ( varName.indexOf(".") > 0 )
			{
				key = varName.substring( varName.indexOf(".") + 1 );
				varName = varName.substring( 0, varName.indexOf(".") );
			}
            value = getCurrentValue();

    		if ( this.attributeExists("format") )
    		{
            	format = attributeValue("format");
            }

    		if ( this.attributeExists("type") )
    		{
            	format = attributeValue("type");
            }

			// When both "format" and "type" are given, "type" wins because it is read last. lookup
			// is given the format so it can supply the variable; a failed setValue is reported as
			// false.
			if ( variableSet().lookup(varName, format).setValue(value, key) == false )
			{
               	return false;
            }
        }

    	return true;
    }

    /*---------------------------------------------------*/
	/* Restore last value for field                      */
	/*---------------------------------------------------*/
    public boolean restoreCurrentValue()
    {
    	// Loads the bound variable into the field, or the field into the variable, and always ends
    	// by resetting the variable to the chosen value under the key.
    	String				varName;
       	String              value;
    	XVariableInterface	thisVar;
    	String				format = new String();

    	String key = new String();
    	
		if ( this.attributeExists("name") )
		{
            // Get the name of the variable

           	varName = attributeValue("name");

            // Get the value of the field

            // lets see if this name is a structure

			if ( varName.indexOf(".") > 0 )
			{
				key = varName.substring( varName.indexOf(".") + 1 );
				varName = varName.substring( 0, varName.indexOf(".") );
			}

    		if ( this.attributeExists("format") )
    		{
            	format = attributeValue("format");
            }

    		if ( this.attributeExists("type") )
    		{
            	format = attributeValue("type");
            }

       		if ( variableSet().variableExists(varName) )
       		{
       			thisVar = variableSet().variableWithKey(varName);

				// was this a reinit ?
				// if so then put current window text into variable but do not initialize the variable

        		value = thisVar.value(key);
        		
				// With "reinit" the text on screen takes priority: the variable is reset to it and
				// the display is left as it is. Without "reinit", the stored value is shown in the
				// field.
				if ( this.attributeExists("reinit") )
				{
					// Get the value of the field
    				value = getCurrentValue();
			   		thisVar.reset(value);
		   		}
		   		else
		   		{
			   		setCurrentValue(value);
		   		}
            }
			else
			{
				// If no variable exists yet, one is created with the requested format, and the
				// current field text becomes its value.
				thisVar = XVariable.create(varName,format);
				variableSet().addOrReplaceVariable(thisVar);
            	value = getCurrentValue();
			}

    		thisVar.reset(value, key);
        }

    	return true;
    }

	/*---------------------------------------------------*/
	/* Init a field with the specified value, if needed  */
	/*---------------------------------------------------*/
	protected void initialize()
	{
		// When both are present, "init" overrides "reinit" because it is read second. Only "init"
		// is removed afterwards, so "init" applies once while "reinit" runs again on every call.
		if ( attributeExists("init") == true || attributeExists("reinit") == true )
		{
			String		initAttr = "";
			String		init;

			if ( attributeExists("reinit") )
			{
				initAttr = attributeValue("reinit");
			}

			if ( attributeExists("init") )
			{
				initAttr = attributeValue("init");
			}

			init = SGFunctions.valueFromExit(initAttr, this.variables, exitObjects);

			//search for [empty] and convert to ""

			if ( init.trim().equals("[empty]") )
			{
				init = "";
			}

			setCurrentValue(init);

			removeAttribute("init");
		}

	}

    /*---------------------------------------------------*/
	/* Keep track of all the AWT window objects that     */
	/* make up what we display                           */
	/*---------------------------------------------------*/
	public void addWindow(Component theComponent)
	{
		// Every component recorded here is later enabled, disabled, shown or hidden as one group,
		// and containsWindow looks it up.
		childWindows.addElement(theComponent);

		if (	watchForEnter(theComponent) == true	)
		{
			// need to watch for the presence of carriage return as we could very easily have an
			// ActionListener with a TextField

			if ( theComponent instanceof TextField )
			{
				((TextField) theComponent).addActionListener(parent);
			}

			theComponent.addKeyListener(parent);
		}
	}

    /**
     * Containers are not given key or action listeners, so the parent window only hears Enter from
     * leaf components.
     */
    public boolean watchForEnter(Component theComponent)
	{
		if (	theComponent instanceof Container )
		{
			return false;
		}

		return true;
	}

	public int totalWindows()
	{
		return childWindows.size();
	}

	public void setParentWindow(SmartGuideWindow parent)
	{
		this.parent = parent;
	}

	public SmartGuideWindow parentWindow()
	{
		return parent;
	}

    /*---------------------------------------------------*/
	/* Does an event originate within the display of the */
	/* current XElement object?                          */
	/*---------------------------------------------------*/
	public boolean containsWindow(Event evt)
	{
		boolean bFound = false;
		Object	theObj = null;

		if ( evt.target instanceof Component )
		{
			Enumeration allTheDisplay = childWindows.elements();

			// Compares by identity and stops at the first match. A target that is not a Component
			// always gives false.
			while ( allTheDisplay.hasMoreElements() && bFound == false )
			{
				theObj = allTheDisplay.nextElement();

				if ( (Component) theObj == (Component) evt.target )
				{
					bFound = true;		
				}
			}
		}

		return bFound;
	}

    /*---------------------------------------------------*/
	/* draws the text of the element                     */
	/*---------------------------------------------------*/
	public void draw(Panel thePanel, int xPos, int yPos, int availableWidth, boolean bLastElement, double percentage)
	{
		this.percentage = percentage;
		this.draw(thePanel, xPos, yPos, availableWidth, bLastElement);
	}

	/*---------------------------------------------------*/
	/* draws the text of the element                     */
	/*---------------------------------------------------*/
	public void draw(Panel thePanel, int xPos, int yPos, int availableWidth, boolean bLastElement)
	{
		if (	(isEndingElement() == false) &&
				(sText.length() > 0 )			)
		{
			String		sFormattedText = SGFunctions.processSymbols(text(), this.variableSet(), this.objectSet());

			// need to add a label to the thePanel with our text in it

			Label			sgLabel = new Label(sFormattedText);

			// The label is registered as well, so it is enabled, hidden and hit-tested together
			// with the rest of the element.
			addWindow(sgLabel);			//watch out for CR's

			GridBagConstraints	gbConstraint = new GridBagConstraints();

			gbConstraint.gridx = xPos;
			gbConstraint.gridy = yPos;
			gbConstraint.gridwidth = 1;
			gbConstraint.gridheight = 1;
			gbConstraint.fill = GridBagConstraints.HORIZONTAL;
			gbConstraint.anchor = GridBagConstraints.WEST;
			gbConstraint.weightx = 1.0;
			gbConstraint.weighty = 0.0;
			gbConstraint.insets = new Insets(0, 0, 0, 0);

			((GridBagLayout)thePanel.getLayout()).setConstraints( sgLabel, gbConstraint );

			thePanel.add(sgLabel);
		}
	}

    /*---------------------------------------------------*/
	/* Erase the text of the element                     */
	/*---------------------------------------------------*/
	public void erase(Panel thePanel)
	{
		// Only forgets the tracked components. They are not removed from thePanel, which the
		// caller must clear.
		childWindows.removeAllElements();
	}

	public int recommendedWidth()
	{
		return (int)(parent.textWidth() * percentage);	// text width is Width of text area, inside border edges
	}

	public void enable()
	{
       	bEnabled = true;

		Enumeration allTheDisplay = childWindows.elements();

		while ( allTheDisplay.hasMoreElements() )
		{
			((Component)allTheDisplay.nextElement()).setEnabled(true);
		}

		// check to see if any blank required fields exist
		parent.checkRequiredFields();
    }

	public void disable()
	{
		Enumeration allTheDisplay = childWindows.elements();

		while ( allTheDisplay.hasMoreElements() )
		{
			((Component)allTheDisplay.nextElement()).setEnabled(false);
		}

		bEnabled = false;

		parent.updateNavigationButtons();
    }

    /*---------------------------------------------------*/
    /* Handle actions due to control movements/events    */
    /*---------------------------------------------------*/
    public void doAction(int event, String type, String action)
    {
		// default behavior
		baseDoAction(event, type, action);

    }

    /*---------------------------------------------------*/
    /* Default action behavior                           */
    /* event: enable, disable or change (SGTags.ACTION_*)*/
    /*---------------------------------------------------*/
    public void baseDoAction(int event, String type, String action)
    {
		String		linkAttr = "";
		String		linkName = "";

		if ( attributeExists(type) == true )
		{
			if ( attributeValue(type).equals(action) || action.length() == 0 )
			{
	    		switch (event)
	    		{
	    			case SGTags.ACTION_ENABLE:
	    			case SGTags.ACTION_DISABLE: {

							// enable/disable

							if ( attributeExists("link-action") )
							{
								linkAttr = attributeValue("link-action");
							}

							// link-action chooses the effect: "refresh" reloads the value; "show"
							// shows on ACTION_ENABLE and hides on ACTION_DISABLE; "hide" does the
							// opposite; "disable" reverses enable and disable. Anything else,
							// including a missing attribute, enables on ACTION_ENABLE and disables
							// on ACTION_DISABLE.
							if ( linkAttr.equals("refresh") )
							{
								restoreCurrentValue();		// refresh the display
							}
							else if ( linkAttr.equals("show") )
							{
					       	// which components?

							Enumeration allTheDisplay = childWindows.elements();

							while ( allTheDisplay.hasMoreElements() )
							{
								((Component)allTheDisplay.nextElement()).setVisible(event==SGTags.ACTION_ENABLE);
							}

							// A hidden element is marked disabled, so hasBlankRequiredFields skips
							// it and navigation is not blocked.
							bEnabled = event==SGTags.ACTION_ENABLE;

							parent.updateNavigationButtons();

							// force a re-flow of SmartGuide
							parent.reflowPanel();
							}
							else if ( linkAttr.equals("hide") )
							{
							Enumeration allTheDisplay = childWindows.elements();

							while ( allTheDisplay.hasMoreElements() )
							{
								((Component)allTheDisplay.nextElement()).setVisible(event==SGTags.ACTION_DISABLE);
							}

							bEnabled = event==SGTags.ACTION_DISABLE;

							parent.updateNavigationButtons();

							// force a re-flow of SmartGuide
							parent.reflowPanel();
							}
							else if (linkAttr.equals("disable")	)
							{
								if ( event == SGTags.ACTION_ENABLE )
								{
		    						disable();
								}
								else
								{
		    						enable();
								}
							}
							else
							{		// any other link-action behaves as "enable"
								if ( event == SGTags.ACTION_ENABLE )
								{
		    						enable();
								}
								else
								{
		    						disable();
								}
							}
					}
					break;

					case SGTags.ACTION_DO_LINK: {
							// well, at the very least, this field can act as the disabler for another field

							if ( attributeExists("link-name") == true )
							{
								linkName = attributeValue("link-name");
       								    		
								if ( linkName.length() > 0 )
								{
									// A non-blank value enables every element linked to linkName,
									// and a blank value disables them. This works whatever type of
									// field this element is.
									if ( getCurrentValue().trim().length() > 0 )
									{
										parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkName);
									}
									else
									{
										parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkName);
									}
								}
							}
    					}
    					break;
	    		}
    		}
    	}
    }

    /*---------------------------------------------------*/
    /* Set focus to the XElement as needed               */
    /*---------------------------------------------------*/
    public boolean setFocus()
    {
    	return false;	// by default, we don't do anything
    }

    /*---------------------------------------------------*/
    /* Set Default as needed                             */
    /*---------------------------------------------------*/
    public boolean setDefault()
    {
    	return false;	// by default, we don't do anything
    }

    /*---------------------------------------------------*/
    /* Return true if we have missing required fields    */
    /*---------------------------------------------------*/
    public boolean hasBlankRequiredFields()
    {
    	boolean				bRetVal = false;

		// check this element

		if (	bEnabled == true 							&&								// if we're displayed
			 	attributeExists("required") == true  && 											// if has required
				SGFunctions.processSymbols(attributeValue("required"), this.variableSet(), this.objectSet()).equals("false") == false &&	// and not set to false
				getCurrentValue().trim().length() == 0					)				// and currently blank
    	{
    		bRetVal = true;
    	}

		return bRetVal;
    }

    /*---------------------------------------------------*/
    /* Find a particular addressable element by its name */
    /*---------------------------------------------------*/
    public XElement elementWithName(String sName )
    {
		// A leaf element can only match itself. Elements without a "name" attribute never match.
		if (  attributeExists("name") == true && attributeValue("name").equals(sName) == true )
		{
			return this;
		}
		else
		{
			return null;
		}
    }

    /***************************************************/
    /* XAttributeSetInterface delegates              */
    /***************************************************/

    /*---------------------------------------------------*/
    /* Does the specified attribute exist?               */
    /*---------------------------------------------------*/
    public boolean attributeExists(String sName) { return attributes.attributeExists(sName); }

    /*---------------------------------------------------*/
    /* value of specified attribute                      */
    /*---------------------------------------------------*/
    public String attributeValue(String sName) { return attributes.attributeValue(sName); }

    /*---------------------------------------------------*/
    /* add or replace a value specified by name          */
    /*---------------------------------------------------*/
    public boolean addOrReplaceAttribute(String sName, String sValue) { return attributes.addOrReplaceAttribute(sName, sValue); }

    /*---------------------------------------------------*/
    /* add or replace a value specified by boolean       */
    /*---------------------------------------------------*/
    public boolean addOrReplaceAttribute(String sName) { return attributes.addOrReplaceAttribute(sName); }

    /*---------------------------------------------------*/
    /* add or replace a value specified by object        */
    /*---------------------------------------------------*/
    public boolean addOrReplaceAttribute(XAttribute attrObj) { return attributes.addOrReplaceAttribute(attrObj); }

    /*---------------------------------------------------*/
    /* remove the specified value                        */
    /*---------------------------------------------------*/
    public boolean removeAttribute(String sName) { return attributes.removeAttribute(sName); }

    /*---------------------------------------------------*/
    /* returns the attribute table for the object        */
    /*---------------------------------------------------*/
        public Hashtable attributes() { return attributes.attributes(); }

    /*---------------------------------------------------*/
    /* returns the attribute set for the object          */
    /*---------------------------------------------------*/
    public XAttributeSet attributeSet() { return attributes; }

    /*---------------------------------------------------*/
    /* copies the attributes of the supplied set         */
    /*---------------------------------------------------*/
    public void copyAttributes(XAttributeSet set)
	{
		attributes.copyAttributes(set);
	}

    /*---------------------------------------------------*/
    /* spits out an XML-like string representation of the*/
	/* object                                            */
    /*---------------------------------------------------*/
    public String toString()
    {
    	// Produces "<", then "/" for an ending element, then the name, the attributes and ">",
    	// followed by any text. For example, name "b" with text "hi" gives "<b>hi".
    	String			sReturnVal = new String();

    	sReturnVal = "<";
    	if ( this.isEndingElement() == true )
    	{
    		sReturnVal += "/";
    	}

    	sReturnVal += this.name();

    	if ( this.attributeSet().size() > 0 )
    	{
    		sReturnVal += this.attributeSet().toString();
    	}

    	sReturnVal += ">";

    	if ( this.text().length() > 0 )
    	{
    		sReturnVal += this.text();
    	}

    	return sReturnVal;
    }
}
