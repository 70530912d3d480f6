/*
 * Gives the Hungarian display text for the TaskGuide interface as a ListResourceBundle keyed by
 * fixed identifiers such as "CANCEL" or "SNA_TOOLONG". The static key/value table is the only
 * data. getContents passes it to the ListResourceBundle base class, which builds its lookup from
 * those pairs on first use and answers getString calls from it. Placeholders such as {1} and {2}
 * stay in the returned text for the caller to replace, and values keep their leading "\n\n" breaks
 * and padding exactly as written.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_hu extends ListResourceBundle
{
	
/** The copyright statement */
public static final String COPYRIGHT = 
	"\n\n" +
	"(C) Copyright Acme 1997, 1998.  All rights reserved." +
	"\n\n";


/** The contents */
static final Object[][] contents = {
{"DRIVER_BANNER",			"Acme TaskGuide - verzió"},
{"COPYRIGHT",				" Copyright (C) 1996-1998 Acme."},
{"HELP",					"Súgó"},
{"UNDO",					"Visszavon"},
{"EXTRA",					"Extra"},
{"CANCEL",				"Mégsem"},
{"FINISH",				"Befejezés"},
{"OK",					"  OK  "},
{"YES",					"Igen"},
{"NO",					"Nem"},
{"ADD",					"Felvétel"},
{"EDIT",					"Szerkesztés"},
{"DELETE",				"Törlés"},
{"BACK",					"<  Vissza"},
{"NEXT",					"Következő  >"},
{"ALRIRIO_ERROR",			"TaskGuide hiba"},
{"UNKNOWN_TAG",			"Ismeretlen tag: <{1}>"},
{"INVALIDDATA_TITLE",		"Érvénytelen érték hiba"},
{"INVALIDDATA",
"Egy vagy több érvénytelen értéket adott meg. \n\n"
+ "Kattintson a \"{1}\" gombra, ha több információt szeretne kapni."},
{"PANEL_NOT_FOUND",		"Nincs meg a panel:"},
{"DUPLICATEKEY",
"Már létezik egy elem \"{1}\" értékkel.\n\n"
+ "Győződjön meg arról, hogy az alábbi kulcsmező(k)ben megadott adatok egyediek:  {2}"},
{"INVALIDCHAR",
"\n\nÉrvénytelen karaktert írt be (\"{1}\")."},
{"TCPIP_GENERAL",
"A TCP/IP címnek \"x.x.x.x\" formátumúnak kell lenni, ahol az x-ek 0 és 255 közötti számok lehetnek."},
{"TCPIP_INCOMPLETE",
"\n\nNem teljes címet adott meg."},
{"TCPIP_TWOPERIODS",
"\n\nA címben két pont szerepel egymás után."},
{"TCPIP_PERIODASFIRST",
"\n\nA cím első karaktere nem lehet pont."},
{"TCPIP_FOURPERIODS",
"\n\nHáromnál több pont szerepel a címben."},
{"SNA_GENERAL",
"Az SNA név tetszőleges \"A-Z\", \"0-9\", \"@\", \"#\" vagy \"$\" karaktert tartalmazhat. Az első karakter nem lehet szám, és a név legfeljebb 8 karakter hosszú lehet."},
{"SNA_NUMBERASFIRST",
"\n\nA név első karakterének egy számot adott meg."},
{"SNA_TOOLONG",
"\n\nNyolc karakternél hosszabb nevet adott meg."},
{"OUT_OF_RANGE",
"\n\nA begépelt érték kívül esik a határokon. A számnak {1} és {2} közé kell esni."},
{"INT_GENERAL",
"Az egész számok a \"0-9\" számjegyeket tartalmazhatják csak."},
{"FLOAT_GENERAL",
"A lebegőpontos számok a \"0-9\" számjegyeket és a \".\", \"+\" és \"-\" karaktereket tartalmazhatják."},
{"HEX_GENERAL",
"A hexadecimális számok a \"0-9\" és \"A-F\" karaktereket tartalmazhatják."},
{"BINARY_GENERAL",
"A bináris számok csak a \"0\" és \"1\" számjegyeket tartalmazhatják."},
{"ALPHA_GENERAL",
"Az alfabetikus értékek csak az \"A-Z\" karaktereket tartalmazhatják."},
{"ALPHANUM_GENERAL",
"Az alfanumerikus értékek csak az \"A-Z\" és \"0-9\" karaktereket tartalmazhatják."},
{"PHONENUM_GENERAL",
"A telefonszámok csak a \"0123456789-.)(\" karaktereket tartalmazhatják."},
{"CONFIRM_CANCEL",
"Biztos benne, hogy mégsem akarja végrehajtani a műveletet?"},
{"OLD_DATA_EXISTS",
"Korábban hiányos adatokat adott meg. " + " Ezeket az adatokat kívánja most használni? " + " (Ha a Nem opciót választja, akkor újra be kell gépelnie az összes adatot.)"},
{"HELP_TITLE",
"\"{1}\" súgója"},
{"BULLET",				"*"},
{"BROWSE",				"Böngészés..."},
{"CHOOSE_FILENAME",		"Válasszon egy fájlnevet."},
{"ERROR_EDITLIST",		"Hiba: A mező nem érvényes."},
{"ERROR_EDITLIST_FIELD",	"\"{1}\" nem egy érvényes mező a(z) \"{2}\" editlist-ben."},
{"DEFAULT_PANEL_TITLE",	"Panel címe"},
{"DEFAULT_PANEL_TEXT",	"A(z) {1} TaskGuide script-fájl nincs meg vagy nem lehet megnyitni."},
{"TITLE_PANEL_DEFAULT_TEXT",	"Hiba: A TaskGuide script nincs megnyitva."},
{"NO_PANELS_FOUND",		"A(z) {1} TaskGuide script-fájl nem tartalmaz egyetlen panelt sem."},
{"TITLE_NO_PANELS_FOUND",	"Hiba: Nem található panel."},
{"USAGE",					"Az Acme TaskGuide használata:"},
{"INVOKE",				"[útvonal]fájlnév [panelnév]"},
{"ALPHABET",			"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
{"",""}												}; // end of table


/**
Get the contents for our resource bundle
*/
public Object[][] getContents() {

// Hands back the shared static array rather than a copy, so writes made through the returned
// reference alter the table for every instance. The spaces around "OK" in its row are part of the
// value and are not trimmed here, so they reach whatever displays the label.
return contents;
}


} // end of class Resources_hu
