/*
 * Holds the Italian strings for the TaskGuide interface as a ListResourceBundle, pairing each
 * fixed key, for example "BROWSE" or "OUT_OF_RANGE", with the text to show. getContents returns
 * the static table to the ListResourceBundle base class. The base class builds its key lookup from
 * the pairs the first time the bundle is queried, then serves each getString or getObject call
 * from that lookup. Text with {1} or {2} markers is returned unformatted, leaving substitution to
 * the code that displays it.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_it extends ListResourceBundle
{
	
/** The copyright statement */
public static final String COPYRIGHT = 
	"\n\n" +
	"(C) Copyright Acme 1997, 1998.  All rights reserved." +
	"\n\n";


/** The contents */
static final Object[][] contents = {
{"DRIVER_BANNER",			"Acme TaskGuide - Versione"},
{"COPYRIGHT",				" Copyright (C) 1996-1998 Acme."},
{"HELP",					"Guida"},
{"UNDO",					"Regredire"},
{"EXTRA",					"Extra"},
{"CANCEL",				"Annullo"},
{"FINISH",				"Fine"},
{"OK",					"OK"},
{"YES",					"Sì"},
{"NO",					"No"},
{"ADD",					"Aggiungi"},
{"EDIT",					"Modifica"},
{"DELETE",				"Elimina"},
{"BACK",					"<  Indietro"},
{"NEXT",					"Avanti  >"},
{"ALRIRIO_ERROR",			"Errore TaskGuide"},
{"UNKNOWN_TAG",			"Tag sconosciuta: <{1}>"},
{"INVALIDDATA_TITLE",		"Errore per valore non valido"},
{"INVALIDDATA",
"Sono stati immessi uno o più valori non validi. \n\n"
+ "Fare clic su \"{1}\" per ulteriori informazioni."},
{"PANEL_NOT_FOUND",		"Pannello non trovato:"},
{"DUPLICATEKEY",
"Esiste già una voce con valore chiave \"{1}\".\n\n"
+ "Assicurarsi che i dati contenuti nei seguenti campi siano univoci:\n  {2}"},
{"INVALIDCHAR",
"\n\nE' stato immesso un carattere non valido (\"{1}\")."},
{"TCPIP_GENERAL",
"L'indirizzo TCP/IP deve essere nel formato \"x.x.x.x\", dove x è un numero compreso tra 0 e 255."},
{"TCPIP_INCOMPLETE",
"\n\nE' stato immesso un indirizzo incompleto."},
{"TCPIP_TWOPERIODS",
"\n\nNella riga sono stati immessi due punti."},
{"TCPIP_PERIODASFIRST",
"\n\nE' stato immesso un punto come primo carattere."},
{"TCPIP_FOURPERIODS",
"\n\nSono stati immessi più di tre punti."},
{"SNA_GENERAL",
"Un nome SNA può contenere i caratteri \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\". Il primo carattere non può essere un numero ed il nome può avere una lunghezza massima di 8 caratteri."},
{"SNA_NUMBERASFIRST",
"\n\nE' stato immesso un numero come primo carattere."},
{"SNA_TOOLONG",
"\n\nE' stato immesso un nome più lungo di otto caratteri."},
{"OUT_OF_RANGE",
"\n\nIl valore immesso non è compreso nell'intervallo. Il numero deve essere compreso tra {1} e {2}."},
{"INT_GENERAL",
"Un numero intero può contenere le cifre \"0-9\"."},
{"FLOAT_GENERAL",
"Un numero a virgola mobile può contenere le cifre \"0-9\" e i caratteri \".\", \"+\" e \"-\"."},
{"HEX_GENERAL",
"Un numero esadecimale può contenere i caratteri \"0-9\" e \"A-F\"."},
{"BINARY_GENERAL",
"Un numero binario può contenere le cifre \"0\" e \"1\"."},
{"ALPHA_GENERAL",
"Un valore alfabetico può contenere i caratteri \"A-Z\"."},
{"ALPHANUM_GENERAL",
"Un valore alfanumerico può contenere i caratteri \"A-Z\" e \"0-9\"."},
{"PHONENUM_GENERAL",
"Un numero di telefono può contenere i caratteri \"0123456789-.)(\"."},
{"CONFIRM_CANCEL",
"Si è sicuri di voler annullare l'operazione?"},
{"OLD_DATA_EXISTS",
"You have incomplete data that you entered earlier."+
"  Do you want to use that data now?"+
"  (If you select No, you'll have to enter all your data again.)"},
{"HELP_TITLE",
"Guida di \"{1}\""},
{"BULLET",				"*"},
{"BROWSE",				"Sfoglia..."},
{"CHOOSE_FILENAME",		"Scegliere un nome file."},
{"ERROR_EDITLIST",		"Errore: Campo non valido."},
{"ERROR_EDITLIST_FIELD",	"\"{1}\" non è un campo valido di editlist \"{2}\"."},
{"DEFAULT_PANEL_TITLE",	"Titolo pannello"},
{"DEFAULT_PANEL_TEXT",	"Il file script TaskGuide {1} non è stato trovato o non è stato possibile aprirlo."},
{"TITLE_PANEL_DEFAULT_TEXT",	"Errore: Impossibile aprire il file script TaskGuide."},
{"NO_PANELS_FOUND",		"Il file script TaskGuide {1} non contiene alcun pannello."},
{"TITLE_NO_PANELS_FOUND",	"Errore: Non è stato trovato alcun pannello."},
{"USAGE",					"Uso di Acme TaskGuide:"},
{"INVOKE",				"[percorso]nomefile [nomepannello]"},
{"ALPHABET",			"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
{"",""}												}; // end of table


/**
Get the contents for our resource bundle
*/
public Object[][] getContents() {

// Returns the same static array on every call instead of a copy, so changes a caller makes to it
// are seen by all instances. Once the base class has built its lookup, such changes no longer
// affect what the bundle returns.
return contents;
}


} // end of class Resources_it
