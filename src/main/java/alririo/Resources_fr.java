/*
 * Supplies the French strings for the TaskGuide user interface as a ListResourceBundle, so a
 * French lookup can map fixed keys such as "NEXT" or "INVALIDDATA" to display text. The static
 * table pairs each key with its message. getContents hands that table to the ListResourceBundle
 * base class, which builds its key lookup from it the first time the bundle is queried. Messages
 * that contain {1} or {2} come back with those markers still in place, so the code that shows them
 * has to fill them in.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_fr extends ListResourceBundle
{
	
/** The copyright statement */
public static final String COPYRIGHT = 
	"\n\n" +
	"(C) Copyright Acme 1997, 1998.  All rights reserved." +
	"\n\n";


/** The contents */
static final Object[][] contents = {
{"DRIVER_BANNER","Acme TaskGuide - version"},
{"COPYRIGHT",   " Copyright (C) 1996-1998 Acme"},
{"HELP",			"Aide"},
{"UNDO",			"Défaire"},
{"EXTRA",			"Extra"},
{"CANCEL",		"Annulation"},
{"FINISH",		"Terminer"},
{"OK",			"OK"},
{"YES",			"Oui"},
{"NO",			"Non"},
{"ADD",			"Ajout"},
{"EDIT",			"Edition"},
{"DELETE",		"Suppression"},
{"BACK",			"<  Précédent"},
{"NEXT",			"Suivant  >"},
{"ALRIRIO_ERROR",	"Erreur propre à TaskGuide"},
{"UNKNOWN_TAG",	"Code inconnu : <{1}>"},
{"INVALIDDATA_TITLE",	"Erreur : valeur incorrecte !"},
{"INVALIDDATA",
	"Vous avez entré une ou plusieurs valeurs incorrectes. \n\n"
	+ "Cliquez sur \"{1}\" pour obtenir plus d'informations."},
{"PANEL_NOT_FOUND","panneau introuvable :"},
{"DUPLICATEKEY",
	"Un élément est déjà associé à la valeur de la clé \"{1}\".\n\n"
	+ "Vérifiez que les données figurant dans les zones associées aux clés ci-dessous sont uniques :\n"
	+ "  {2}"},
{"INVALIDCHAR",
	"\n\nVous avez entré un caractère incorrect (\"{1}\")."},
{"TCPIP_GENERAL",
	"Une adresse TCP/IP doit être au format \"x.x.x.x\", où x correspond à des valeurs comprises entre 0 et 255."},
{"TCPIP_INCOMPLETE",
	"\n\nVous avez entré une adresse incomplète."},
{"TCPIP_TWOPERIODS",
	"\n\nVous avez entré deux points sur une ligne."},
{"TCPIP_PERIODASFIRST",
	"\n\nLe premier caractère entré est un point."},
{"TCPIP_FOURPERIODS",
	"\n\nVous avez entré plus de trois points."},
{"SNA_GENERAL",
	"Un nom SNA peut comporter les caractères suivants \"A-Z\", \"0-9\", \"@\", \"#\", et \"$\".  Le premier caractère ne peut pas être un chiffre et le nom ne peut pas comporter plus de 8 caractères."},
{"SNA_NUMBERASFIRST",
	"\n\nLe premier caractère entré est un chiffre."},
{"SNA_TOOLONG",
	"\n\nVous avez entré un nom comportant plus de huit caractères."},
{"OUT_OF_RANGE",
	"\n\nLa valeur entrée est hors limites. Elle doit être comprise entre {1} et {2}."},
{"INT_GENERAL",
	"Un nombre entier peut contenir les chiffres \"0-9\"."},
{"FLOAT_GENERAL",
	"Un nombre en virgule flottante peut contenir les chiffres \"0-9\" et les caractères \".\", \"+\", et \"-\"."},
{"HEX_GENERAL",
	"Un nombre hexadécimal peut contenir les caractères \"0-9\" et \"A-F\"."},
{"BINARY_GENERAL",
	"Un nombre binaire peut contenir les chiffres \"0\" et \"1\"."},
{"ALPHA_GENERAL",
	"Une valeur alphabétique peut contenir les caractères \"A-Z\"."},
{"ALPHANUM_GENERAL",
	"Une valeur alphanumérique peut contenir les caractères \"A-Z\" et \"0-9\"."},
{"PHONENUM_GENERAL",
	"Un numéro de téléphone peut contenir les caractères \"0123456789-.)(\"."},
{"CONFIRM_CANCEL",	"Etes-vous sûr de vouloir Annuler ?"},
{"OLD_DATA_EXISTS",
	"You have incomplete data that you entered earlier."+
	"  Do you want to use that data now?"+
	"  (If you select No, you'll have to enter all your data again.)"},
{"HELP_TITLE",	"Aide sur \"{1}\""},
{"BULLET",		"*"},
{"BROWSE",		"Parcourir..."},
{"CHOOSE_FILENAME",	"Choisissez un nom de fichier."},
{"ERROR_EDITLIST",	"Erreur : zone incorrecte."},
{"ERROR_EDITLIST_FIELD",	"\"{1}\" n'est pas une zone valide dans editlist \"{2}\"."},
{"DEFAULT_PANEL_TITLE",	"Titre du panneau"},
{"DEFAULT_PANEL_TEXT",	"Impossible de trouver ou d'ouvrir le fichier script de TaskGuide, {1}."},
{"TITLE_PANEL_DEFAULT_TEXT",	"Erreur : le script de TaskGuide n'est pas ouvert."},
{"NO_PANELS_FOUND",	"Le fichier script de TaskGuide, {1}, ne contient pas de panneau."},
{"TITLE_NO_PANELS_FOUND",	"Erreur : panneaux introuvables."},
{"USAGE",				"Utilisation de TaskGuide d'Acme :"},
{"INVOKE",			"[chemin]nom_de_fichier [nom_de_panneau]"},
{"ALPHABET",			"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
{"",""}												}; // end of table


/**
Get the contents for our resource bundle
*/
public Object[][] getContents() {

// The static array itself is returned, not a copy, so every instance shares it and a caller that
// writes into it changes the table. ListResourceBundle reads the pairs when it builds its lookup,
// and a pair with a null key or value would make that step throw NullPointerException.
return contents;
}


} // end of class Resources_fr
