package alririo;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------------------
//
// Description: Multi-language text strings
//
//-----------------------------------------------------------------------------

public class Resources_en_US extends ListResourceBundle {

  //---------------------------------------------------------------------------
  // F_CONST_SECTION - Constants  
  //---------------------------------------------------------------------------
  public static final String COPYRIGHT  = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  //---------------------------------------------------------------------------
  // F_DATA_SECTION - Locale-dependent data 
  //---------------------------------------------------------------------------
 
  // The resource bundle contents.
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"DRIVER_BANNER", "IBM TaskGuide - version"},
    {"COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation."},
                  
    // LOCALIZE THIS
    {"HELP", "Help"},    
    {"UNDO", "Undo"},     
    {"EXTRA", "Extra"},   
    {"CANCEL", "Cancel"}, 
    {"FINISH", "Finish"},    
    {"OK", "OK"},
    {"YES", "Yes"},       
    {"NO", "No"},       
    {"ADD", "Add"}, 
    {"EDIT", "Edit"},  
    {"DELETE", "Delete"}, 
    {"BACK", "<  Back"}, 
    {"NEXT", "Next  >"}, 

    // LOCALIZE THIS
    {"ALRIRIO_ERROR", "TaskGuide Error"},
    {"UNKNOWN_TAG", "Unknown tag: <{1}>"},
    {"INVALIDDATA_TITLE", "Invalid Value Error"},
    {"INVALIDDATA", "You entered one or more invalid values. \n\nClick on the \"{1}\" button to find out more."},
    {"PANEL_NOT_FOUND", "Panel not found:"},
    {"DUPLICATEKEY", "An item already exists with the key value \"{1}\".\n\nMake sure that the data in the following key field(s) is unique:\n  {2}"},

    // LOCALIZE THIS
    {"INVALIDCHAR", "\n\nYou entered an invalid character (\"{1}\")."},
                         
    // LOCALIZE THIS
    {"TCPIP_GENERAL", "A TCP/IP address must be in the format \"x.x.x.x\", where the x's are numbers from 0 to 255."},
    {"TCPIP_INCOMPLETE", "\n\nYou entered an incomplete address."},
    {"TCPIP_TWOPERIODS", "\n\nYou entered two periods in a row."},
    {"TCPIP_PERIODASFIRST", "\n\nYou entered a period as the first character."},
    {"TCPIP_FOURPERIODS", "\n\nYou entered more than three periods."},

    // LOCALIZE THIS
    {"SNA_GENERAL", "A SNA name can contain the characters \"A-Z\", \"0-9\", \"@\", \"#\", and \"$\".  The first character cannot be a number and the name must be 8 characters or less in length."},
    {"SNA_NUMBERASFIRST", "\n\nYou entered a number as the first character."},
    {"SNA_TOOLONG", "\n\nYou entered a name longer than eight characters."},

    // LOCALIZE THIS
    {"OUT_OF_RANGE", "\n\nThe value you typed is out of range. The number must be between {1} and {2}."},
                          
    // LOCALIZE THIS
    {"INT_GENERAL","An integer can contain the digits \"0-9\"."},
    {"FLOAT_GENERAL", "A floating point number can contain the digits \"0-9\" and the characters \".\", \"+\", and \"-\"."},
    {"HEX_GENERAL", "A hexadecimal number can contain the characters \"0-9\" and \"A-F\"."},
    {"BINARY_GENERAL", "A binary number can contain the digits \"0\" and \"1\"."},
    {"ALPHA_GENERAL", "An alphabetic value can contain the characters \"A-Z\"."},
    {"ALPHANUM_GENERAL", "An alpha-numeric value can contain the characters \"A-Z\" and \"0-9\"."},
    {"PHONENUM_GENERAL", "A telephone number can contain the characters \"0123456789-.)(\"."},

    // LOCALIZE THIS
    {"CONFIRM_CANCEL", "Are you sure you want to cancel?"},
    {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

    // LOCALIZE THIS
    {"HELP_TITLE", "Help for \"{1}\""},
    {"BULLET", "*"},
    {"BROWSE", "Browse..."},
    {"CHOOSE_FILENAME", "Choose a filename."},

    // LOCALIZE THIS
    {"ERROR_EDITLIST", "Error: Field not valid."},
    {"ERROR_EDITLIST_FIELD", "\"{1}\" is not a valid field in the \"{2}\" editlist."},

    // LOCALIZE THIS
    {"DEFAULT_PANEL_TITLE", "Panel Title"},
    {"DEFAULT_PANEL_TEXT", "The TaskGuide script file, {1}, was not found or could not be opened."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Error: TaskGuide script not opened."},
    {"NO_PANELS_FOUND", "The TaskGuide script file, {1}, did not contain any panels."},
    {"TITLE_NO_PANELS_FOUND", "Error: No panels found."},

    // LOCALIZE THIS
    {"USAGE", "IBM TaskGuide Usage:"},
    {"INVOKE", "[path]filename [panelname]"},

    // LOCALIZE THIS
    {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                      
    {"", ""}
                      
  };
 
  //---------------------------------------------------------------------------
  // Public Methods  
  //---------------------------------------------------------------------------
  public Object[][] getContents() { return contents; };

}

// End of Resources_en_US.java
