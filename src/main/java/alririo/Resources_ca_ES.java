/*
 * Supplies the Catalan (Spain) user-interface strings as a ListResourceBundle. One static
 * two-column table pairs each lookup key with its text, and getContents hands that table to the
 * ListResourceBundle base class, which then answers getString and getObject calls from it. The
 * keys follow the default Resources table. When ResourceBundle.getBundle is asked for the ca_ES
 * locale it picks this class, and a key it cannot find here is looked up through the parent chain,
 * which ends at Resources.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, joining the base name to the language and the country. Only
 * a locale that has both ca and ES selects it; a plain ca locale never reaches it and falls
 * through to other candidates.
 */
public class Resources_ca_ES extends ListResourceBundle
{

  /**
   * Each row is a key followed by its value. Keys and values must be non-null and keys should be
   * unique, because the base class copies the rows into a hash map on the first lookup: a null
   * throws NullPointerException, and a repeated key keeps only its last value. Non-ASCII letters
   * are written as Unicode escapes, so the source stays ASCII. The final pair is read like any
   * other row, since the length of the array, not a marker, ends the scan.
   */
  static final Object[][] contents = {

    // Banner for the driver.
    {"DRIVER_BANNER", "IBM TaskGuide - version"},
    {"COPYRIGHT",     " Copyright (C) 1996-1998 IBM Corporation."},

    // Button captions.
    {"HELP",   "Ajuda"},
    {"UNDO",   "Desfer"},
    {"EXTRA",  "Extra"},
    {"CANCEL", "Sortir"},
    {"FINISH", "Finalitzar"},
    {"OK",     "D'acord"},
    {"YES",    "S\u00dd"},
    {"NO",     "No"},
    {"ADD",    "Afegir"},
    {"EDIT",   "Editar"},
    {"DELETE", "Suprimir"},
    {"BACK",   "< Enrere"},
    {"NEXT",   "Endavant > "},

    // Error messages.
    {"ALRIRIO_ERROR",       "Error de la TaskGuide"},
    {"UNKNOWN_TAG",        "Indicador desconegut: <{1}>"},
    {"INVALIDDATA_TITLE",  "Error per valor no v\u00d3lid"},
    {"INVALIDDATA",        "Heu especificat valors no v\u00d3lids. \n\nPremeu el signe \"{1}\" per veure m\u00das informaci\u00be."},
    {"PANEL_NOT_FOUND",    "Panell no trobat:"},
 
    {"DUPLICATEKEY",       "Ja hi ha un element que t\u00da el valor clau \"{1}\".\n\nAssegureu-vos que les dades dels seg\u00b3ents camps clau siguin v\u00d3lides:\n  {2}"},
    {"INVALIDCHAR",        "\n\nHeu especificat un car\u00d3cter no v\u00d3lid (\"{1}\")."},
    {"TCPIP_GENERAL",      "Les adreces TCP/IP han de tenir el format \"x.x.x.x\", on les x s\u00ben n\u00b7meros del 0 al 255."},
    {"TCPIP_INCOMPLETE",   "\n\nHeu especificat una adre\u00fea incompleta."},
    {"TCPIP_TWOPERIODS",   "\n\nHeu especificat dos punts seguits."},
    {"TCPIP_PERIODASFIRST","\n\nEl primer car\u00d3cter que heu especificat \u00das un punt."},
    {"TCPIP_FOURPERIODS",  "\n\nHeu especificat m\u00das de tres punts."},
    {"SNA_GENERAL",        "Un nom SNA pot incloure els car\u00d3cters \"A-Z\", \"0-9\", \"@\", \"#\", i \"$\". El primer car\u00d3cter no pot ser cap n\u00b7mero i el nom no pot tenir m\u00das de 8 car\u00d3cters."},
    {"SNA_NUMBERASFIRST",  "\n\nEl primer car\u00d3cter que heu especificat \u00das un n\u00b7mero."},
    {"SNA_TOOLONG",        "\n\nHeu especificat un nom que t\u00da m\u00das de vuit car\u00d3cters."},
    {"OUT_OF_RANGE",       "\n\nEl valor que heu especificat est\u00d3 fora d'abast. Ha d'oscil\u00c0lar entre {1} i {2}."},
    {"INT_GENERAL",        "Un enter pot estar format pels d\u00ddgits \"0-9\"."},
    {"FLOAT_GENERAL",      "Un n\u00b7mero de coma flotant pot estar format pels d\u00ddgits \"0-9\" i els car\u00d3cters \".\", \"+\", i \"-\"."},
    {"HEX_GENERAL",        "Un n\u00b7mero hexadecimal pot estar format pels car\u00d3cters \"0-9\" i \"A-F\"."},
    {"BINARY_GENERAL",     "Un n\u00b7mero binari pot estar format pels d\u00ddgits \"0\" i \"1\"."},
    {"ALPHA_GENERAL",      "Un valor alfab\u00detic pot estar format pels car\u00d3cters \"A-Z\"."},
    {"ALPHANUM_GENERAL",   "Un valor alfanum\u00deric pot estar format pels car\u00d3cters \"A-Z\" i \"0-9\"."},
    {"PHONENUM_GENERAL",   "Un n\u00b7mero de tel\u00defon pot estar format pels car\u00d3cters \"0123456789-.)(\"."},
 
    {"CONFIRM_CANCEL",     "De deb\u008f que voleu sortir?"},
    {"OLD_DATA_EXISTS",    "Algunes dades que heu entrat abans s\u00ben incompletes. Voleu utilitzar ara aquestes dades? (Si seleccioneu No, haureu de tornar a especificar un altre cop totes les dades.)"},
    {"HELP_TITLE",         "Ajuda quant a \"{1}\""},
    // Miscellaneous
    {"BULLET",                 "*"},
    {"BROWSE",                 "Examinar..."},
    {"CHOOSE_FILENAME",        "Trieu un nom de fitxer."},
    {"ERROR_EDITLIST",         "Error: camp no v\u00d3lid."},
    {"ERROR_EDITLIST_FIELD",   "\"{1}\" no \u00das un camp v\u00d3lid a la llista d'edici\u00be \"{2}\"."},

    // Default panel.
    {"DEFAULT_PANEL_TITLE",      "T\u00ddtol del panell"},
    {"DEFAULT_PANEL_TEXT",       "El fitxer d'script de la TaskGuide {1} no s'ha trobat o no s'ha pogut obrir."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Error: l'script de la guia de tasques no s'ha obert."},
    {"NO_PANELS_FOUND",          "El fitxer d'script de la TaskGuide {1} no cont\u00da cap panell."},
    {"TITLE_NO_PANELS_FOUND",    "Error: no s'ha trobat cap panell."},

    // Usage (invocation).
    {"USAGE",        "\u0092s de la IBM TaskGuide:"},
    {"INVOKE",       "[via_acc\u00das] nom_fitxer [nom_panell]"},
    {"ALPHABET",     "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
    // termination item
    {"",             ""}
  };
  public static final String  COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";


  /**
   * Returns the static array itself, not a copy. The base class reads it once, on the first
   * lookup, so later changes to its rows are not seen by a bundle that has already been queried.
   */
  public Object[][] getContents() { return contents; }

}
