package alririo;

import java.util.ListResourceBundle;

/**
 * English default bundle and the root of the lookup chain. A locale-specific bundle that lacks a
 * key resolves it here, so every key the driver asks for must exist in this table.
 */
public class Resources extends ListResourceBundle
{

  /**
   * This defines an English default resource bundle for the driver.
   * (You should <em>never</em> have to modify this.)
   */
  static final Object[][] contents = {

    // Banner for the driver.
    {"DRIVER_BANNER", "IBM TaskGuide - version"},
    {"COPYRIGHT",     " Copyright (C) 1996-1998 IBM Corporation."},

    // Button captions.
    {"HELP",   "Help"},
    {"UNDO",   "Undo"},
    {"EXTRA",  "Extra"},
    {"CANCEL", "Cancel"},
    {"FINISH", "Finish"},
    {"OK",     "OK"},
    {"YES",    "Yes"},
    {"NO",     "No"},
    {"ADD",    "Add"},
    {"EDIT",   "Edit"},
    {"DELETE", "Delete"},
    {"BACK",   "<  Back"},
    {"NEXT",   "Next  >"},

    // Error messages.
    {"ALRIRIO_ERROR",       "TaskGuide Error"},
    {"UNKNOWN_TAG",        "Unknown tag: <{1}>"},
    {"INVALIDDATA_TITLE",  "Invalid Value Error"},
    {"INVALIDDATA",        "You entered one or more invalid values. \n\nClick on the \"{1}\" button to find out more."},
    {"PANEL_NOT_FOUND",    "Panel not found:"},

    {"DUPLICATEKEY",       "An item already exists with the key value \"{1}\".\n\nMake sure that the data in the following key field(s) is unique:\n  {2}"},
    {"INVALIDCHAR",        "\n\nYou entered an invalid character (\"{1}\")."},
    {"TCPIP_GENERAL",      "A TCP/IP address must be in the format \"x.x.x.x\", where the x's are numbers from 0 to 255."},
    {"TCPIP_INCOMPLETE",   "\n\nYou entered an incomplete address."},
    {"TCPIP_TWOPERIODS",   "\n\nYou entered two periods in a row."},
    {"TCPIP_PERIODASFIRST","\n\nYou entered a period as the first character."},
    {"TCPIP_FOURPERIODS",  "\n\nYou entered more than three periods."},
    {"SNA_GENERAL",        "A SNA name can contain the characters \"A-Z\", \"0-9\", \"@\", \"#\", and \"$\".  The first character cannot be a number and the name must be 8 characters or less in length."},
    {"SNA_NUMBERASFIRST",  "\n\nYou entered a number as the first character."},
    {"SNA_TOOLONG",        "\n\nYou entered a name longer than eight characters."},
    {"OUT_OF_RANGE",       "\n\nThe value you typed is out of range. The number must be between {1} and {2}."},
    {"INT_GENERAL",        "An integer can contain the digits \"0-9\"."},
    {"FLOAT_GENERAL",      "A floating point number can contain the digits \"0-9\" and the characters \".\", \"+\", and \"-\"."},
    {"HEX_GENERAL",        "A hexadecimal number can contain the characters \"0-9\" and \"A-F\"."},
    {"BINARY_GENERAL",     "A binary number can contain the digits \"0\" and \"1\"."},
    {"ALPHA_GENERAL",      "An alphabetic value can contain the characters \"A-Z\"."},
    {"ALPHANUM_GENERAL",   "An alpha-numeric value can contain the characters \"A-Z\" and \"0-9\"."},
    {"PHONENUM_GENERAL",   "A telephone number can contain the characters \"0123456789-.)(\"."},

    {"CONFIRM_CANCEL",     "Are you sure you want to cancel?"},
    {"OLD_DATA_EXISTS",    "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
    {"HELP_TITLE",         "Help for \"{1}\""},

    // Miscellaneous
    {"BULLET",                 "*"},
    {"BROWSE",                 "Browse..."},
    {"CHOOSE_FILENAME",        "Choose a filename."},
    {"ERROR_EDITLIST",         "Error: Field not valid."},
    {"ERROR_EDITLIST_FIELD",   "\"{1}\" is not a valid field in the \"{2}\" editlist."},

    // Default panel.
    {"DEFAULT_PANEL_TITLE",      "Panel Title"},
    {"DEFAULT_PANEL_TEXT",       "The TaskGuide script file, {1}, was not found or could not be opened."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Error: TaskGuide script not opened."},
    {"NO_PANELS_FOUND",          "The TaskGuide script file, {1}, did not contain any panels."},
    {"TITLE_NO_PANELS_FOUND",    "Error: No panels found."},

    // Usage (invocation).
    {"USAGE",        "IBM TaskGuide Usage:"},
    {"INVOKE",       "[path]filename [panelname]"},
    {"ALPHABET",     "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
    // termination item
    {"",             ""}
  };
  public static final String  COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";


  /**
   * ListResourceBundle reads this array when it builds its key map. Each row must be a {key,
   * value} pair, and neither element may be null. Row order does not matter for lookup, but a
   * repeated key keeps only one of its values. The {1} and {2} markers in the values are
   * placeholders that the caller fills in. Translations must keep the same numbers so the
   * arguments land in the right place. The final row is an ordinary entry whose key is the empty
   * string. Entries that begin with "\n\n" are meant to be appended after a *_GENERAL message.
   */
  public Object[][] getContents() { return contents; }

/* *
 *
 * To modify this default resource bundle, copy the file "alririo/Resources.java" to a "alririo/Resources_xx.java"
 * where "xx" is the 2-character code for the language you want to support.
 *
 * For example, if you wanted to supply a German resource bundle, you would put the translations into a file called:
 *
 *              "alririo/Resources_de.java".
 *
 *   Note that the 2-character code should be lower case.
 *
 * You should call this file (or class) "Resources_xx" as well.
 *
 * You should then compile this file and make sure that the TaskGuide class file you shipped includes this new class.
 * When the locale is set to German, the driver will now automatically use strings in your Resources_de class,
 * instead of the default strings in Resources.class.
 *
 * Then go ahead and translate away!
 *
 * */
}
