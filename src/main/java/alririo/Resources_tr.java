/*
 * Supplies Turkish user-interface text as a Java ListResourceBundle. ResourceBundle.getBundle
 * selects this class for a Turkish locale by its _tr suffix, calls getContents once, and loads the
 * returned key/value pairs into a lookup map that getString and getObject then answer from. Values
 * are plain strings for buttons, validation messages for address, name and numeric fields, help,
 * file browsing and script loading. Some carry numbered brace markers or leading line breaks that
 * must survive translation unchanged.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Only the table is supplied here; key lookup, caching and parent-bundle fallback all come from
 * the JDK base class.
 */
public class Resources_tr extends ListResourceBundle {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

    /* Turkish translations */
    static final Object[][] contents = {
        /* LOCALIZE THIS */
        {"DRIVER_BANNER",   "IBM TaskGuide - version"},
        {"COPYRIGHT",       " Copyright (C) \u0661\u0669\u0669\u0666, \u0661\u0669\u0669\u0667 IBM Corporation."},
    
        {"HELP",            ""},
        {"UNDO",            "Geri al"},
        {"EXTRA",           ""},
        {"CANCEL",          ""},
        {"FINISH",          "Bitir"},
        {"",                "Tamam"},
        {"YES",             "Evet"},
        {"",                ""},
        {"ADD",             "Ekle"},
        {"EDIT",            ""},
        {"DELETE",          ""},
        {"BACK",            "< Geri"},
        {"NEXT",            ""},
    
        /* Error messages */
        {"ALRIRIO_ERROR",    ""},
        {"UNKNOWN_TAG",     "Bilinmeyen im: <{\u0661}>"},
    
        /* Error messages / dialogs */
        {"INVALIDDATA_TITLE",   ""},
        {"INVALIDDATA",         ""},
        {"PANEL_NOT_FOUND",     ""},
        {"DUPLICATEKEY",        ""},
        {"INVALIDCHAR",         ""},
        {"",                    ""},
    
        /* Error messages for TCPIP and SNA fields. */
        {"TCPIP_INCOMPLETE",        "\n\nTam olmayan bir adres girdiniz."},
        {"TCPIP_TWOPERIODS",        ""},
        {"TCPIP_PERIODASFIRST",     "\n\nBirinci karakter olarak nokta imi girdiniz."},
        {"TCPIP_FOURPERIODS",       ""},
        
        {"SNA_GENERAL",             ""},
        {"SNA_NUMBERASFIRS",        ""},
        {"SNA_TOOLONG",             "\n\nSekiz karakterden uzun bir ad girdiniz."},
    
        /* Error messages for data entry fields. */
        {"OUT_OF_RANGE",         ""},
        {"INT_GENERAL",          ""},
        {"FLOAT_GENERAL",        ""},
        {"HEX_GENERAL",          ""},
        {"BINARY_GENERAL",       ""},
    
        {"ALPHA_GENERAL",        ""},
    
        {"ALPHANUM_GENERAL",     ""},
    
        {"PHONENUM_GENERAL",     ""},
    
        /* Cancel message box */
        {"CONFIRM_CANCEL",       ""},
        
        {"OLD_DATA_EXISTS",        "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
        
        /* Resources for the help panels */
        {"HELP_TITLE",          ""},
        {"BULLET",              "*"},
    
        /* Used for file browse button */
        {"BROWSE",              ""},
        {"CHOOSE_FILENAME",     ""},
    
        /* Used for editable list field */
        {"ERROR_EDITLIST",          ""},
        {"ERROR_EDITLIST_FIELD",    ""},
    
        /* NCompiler-related messages */
        {"DEFAULT_PANEL_TITLE",    ""},
        {"DEFAULT_PANEL_TEXT",     ""},
        {"TITLE_PANEL_DEFAULT_TEXT",     ""},
        {"NO_PANELS_FOUND",     ""},
        {"TITLE_NO_PANELS_FOUND",     ""},
    
        {"USAGE",               ""},
        {"INVOKE",              ""},
        {"ALPHABET",            "ABCDEFGHIJKLMNOPQRSTUVWXYZ"} ,
        {"",                    ""}
    };
    

    /**
     * ListResourceBundle calls this lazily on the first key request. Each inner array must be a
     * String key followed by a non-null value, or loading throws. Pairs are put into the map in
     * listed order, so a key that appears twice keeps its later value.
     */
    public Object[][] getContents() {
        // Returns the shared static array rather than a copy; the base class reads it to build its
        // own per-instance map.
        return contents;
    }

}
