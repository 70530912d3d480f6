/*
 * Supplies the Danish user-interface strings in the ListResourceBundle form used by the default
 * Resources class. Since the name has only the language code, getBundle can use this class for
 * Danish locales such as da_DK when no more specific class is found. Lookups for keys not listed
 * here continue to the parent bundle, Resources. getContents exposes the static table, and the
 * base class builds its lookup map from it on first use.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly. Its parent is set by getBundle, not here, so the link to
 * Resources exists only when the instance is obtained through getBundle.
 */
public class Resources_da extends ListResourceBundle
{

  /**
   * The base class's handleGetObject returns null for a key absent from this table, which makes
   * getString continue to the parent. getKeys reports these keys together with the parent's.
   * getString casts each value to String, so a value of any other type here would throw
   * ClassCastException; every value in this table is a String. Translations must keep placeholders
   * such as {1} and {2} in UNKNOWN_TAG and DUPLICATEKEY so that formatting still finds them.
   */
  static final Object[][] contents = {

    // Banner for the driver.
    {"DRIVER_BANNER", "IBM TaskGuide - version"},
    {"COPYRIGHT",     " Copyright (C) 1996, 1997 IBM Corporation."},

    // Button captions.
    {"HELP",   "Hj\u00e6lp"},
    {"UNDO",   "Fortryd"},
    {"EXTRA",  "Ekstra"},
    {"CANCEL", "Annull\u00e9r"},
    {"FINISH", "Udf\u00f8r"},
    {"OK",     "OK"},
    {"YES",    "Ja"},
    {"NO",     "Nej"},
    {"ADD",    "Tilf\u00f8j"},
    {"EDIT",   "Redig\u00e9r"},
    {"DELETE", "Slet"},
    {"BACK",   "<  Forrige"},
    {"NEXT",   "N\u00e6ste  >"},

    // Error messages.
    {"ALRIRIO_ERROR",       "TaskGuide-fejl"},
    {"UNKNOWN_TAG",        "Ukendt markering: <{1}>"},
    {"INVALIDDATA_TITLE",  "Fejl pga. ugyldig v\u00e6rdi"},
    {"INVALIDDATA",        "Du har angivet en eller flere ugyldige v\u00e6rdier. \n\nV\u00e6lg knappen \"{1}\", hvis du vil have flere oplysninger."},
    {"PANEL_NOT_FOUND",    "Vindue ikke fundet:"},
 
    {"DUPLICATEKEY",       "Der findes allerede et objekt med n\u00f8glev\u00e6rdien \"{1}\".\n\nKontroll\u00e9r, at data i f\u00f8lgende n\u00f8glefelt(er) er entydige:\n  {2}"},
    {"INVALIDCHAR",        "\n\nDu har angivet et ugyldigt tegn (\"{1}\")."},
    {"TCPIP_GENERAL",      "En TCP/IP-adresse skal have formatet \"x.x.x.x\", hvor x'erne repr\u00e6senterer tal mellem 0 og 255."},
    {"TCPIP_INCOMPLETE",   "\n\nDu har angivet en ufuldst\u00e6ndig adresse."},
    {"TCPIP_TWOPERIODS",   "\n\nDu har skrevet to punktummer efter hinanden."},
    {"TCPIP_PERIODASFIRST","\n\nDu har skrevet et punktum som f\u00f8rste tegn."},
    {"TCPIP_FOURPERIODS",  "\n\nDu har skrevet mere end tre punktummer."},
    {"SNA_GENERAL",        "Et SNA-navn kan indeholde tegnene \"A-Z\", \"0-9\", \"@\", \"#\" og \"$\".  F\u00f8rste tegn kan ikke v\u00e6re et tal, og navnet kan indeholde mellem 1 g 8 tegn."},
    {"SNA_NUMBERASFIRST",  "\n\nDu har angivet et tal som f\u00f8rste tegn."},
    {"SNA_TOOLONG",        "\n\nDu har skrevet mere end 8 tegn."},
    {"OUT_OF_RANGE",       "\n\nDu har angivet en v\u00e6rdi uden for det tilladte interval. Tallet skal ligge i intervallet mellem {1} og {2}."},
    {"INT_GENERAL",        "Et heltal skal indeholde tallene \"0-9\"."},
    {"FLOAT_GENERAL",      "Et flydende decimaltal kan indeholde tallene \"0-9\" og tegnene \".\", \"+\" og \"-\"."},
    {"HEX_GENERAL",        "Et hexadecimalt tal kan indeholde tegnene \"0-9\" og \"A-F\"."},
    {"BINARY_GENERAL",     "Et bin\u00e6rt tal kan indeholde tallene \"0\" og \"1\"."},
    {"ALPHA_GENERAL",      "En bogstavv\u00e6rdi kan indeholde tegnene \"A-Z\"."},
    {"ALPHANUM_GENERAL",   "En alfanumerisk v\u00e6rdi kan indeholde tegnene \"A-Z\" og \"0-9\"."},
    {"PHONENUM_GENERAL",   "Et telefonnummer kan indeholde tegnene \"0123456789-.)(\"."},
 
    {"CONFIRM_CANCEL",     "Er du sikker p\u00e5, at du vil annullere?"},
    {"OLD_DATA_EXISTS",    "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

    {"HELP_TITLE",         "\"{1}\""},
 
    // Miscellaneous
    {"BULLET",                 "*"},
    {"BROWSE",                 "Gennemse..."},
    {"CHOOSE_FILENAME",        "V\u00e6lg et filnavn."},
    {"ERROR_EDITLIST",         "Fejl: Feltet er ugyldigt."},
    {"ERROR_EDITLIST_FIELD",   "\"{1}\" er ikke et gyldigt felt i \"{2}\" editlist."},

    // Default panel.
    {"DEFAULT_PANEL_TITLE",      "Vinduesnavn"},
    {"DEFAULT_PANEL_TEXT",       "TaskGuide-kommandofilen {1} findes ikke eller kan ikke \u00e5bnes."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Fejl: TaskGuide-kommandofilen er ikke \u00e5bnet."},
    {"NO_PANELS_FOUND",          "TaskGuide-kommandofilen {1} indeholder ikke nogen vinduer."},
    {"TITLE_NO_PANELS_FOUND",    "Fejl: Der er ikke fundet nogen vinduer."},
 
    // Usage (invocation).
    {"USAGE",        "Brug af IBM TaskGuide:"},
    {"INVOKE",       "[sti]filnavn [vinduesnavn]"},
    {"ALPHABET",     "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
    // termination item
    {"",             ""}
  };


  /**
   * Returns the static array itself. The base class keeps the map it built on the first lookup, so
   * edits to the rows after that are not visible through this bundle.
   */
  public Object[][] getContents() { return contents; }


}
