/*
 * Holds the Swedish text for the same set of keys the Russian bundle defines, from button captions
 * to field-validation messages and command-line usage. ResourceBundle.getBundle loads it for a
 * Swedish locale and asks getContents for the pairs, after which each getString call is answered
 * from the table built from them.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class by the _sv suffix of its name. A key absent here
 * falls through to a parent bundle if one exists, and otherwise raises MissingResourceException.
 */
public class Resources_sv extends ListResourceBundle
{
    // All attributes are accessed by key:value pairs.

    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

    /**
     * Rows must stay {key, text} pairs with a String key, since ListResourceBundle reads element 0
     * as the key and element 1 as the value, and a row shorter than two fails when the table
     * loads. Messages use {1} and {2} as numbered slots: OUT_OF_RANGE, for example, reads as
     * between {1} and {2}, so {1} is the lower bound and {2} the upper. Rows whose text starts
     * with a blank line pair with a general message such as TCPIP_GENERAL or SNA_GENERAL, which
     * supplies the opening sentence.
     */
    static final Object[][] contents =
    {
        { "DRIVER_BANNER", "IBM TaskGuide - version" },
        { "COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation." },
        { "HELP", "Hjälp" },
        { "UNDO", "Ångra" },
        { "EXTRA", "Extra" },
        { "CANCEL", "Avbryt" },
        { "FINISH", "Slutför" },
        { "OK", "OK" },
        { "YES", "Ja" },
        { "NO", "Nej" },
        { "ADD", "Lägg till" },
        { "EDIT", "Redigera" },
        { "DELETE", "Ta bort" },
        { "BACK", "<  Bakåt" },
        { "NEXT", "Nästa  >" },

        { "ALRIRIO_ERROR", "Fel i TaskGuide" },
        { "UNKNOWN_TAG", "Okänt märke: <{1}>" },
        { "INVALIDDATA_TITLE", "Ogiltigt värde" },
        { "INVALIDDATA", "Du har angett ett eller flera ogiltiga värden. \n\n"
          + "Klicka på \"{1}\" om du vill ha mer information." },
        { "PANEL_NOT_FOUND", "Panelen finns inte:" },
        { "DUPLICATEKEY", "Ett objekt med nyckelvärdet \"{1}\" finns redan."
          + "\n\nKontrollera att informationen i följande nyckelfält är unik:\n "
          + "{2}" },
        { "INVALIDCHAR", "\n\nDu angav ett felaktigt tecken (\"{1}\")." },
        { "TCPIP_GENERAL", "En TCP/IP-adress måste ha formatet \"x.x.x.x\", där x är ett "
          + "heltal från 0 till 255." },
        { "TCPIP_INCOMPLETE", "\n\nDu angav en ofullständig adress." },
        { "TCPIP_TWOPERIODS", "\n\nDu angav två punkter efter varandra." },
        { "TCPIP_PERIODASFIRST", "\n\nDu angav en punkt som inledande tecken." },
        { "TCPIP_FOURPERIODS", "\n\nDu angav fler än tre punkter." },
        { "SNA_GENERAL", "Ett SNA-namn får innehålla tecknen \"A-Z\", \"0-9\", \"@\", \"#\" och \"$\". "
          + "Det första tecknet får inte vara en siffra, och namnet får innehålla högst 8 tecken." },
        { "SNA_NUMBERASFIRST", "\n\nDu angav en siffra som inledande tecken." },
        { "SNA_TOOLONG", "\n\nDu angav ett namn med fler än 8 tecken." },
        { "OUT_OF_RANGE", "\n\nDet angivna värdet ligger utanför giltigt intervall. Det måste vara "
          + "mellan {1} och {2}." },
        { "INT_GENERAL", "Ett heltal kan innehålla siffrorna \"0-9\"." },
        { "FLOAT_GENERAL", "Ett flyttalsnummer kan innehålla siffrorna \"0-9\" och "
          + "tecknen \".\", \"+\" och \"-\"." },
        { "HEX_GENERAL", "Ett hexadecimalt tal kan innehålla tecknen \"0-9\" och \"A-F\"." },
        { "BINARY_GENERAL", "Ett binärt tal kan innehålla siffrorna \"0\" och \"1\"." },
        { "ALPHA_GENERAL", "Ett alfabetiskt värde kan innehålla tecknen \"A-Z\"." },
        { "ALPHANUM_GENERAL", "Ett alfanumeriskt värde kan innehålla tecknen \"A-Z\" och \"0-9\"." },
        { "PHONENUM_GENERAL", "Ett telefonnummer kan innehålla tecknen \"0123456789-.)(\"." },
        { "CONFIRM_CANCEL", "Vill du avbryta?" },
        { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want "
          + "to use that data now?  (If you select No, you'll have to enter all your data again.)" },
        { "HELP_TITLE", "Hjälp för \"{1}\"" },
        { "BULLET", "*" },
        { "BROWSE", "Bläddra..." },
        { "CHOOSE_FILENAME", "Välj ett filnamn." },
        { "ERROR_EDITLIST", "Fel: Ogiltigt fält." },
        { "ERROR_EDITLIST_FIELD", "\"{1}\" är inte ett giltigt fält i \"{2}\" editlist." },
        { "DEFAULT_PANEL_TITLE", "Panelnamn" },
        { "DEFAULT_PANEL_TEXT", "Procedurfilen för TaskGuide, {1}, hittades inte eller kunde inte öppnas." },
        { "TITLE_PANEL_DEFAULT_TEXT", "Fel: Procedurfilen för TaskGuide har inte öppnats." },
        { "NO_PANELS_FOUND", "Procedurfilen för TaskGuide, {1}, innehöll inga paneler." },
        { "TITLE_NO_PANELS_FOUND", "Fel: Inga paneler hittades." },
        { "USAGE", "Syntax för IBM TaskGuide:" },
        { "INVOKE", "[sökväg]filnamn [panelnamn]" },
        { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
        { "","" }
    };

    /**
     * Invoked by the bundle base class, once per bundle instance, when the first key is requested.
     * It hands back the static array itself.
     */
    public Object[][] getContents()
    {
        // The same array is returned every time, so a key added to contents is seen by every
        // lookup that resolves to the Swedish bundle, with no other code changing.
        return contents;
    } 
}
