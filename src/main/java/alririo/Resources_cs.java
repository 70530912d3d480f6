/*
 * Provides the Czech user-interface strings through the same ListResourceBundle table layout as
 * the default Resources class. The class name carries only a language code, so getBundle can fall
 * back to it for any Czech locale: unless a more specific class exists, a request for cs_CZ tries
 * Resources_cs_CZ first and then settles here. Keys absent from this table are resolved from the
 * parent bundle, Resources. The only state is the static table, which every lookup shares.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, because getBundle creates the
 * instance reflectively from the class name.
 */
public class Resources_cs extends ListResourceBundle
{

  /**
   * Only the second column is translated. The keys must match the default table character for
   * character, or lookups skip this row and return the parent's text. The base class stores the
   * values unchanged. Numbered placeholders such as {1} and {2} in UNKNOWN_TAG, DUPLICATEKEY and
   * OUT_OF_RANGE are left for whatever formats the text, so a translation must keep every
   * placeholder, though it may move it within the sentence. Values that begin with two line breaks
   * start on a new paragraph after whatever text precedes them.
   */
  static final Object[][] contents = {

    // Banner for the driver.
    {"DRIVER_BANNER", "IBM TaskGuide - verze"},
    {"COPYRIGHT",     " Copyright (C) 1996-1998 IBM Corporation."},

    // Button captions.
    {"HELP",   "N\u00e1pov\u011bda"},
    {"UNDO",   "Zp\u011bt"},
    {"EXTRA",  "Extra"},
    {"CANCEL", "Zru\u0161it"},
    {"FINISH", "Skon\u010dit"},
    {"OK",     "OK"},
    {"YES",    "Ano"},
    {"NO",     "Ne"},
    {"ADD",    "P\u0159idat"},
    {"EDIT",   "Upravit"},
    {"DELETE", "Odstranit"},
    {"BACK",   "<  Zp\u011bt"},
    {"NEXT",   "D\u00e1le  >"},

    // Error messages.
    {"ALRIRIO_ERROR",       "Chyba pr\u016fvodce"},
    {"UNKNOWN_TAG",        "Nezn\u00e1m\u00e1 zna\u010dka: <{1}>"},
    {"INVALIDDATA_TITLE",  "Chyba, neplatn\u00e1 hodnota"},
    {"INVALIDDATA",        "Byly zad\u00e1ny neplatn\u00e9 hodnoty. \n\nKlepnut\u00edm na tla\u010d\u00edtko \"{1}\" z\u00edsk\u00e1te dal\u0161\u00ed informace."},
    {"PANEL_NOT_FOUND",    "Panel nenalezen:"},
 
    {"DUPLICATEKEY",       "Ji\u017e existuje polo\u017eka s kl\u00ed\u010dovou hodnotou \"{1}\".\n\nOv\u011b\u0159te, \u017ee data v n\u00e1sleduj\u00edc\u00edch pol\u00edch jsou jedine\u010dn\u00e1:\n  {2}"},
    {"INVALIDCHAR",        "\n\nByl zad\u00e1n neplatn\u00fd znak (\"{1}\")."},
    {"TCPIP_GENERAL",      "TCP/IP addresa mus\u00ed m\u00edt form\u00e1t \"x.x.x.x\", kde x je \u010d\u00edslo od 0 do 255."},
    {"TCPIP_INCOMPLETE",   "\n\nByla zad\u00e1na ne\u00fapln\u00e1 adresa."},
    {"TCPIP_TWOPERIODS",   "\n\nByly zad\u00e1ny dv\u011b te\u010dky za sebou."},
    {"TCPIP_PERIODASFIRST","\n\nJako prvn\u00ed znak byla zad\u00e1na te\u010dka."},
    {"TCPIP_FOURPERIODS",  "\n\nByly zad\u00e1ny v\u00edce ne\u017e t\u0159i te\u010dky."},
    {"SNA_GENERAL",        "SNA n\u00e1zev sm\u00ed obsahovat znaky \"A-Z\", \"0-9\", \"@\", \"#\" a \"$\". Prvn\u00ed znak nesm\u00ed b\u00fdt \u010d\u00edslice a n\u00e1zev sm\u00ed b\u00fdt nejv\u00fd\u0161e osm znak\u016f dlouh\u00fd."},
    {"SNA_NUMBERASFIRST",  "\n\nJako prvn\u00ed znak byla zad\u00e1na \u010d\u00edslice."},
    {"SNA_TOOLONG",        "\n\nZadan\u00fd n\u00e1zev je del\u0161\u00ed ne\u017e osm znak\u016f."},
    {"OUT_OF_RANGE",       "\n\nZadan\u00e1 hodnota je mimo rozsah. \u010c\u00edslo mus\u00ed b\u00fdt mezi {1} a {2}."},
    {"INT_GENERAL",        "Integer sm\u00ed obsahovat \u010d\u00edslice \"0-9\"."},
    {"FLOAT_GENERAL",      "\u010c\u00edslo v pohybliv\u00e9 \u0159\u00e1dov\u00e9 \u010d\u00e1rce sm\u00ed obsahovat \u010d\u00edslice \"0-9\" a znaky \".\", \"+\" a \"-\"."},
    {"HEX_GENERAL",        "Hexadecim\u00e1ln\u00ed \u010d\u00edslo sm\u00ed obsahovat znaky \"0-9\" a \"A-F\"."},
    {"BINARY_GENERAL",     "Bin\u00e1rn\u00ed \u010d\u00edslo sm\u00ed obsahovat \u010d\u00edslice \"0\" a \"1\"."},
    {"ALPHA_GENERAL",      "Abecedn\u00ed hodnota sm\u00ed obsahovat znaky \"A-Z\"."},
    {"ALPHANUM_GENERAL",   "Alfanumerick\u00e1 hodnota sm\u00ed obsahovat znaky \"A-Z\" a \"0-9\"."},
    {"PHONENUM_GENERAL",   "Telefonn\u00ed \u010d\u00edslo sm\u00ed obsahovat znaky \"0123456789-.)(\"."},
 
    {"CONFIRM_CANCEL",     "Jste si jisti, \u017ee chcete pou\u017e\u00edt Zru\u0161it?"},
    {"OLD_DATA_EXISTS",    "N\u011bkter\u00e1 data ji\u017e byla zad\u00e1na. Chcete nyn\u00ed tato data pou\u017e\u00edt? (Pokud Ne, budete muset zadat v\u0161echna data znovu)."},

    {"HELP_TITLE",         "N\u00e1pov\u011bda - \"{1}\""},
 
    // Miscellaneous
    {"BULLET",                 "*"},
    {"BROWSE",                 "Prohl\u00ed\u017eet..."},
    {"CHOOSE_FILENAME",        "Vyberte n\u00e1zev souboru."},
    {"ERROR_EDITLIST",         "Chyba: Pole nen\u00ed platn\u00e9."},
    {"ERROR_EDITLIST_FIELD",   "\"{1}\" nen\u00ed platn\u00e9 pole v seznamu editlist \"{2}\"."},

    // Default panel.
    {"DEFAULT_PANEL_TITLE",      "Nadpis panelu"},
    {"DEFAULT_PANEL_TEXT",       "Skript soubor pro pr\u016fvodce, {1}, nebyl nalezen nebo jej nelze otev\u0159\u00edt."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Chyba: skript pro pr\u016fvodce nen\u00ed otev\u0159en."},
    {"NO_PANELS_FOUND",          "Skript soubor pro pr\u016fvodce, {1}, neobsahuje \u017e\u00e1dn\u00e9 panely."},
    {"TITLE_NO_PANELS_FOUND",    "Chyba: Nebyly nalezeny \u017e\u00e1dn\u00e9 panely."},

    // Usage (invocation).
    {"USAGE",        "Pou\u017eit\u00ed pr\u016fvodce IBM TaskGuide:"},
    {"INVOKE",       "[adres\u00e1\u0159]soubor [n\u00e1zev_panelu]"},
    {"ALPHABET",     "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
    // termination item
    {"",             ""}
  };
  public static final String  COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";


  /**
   * The base class calls this lazily, on the first getObject or key enumeration, and builds its
   * lookup map from the returned rows. Because the same array is returned each time, every
   * instance shares one table.
   */
  public Object[][] getContents() { return contents; }


}
