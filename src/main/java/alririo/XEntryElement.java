package alririo;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Entry field element: draws a text field or text area with an optional error button, checks the
 * input against its bound variable, and enforces the maximum length in `size`.
 */
public class XEntryElement extends XElement implements ActionListener, TextListener
{
	/*---------------------------------------------------*/
	/* constants                                         */
	/*---------------------------------------------------*/
 
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997, 1998.  All rights reserved.\n\n";

	/*---------------------------------------------------*/
	/* member variables                                  */
	/*---------------------------------------------------*/

   	private XVariableInterface	myVar;
   	private boolean				bErrorButtonIsShowing = false;
   	private TextComponent		pTextComp;
   	private Button				pErrorButton;
	private Panel				localPanel;
	private Canvas				pSpacer;

	private int					size;
	private int					indent;
    
	/*---------------------------------------------------*/
	/* methods                                           */
	/*---------------------------------------------------*/

	/**
	 * Constructor 
	 */
	public XEntryElement()
	{
	}

	/**
	 * XEntryElement copy constructor
	 */
	public XEntryElement( XElement inputElement )
	{
		super(inputElement);
	}

	/*---------------------------------------------------*/
	/* draws the text of the element                     */
	/*---------------------------------------------------*/
	public void draw(Panel thePanel, int xPos, int yPos, int availableWidth, boolean bLastElement)
	{
		if ( isEndingElement() == false )
		{
			// need to add a field that is displayed and whose contents can be modified

			TextArea		multiSGField = null;
			XEntryField		singleSGField = null;

			int				newWidth = 0;
			int				numRows = 5;
			int				origWidth = 0;
			int				width = 0;
			int				fill = GridBagConstraints.HORIZONTAL;
			int				weightx = 1;
			int				spacerWeight = 0;

			// lets see if we are indented

        	if ( this.attributeExists("no-indent") )
        	{
        		indent = 0;
			}
			else
			{
				indent = SGTags.INDENT_SIZE;
			}

			// lets see if we should have a minimum number of blank rows if this will be a multi-line
			// field

        	if ( this.attributeExists("minimum-rows")  )
        	{
        		String		numRowsStr = this.attributeValue("minimum-rows");

        		try
        		{
					numRows = Integer.parseInt(numRowsStr);
        		}
        		catch (NumberFormatException nfe)
        		{
        		}
        	}

        	// lets see how much data this field can have...

        	if ( this.attributeExists("multiple") )
        	{
        		// A multi-line field allows 32767 characters and a single-line field allows 1024,
        		// unless a positive "size" overrides either limit.
        		size = 32767;
        	}
        	else
        	{
	    	    // default size is 1024 characters
		        size = 1024;
        	}

	        origWidth = 0;
	        width = 0;
    	    if ( this.attributeExists("size") )
    		{
				// the size may be given through keywords, symbols, etc.; only positive numbers are used

				origWidth = SGFunctions.strToInt(SGFunctions.valueFromExit(this.attributeValue("size"), this.variables, exitObjects));
	
	    		if ( origWidth > 0 )
	    		{
	    			// A positive "size" sets both the maximum length and the display width. A
	    			// later positive "width" changes only the display width.
	    			size = origWidth;
	    			width = origWidth;
	    		}
	    	}
	    			
	    	// has this user asked for a preferred-size?
	    	
	    	if ( this.attributeExists("width") )
	    	{
	    		origWidth = SGFunctions.strToInt(SGFunctions.valueFromExit(this.attributeValue("width"), this.variables, exitObjects));
	
	    		if ( origWidth > 0 )
	    		{
	    			width = origWidth;
	    		}
	    	}

			if ( this.attributeExists("multiple") )
			{
				// multiple line

				multiSGField = new TextArea(numRows,1);
			}
			else
			{
				// single line

				// lets see how much is asked for

				if ( width > 0 )
				{
					newWidth = SGFunctions.textWidth(width, parent);

					singleSGField = new XEntryField(this);

					// lets see if we can fit the control + font size on one line

					if ( newWidth + indent + 20 < availableWidth ) // 20 is width of some icons
					{
						singleSGField.setMinimumWidth(newWidth);

						fill = GridBagConstraints.NONE;
						weightx = 0;
						spacerWeight = 1;
					}
					else
					{
						singleSGField.setMinimumWidth(10);

						weightx = 1;
						spacerWeight = 0;
					}
				}
				else
				{
					singleSGField = new XEntryField(this);
					singleSGField.setMinimumWidth(10);

					weightx = 1;
					spacerWeight = 0;
				}

				// lets see if this is a password field...

	        	if ( this.attributeExists("password")  )
	        	{
	        		if ( singleSGField != null )
	        		{
		        		singleSGField.setEchoChar('*');
	        		}
				}
			}

			// pTextComp is taken from whichever field was built, so it is never null after draw
			// runs.
			if ( this.attributeExists("multiple") )
			{
				pTextComp = multiSGField;
				addWindow(multiSGField);
			}
			else
			{
				pTextComp = singleSGField;
				addWindow(singleSGField);
			}

			localPanel = new Panel();
			addWindow(localPanel);
			localPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints			tmpConstraint = new GridBagConstraints();
			
			// put component and flag icons on panel
			
			tmpConstraint.gridx = 1;
			tmpConstraint.gridy = 1;
			tmpConstraint.gridwidth = 1;
			tmpConstraint.gridheight = 1;
			tmpConstraint.fill = fill;
			tmpConstraint.anchor = GridBagConstraints.WEST;
			tmpConstraint.weightx = (double) weightx;
			tmpConstraint.weighty = 0.0;
			tmpConstraint.insets = new Insets(0, this.indent, 0, 0);

			((GridBagLayout)localPanel.getLayout()).setConstraints( pTextComp, tmpConstraint );
			
			localPanel.add(pTextComp);
			
			if ( this.attributeExists("read-only") )
			{
				pTextComp.setEditable(false);
			}
			
			if ( this.attributeExists("multiple") == false )
			{
				// add the flag icon

				tmpConstraint.gridx = 2;
				tmpConstraint.gridy = 1;
				tmpConstraint.gridwidth = 1;
				tmpConstraint.gridheight = 1;
				tmpConstraint.fill = GridBagConstraints.NONE;
				tmpConstraint.anchor = GridBagConstraints.WEST;
				tmpConstraint.weightx = 0.0;
				tmpConstraint.weighty = 0.0;
				tmpConstraint.insets = new Insets(0, 3, 0, 0);
				
				pErrorButton = new Button(parent.getErrorButtonSymbol());
				addWindow(pErrorButton);
				
				Font		tmpFont = parent.getFont();
				Font		errorFont = new Font(tmpFont.getName(), Font.BOLD, tmpFont.getSize());
				
				pErrorButton.setFont(errorFont);
				pErrorButton.setBackground(Color.red);
				pErrorButton.setForeground(Color.white);
				pErrorButton.addActionListener(this);
				
				((GridBagLayout)localPanel.getLayout()).setConstraints(pErrorButton, tmpConstraint);
				
				// outside an applet the button is added hidden; in an applet it is only added when shown
				
				if ( parent.isAnApplet() == false )
				{
					pErrorButton.setVisible(false);
					localPanel.add(pErrorButton);
				}

				// put in a blank field so we right-justify the flag icon...
				pSpacer = new Canvas();
				addWindow(pSpacer);
				
				tmpConstraint.gridx = 3;
				tmpConstraint.gridy = 1;
				tmpConstraint.weightx = spacerWeight;
				tmpConstraint.weighty = 0.0;
				tmpConstraint.fill = GridBagConstraints.NONE;
				
				((GridBagLayout)localPanel.getLayout()).setConstraints(pSpacer, tmpConstraint);
				localPanel.add(pSpacer);
			}

			// catch	when the text changes
			pTextComp.addTextListener(this);
			
			// need to add the panel to the thePanel so we can display. we do not want to do any
			// dynamic layout swapping within thePanel.

			tmpConstraint.gridx = xPos;
			tmpConstraint.gridy = yPos;
			tmpConstraint.fill = GridBagConstraints.HORIZONTAL;
			tmpConstraint.insets = new Insets(0, 0, 0, 0);

			((GridBagLayout)thePanel.getLayout()).setConstraints( localPanel, tmpConstraint );

			thePanel.add(localPanel);

			// do we have set an initial value for the entryfield?

			initialize();
		}
    }

	public boolean setFocus()
	{
		if ( pTextComp != null )
		{
			pTextComp.requestFocus();
			return true;
		}
		
		return false;
	}

    /*---------------------------------------------------*/
	/* Save the current value for the field              */
	/*---------------------------------------------------*/
    public boolean saveCurrentValue()
    {
    	// Validates first so that bErrorButtonIsShowing matches the current text before the check
    	// below.
    	this.validate(true);

		// a disabled field showing the error button is not saved, but does not fail

		if (    pTextComp.isEnabled() == false &&
    			bErrorButtonIsShowing == true			)
		{
			return true;
		}

    	return super.saveCurrentValue();
    }

    /*---------------------------------------------------*/
	/* returns the current value for the field           */
	/*---------------------------------------------------*/
    public String getCurrentValue()
    {
		String				sFieldData = "";

		sFieldData = pTextComp.getText();

		if ( this.attributeExists("convert-spaces") )
		{
			sFieldData = sFieldData.replace(' ', '_');
		}

		// Truncates to `size` and writes the shorter text back, so the field shows exactly what is
		// returned.
		if ( sFieldData.length() > size )
		{
			sFieldData = sFieldData.substring(0, size);
			pTextComp.setText(sFieldData);
    	}

		return sFieldData;
	}

    /*---------------------------------------------------*/
	/* sets the displayed value for the field            */
	/*---------------------------------------------------*/
    public boolean setCurrentValue(String value)
	{
		if ( this.attributeExists("convert-spaces") )
		{
			value = value.replace(' ', '_');
		}

		if ( value.length() > size )
		{
			value = value.substring(0, size);
		}

		pTextComp.setText(value);

		// note that we add the error button if need be due to initial values

		// just to trigger the addition of the error button
		this.validate(true);

		return true;
	}

    /*---------------------------------------------------*/
    /* valides the input data according to the rules of  */
	/* the corresponding variable                        */
    /*---------------------------------------------------*/
    private void validate(boolean bUnconditional)
    {
    	String				sFieldData = "";

		if ( pTextComp == null )
		{
			return;
		}

		// lets do some formatting/validation here...

		sFieldData = pTextComp.getText();

		if ( this.attributeExists("name") )
		{
			// Get the name of the variable

           	String				varName = this.attributeValue("name");
           	String				key = new String();
			String				format = new String();

			if ( varName.indexOf(".") > 0 )
			{
				key = varName.substring( varName.indexOf(".") + 1 );
				varName = varName.substring( 0, varName.indexOf(".") );
			}

    		if ( this.attributeExists("format") )
    		{
            	format = this.attributeValue("format");
            }

    		if ( this.attributeExists("type") )
    		{
            	format = this.attributeValue("type");
            }

            // if we don't have a variable to base things upon yet, get one

			boolean bIsValid = true;

            // The variable found here is cached in myVar. If the variable does not exist yet, each
            // call checks against a new temporary variable of the requested format and caches
            // nothing.
            if ( myVar == null )
            {
       			if ( variableSet().variableExists(varName) )
       			{
       				myVar = variableSet().variableWithKey(varName);

	           		bIsValid = myVar.isValid(sFieldData, bUnconditional, key);
	       		}
	       		else
	       		{
					// validate against a temporary variable of the requested format
	           		bIsValid = XVariable.create("SG-TEMP", format).isValid(sFieldData, bUnconditional, key);
	       		}
       		}
       		else
       		{
           		bIsValid = myVar.isValid(sFieldData, bUnconditional, key);
       		}

			showErrorButton(!bIsValid);
		}
    }

    /*---------------------------------------------------*/
    /* shows/hides the error message icon as needed      */
    /*---------------------------------------------------*/
   	private void showErrorButton(boolean bShow)
   	{
   		if ( pErrorButton == null )
   		{
   			return;
   		}

   		if ( bShow == true )
   		{
    		if ( bErrorButtonIsShowing == false )
    		{
	    	   	// Adding or showing the button and laying out again can move focus and the caret,
	    	   	// so the caret position is saved and put back afterwards.
	    	   	int				iPos = pTextComp.getSelectionEnd();

   				// show the error icon

					if ( parent.isAnApplet() == true )
					{
						localPanel.add(pErrorButton);
					}
					else
					{
						pErrorButton.setVisible(true);
						
					}
		
				localPanel.doLayout();
				pTextComp.requestFocus();

				// restore the cursor position

    			pTextComp.select(iPos, iPos);
    			bErrorButtonIsShowing = true;
    		}
    	}
    	else if ( bErrorButtonIsShowing == true )
    	{
    	   	int				iPos = pTextComp.getSelectionEnd();
    	   	
    		// hide the error icon

				if ( parent.isAnApplet() == true )
				{
					// Removing drops the button's constraints; they are set again for the next add.
					GridBagConstraints errorConstraints = ((GridBagLayout)localPanel.getLayout()).getConstraints(pErrorButton);
					localPanel.remove(pErrorButton);
					((GridBagLayout)localPanel.getLayout()).setConstraints(pErrorButton, errorConstraints);
				}
				else
				{
					pErrorButton.setVisible(false);
				}

			localPanel.doLayout();
			pTextComp.requestFocus();

			// restore the cursor position

    		pTextComp.select(iPos, iPos);
    		bErrorButtonIsShowing = false;
    	}
    }

	/**
	 * Text areas need Enter for new lines, so they get no Enter listeners. Every other component
	 * does, including the panel and the canvas, unlike the Container rule in the base class.
	 */
	public boolean watchForEnter(Component theComponent)
	{
		if (	theComponent instanceof TextArea )
		{
			return false;
		}

		return true;
	}

    /*---------------------------------------------------*/
    /* enforces the size of the field.                   */
    /*---------------------------------------------------*/
    public void textValueChanged(TextEvent evt)
    {
		String				str = "";
		String				newStr = "";

		// confirm that the data is within the correct size...

		str = pTextComp.getText();

        if ( str.length() > size )
		{
			// beep and cut the text down to size

			Toolkit.getDefaultToolkit().beep();

			int			pos1;

			// Saves the caret before cutting the text to `size`, then puts it back. If the caret
			// was past the new end, its position depends on how AWT clamps select.
			pos1 = pTextComp.getSelectionEnd();

			newStr = str.substring(0, size);

			pTextComp.selectAll();
			pTextComp.setText(newStr);

			// set cursor to old position
			pTextComp.select(pos1, pos1);
		}

		validate(false);

		// Reports a change with an empty action, so that any "link-name" attribute passes the
		// match check and linked fields are enabled or disabled.
		doAction (SGTags.ACTION_DO_LINK, "link-name", "");		// field changed

		parent.checkRequiredFields();
    }

   	public void actionPerformed(ActionEvent evt)
   	{
   		if ( evt.getActionCommand().equals(pErrorButton.getActionCommand() ) )
		{
    		String				errMsg = "";

			if ( this.attributeExists("name") )
			{
				// Get the name of the variable

	           	String				varName = this.attributeValue("name");
           		String				key = "";

				if ( varName.indexOf(".") > 0 )
				{
					key = varName.substring( varName.indexOf(".") + 1 );
					varName = varName.substring( 0, varName.indexOf(".") );
				}

				if ( myVar != null )
				{
					// The message comes only from a cached variable. If validation used a
					// temporary variable, the dialog has an empty message.
					errMsg = myVar.errorMessage(key);
				}
       		}

	   		parent.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"), errMsg);
   		}
   	}
   	
	public int recommendedWidth()
	{
		// Unlike the base class, this ignores percentage and takes the indent off the parent's
		// text width.
		return parent.textWidth() - indent;	// text width is Width of text area, inside border edges
	}
	
	public TextComponent	getTextComponent()
	{
		return pTextComp;
	}
}
