package alririo;

import java.awt.Button;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * <code>XFileFieldElement</code> is a concrete <code>XElement</code>
 * that draws an entry field panel containing
 * a <code>TextField</code>, and <code>Button</code>.  When the user clicks
 * <code>Button</code>, a file dialog is opened so that the user can select
 * a file.  The file name is then placed in the
 * <code>TextField</code>.
 * <p>
 * The following DTD describes the XFileFieldElement:
 *
 * <PRE>
 * <!ELEMENT file-field (help?, extra-text?)>
 * <!ATTLIST file-field
 *    action              CDATA              #IMPLIED   replaces the file dialog
 *    file-spec           CDATA              #IMPLIED   defines the default file name
 *    save-as             YES                #IMPLIED   file does not have to exist
 *    file-selected-action CDATA             #IMPLIED   called when file is selected
 *    browse-button       CDATA              #IMPLIED   text for browse button
 *    required            YES | NO           "NO"
 *    variable            NMTOKEN            #REQUIRED  variable variable is to look for
 * >
 * </PRE>
 *
 * <ul>
 *   <li> <b>browse-button</b> defines the button text displayed for the browse button
 *   <li> <b>file-selected-action</b> defines an action that are called when the
 *        selects a file.  The name no longer represents an action, but an exit.
 *   <li> <b>save-as="yes"</b> nornally, the file displayed in the file dialog
 *        is one that must exists.  By adding <b>save-as</b>, the file displayed
 *        does not have to exist, and the selection can be edited.  This is used to
 *        get the location of a file you want to save, whether it yet exists or not.
 *   <li> <b>file-spec</b> Defines the default file name shown in the file dialog.
 *   <li> <b>action</b> defines an action to present in place of the file dialog.
 *        this allows a user to completely make <b>file-field</b> look the way they
 *        want it to look.
 *   <li> <b>Extra text</b> is valid with this element.
 *   <li> <b>User help</b> is valid with this element.
 * </ul>
 * <p>
 */
public class XFileFieldElement extends XElement
   implements ActionListener, TextListener
{
    public final static String COPYRIGHT =
"\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";
    
    private TextField   entryField;
    private Button      button;

    /**
     * Constructs an empty, unlinked, <CODE>XFileFieldElement</CODE>.
     */
    public XFileFieldElement()
    {
        super();
    }

    /**
     * Constructs an <CODE>XFileFieldElement</CODE> linked to a parent element.
     *
     */
    public XFileFieldElement(XElement parent)
    {
        super(parent);
    }

    /**
     * Returns current value.
     *
     * @return <code>String</code> representing the current value.
     */
    public String getCurrentValue()
    {
        // entryField is created only in draw, so this and setCurrentValue throw if called before
        // the element is drawn or when it is an ending element.
        return entryField.getText();
    }

    /**
     * Sets the current value of this element to the passed in
     * value.
     *
     * @param newValue the new value
     * @return <code>true</code> if the value was set, otherwise <code>false</code>.
     */
    public boolean setCurrentValue(String newValue)
    {
        entryField.setText(newValue);
        return true;
    }

    /**
     * Add itself to the GUI.
     *
     * @param panel the GUI panel to which it should add itself
     * @param column the column to use for the new GUI components.
     * @param row the row to use for the new GUI components.
     * @param indent amount that subsequent rows should be indented
     * @param inSequence <code>true</code> if the calling element is in a sequence
     */ 
    public void draw(Panel panel, int column, int row, int indent, boolean inSequence) 
    {
        if (!isEndingElement())
        {
            String                  browseButtonText;
            Panel                   localPanel;
            GridBagLayout           gblPanel;
            GridBagConstraints      gbcPanel;
            int                     alternativeIndent = SGTags.INDENT_SIZE;
    
            // Any "no-indent" attribute, whatever its value, removes the 40 pixel left inset
            // before the entry field.
            if (attributeExists("no-indent"))
                alternativeIndent = 0;

            browseButtonText = SGFunctions.getTranslatedString("BROWSE");
            
            if (attributeExists("browse-button"))
                browseButtonText = SGFunctions.processSymbols(attributeValue("browse-button"), 
                    variableSet(), objectSet());

            button = new Button(browseButtonText);
            addWindow(button);
            button.addActionListener(this);

            // The entry field is created with one column so its preferred width stays small; the
            // layout below stretches it to fill the row instead.
            entryField = new TextField(1);
            addWindow(entryField);
            entryField.addTextListener(this);

            localPanel = new Panel();
            addWindow(localPanel);
            localPanel.setLayout(new GridBagLayout());

            gbcPanel = new GridBagConstraints();

            gbcPanel.gridx = 0;
            gbcPanel.gridy = 0;
            gbcPanel.gridwidth = 1;
            gbcPanel.gridheight = 1;        
            gbcPanel.fill = GridBagConstraints.HORIZONTAL;
            gbcPanel.anchor = GridBagConstraints.WEST;
            gbcPanel.weightx = 1;
            gbcPanel.weighty = 0;
            gbcPanel.insets = new Insets(0, alternativeIndent, 0, 0);

            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(entryField, gbcPanel);
            localPanel.add(entryField);

            // The same constraints object is reused, so every field not reset here, such as gridy,
            // anchor and gridheight, carries over from the entry field.
            gbcPanel.gridx = 1;

            // The button keeps its preferred size and takes no extra width, so all horizontal
            // growth goes to the entry field.
            gbcPanel.fill = GridBagConstraints.NONE;
            gbcPanel.weightx = 0;
            gbcPanel.insets = new Insets(0, 5, 0, 0);

            gblPanel = (GridBagLayout) localPanel.getLayout();
            gblPanel.setConstraints(button, gbcPanel);
            localPanel.add(button);

           
            // The constraints now place the combined panel in the caller's grid; weightx is still
            // 0 from the button and the anchor is still WEST.
            gbcPanel.gridx = column;
            gbcPanel.gridy = row;
            gbcPanel.fill = GridBagConstraints.HORIZONTAL;
            gbcPanel.insets = new Insets(0, 0, 0, 0);

            gblPanel = (GridBagLayout) panel.getLayout();
            gblPanel.setConstraints(localPanel, gbcPanel);

            panel.add(localPanel);
            // initialize runs only after every component exists, since getCurrentValue and
            // setCurrentValue use entryField directly.
            initialize();
        } // end of: if (!isEndingElement())
    } // end of: draw()

    /**
     * Sets the focus to the entry field.
     *
     * @return <code>true</code> if the focus was set, <code>false</code> otherwise
     */
    public boolean setFocus()
    {
        if (entryField != null)
        {
            entryField.requestFocus();
            return true;
        }
        else
            return false;
    }

    /**
     * Checks to see if button was pressed.
     */
    public void actionPerformed(ActionEvent ae) 
    {
        // Only events whose command matches the browse button's label are handled; the entry field
        // is not registered here as an action source.
        if (ae.getActionCommand().equals(button.getActionCommand()))
        {
            // With an "action" attribute the exit replaces the file dialog entirely; values on the
            // page are saved first so the exit sees what the user typed.
            if (attributeExists("action"))
            {
                parent.currentPanel.saveCurrentValues();
                SGFunctions.valueFromExit(attributeValue("action"), variableSet(), objectSet());
            }

            else
            {
                Frame       frame;
                FileDialog  fileDialog;
                Component   component;
                String      strTemp;
                boolean     boolFound, boolFrameNotNull;
                
                frame = null;
                boolFound = false;          // Frame found is false
                boolFrameNotNull = true;    // Frame not null is true

                // A FileDialog needs an owner Frame, so the button's container chain is walked
                // upward until one is found.
                component = button.getParent();

                while (component != null && boolFound == false)
                {
                    if (component == null)
                    {
                        boolFrameNotNull = false;
                    }
                    else if (component instanceof Frame)
                    {
                        boolFound = true;
                        frame = (Frame)component;
                    }
                    else
                        component = component.getParent();
                }

                // When no enclosing Frame exists, nothing is shown and focus is left where it was.
                if (boolFound)
                {
                    if (attributeExists("save-as"))
                        fileDialog = new FileDialog(frame, 
                                                    SGFunctions.getTranslatedString("CHOOSE_FILENAME"),
                                                    FileDialog.SAVE);
                    else
                        fileDialog = new FileDialog(frame, 
                                                    SGFunctions.getTranslatedString("CHOOSE_FILENAME"),
                                                    FileDialog.LOAD);

                    // The default file name comes from an exit rather than symbol processing, so
                    // the attribute may name an exit that computes the name.
                    if (attributeExists("file-spec"))
                    {
                        strTemp = SGFunctions.valueFromExit(attributeValue("file-spec"), variableSet(), objectSet());
                        fileDialog.setFile(strTemp);
                    }
                    fileDialog.show();
                    // getFile returns null when the user cancels, so the field keeps its old text
                    // in that case.
                    if (fileDialog.getDirectory() != null && fileDialog.getFile() != null)
                    {
                        // getDirectory already ends with a separator, so plain concatenation gives
                        // a full path.
                        strTemp = fileDialog.getDirectory() + fileDialog.getFile();
                        entryField.setText(strTemp);
                    	parent.checkRequiredFields();
                        if (attributeExists("file-selected-action"))
                        {
                            // The value is saved before the exit runs so the exit sees the newly
                            // chosen file.
                            saveCurrentValue();
                            // Throw away return value
                            SGFunctions.valueFromExit(attributeValue("file-selected-action"), variableSet(), objectSet());
                        }
                    }
                    fileDialog.dispose();
                    entryField.requestFocus();
                }
            }
        }
    } // end of: actionPerformed()
    
    /**
     * check to see if entry field was changed, so that the perform actions can
     * be completed.
     *
     * @param te java.awt.event.TextEvent 
     */
    public void textValueChanged(TextEvent te) 
    {

        // Every edit, including text set by the dialog or setCurrentValue, triggers this.
        doAction(SGTags.ACTION_DO_LINK, "link-name", "");
        // Rechecking required fields after each change keeps page controls in step with whether
        // the field is empty.
        parent.checkRequiredFields();
    }

    /**
     * Get TextField
     *
     * @return TextField
     */
    public TextField getTextField()
    {
        return entryField;
    }

    /**
     * Get Button
     *
     * @return Button
     */
    public Button getButton()
    {
        return button;
    }

} // end of class XFileFieldElement
