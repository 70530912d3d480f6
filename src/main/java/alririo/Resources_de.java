package alririo;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------------------
//
// Description: Multi-language text strings
//
//-----------------------------------------------------------------------------

public class Resources_de extends ListResourceBundle {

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
    {"DRIVER_BANNER", "IBM TaskGuide - Version"},
    {"COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation."},
                  
    // LOCALIZE THIS
    {"HELP", "Hilfe"},
    {"UNDO", "Widerrufen"},
    {"EXTRA", "Extra"},
    {"CANCEL", "Abbrechen"},
    {"FINISH", "Beenden"},
    {"OK", "OK"},
    {"YES", "Ja"},
    {"NO", "Nein"},
    {"ADD", "Hinzuf\u00fcgen"},
    {"EDIT", "Bearbeiten"},
    {"DELETE", "L\u00f6schen"},
    {"BACK", "<  Zur\u00fcck"},
    {"NEXT", "Weiter  >"},

    // LOCALIZE THIS
    {"ALRIRIO_ERROR", "TaskGuide-Fehler"},
    {"UNKNOWN_TAG", "Unbekanntes Kennzeichen: <{1}>"},
    {"INVALIDDATA_TITLE", "Fehler aufgrund von ung\u00fcltigem Wert"},
    {"INVALIDDATA", "Sie haben einen oder mehrere ung\u00fcltige Werte eingegeben. \n\nKlicken Sie auf \"{1}\", wenn Sie mehr Informationen w\u00fcnschen."},
    {"PANEL_NOT_FOUND", "Anzeige nicht gefunden:"},
    {"DUPLICATEKEY", "Eine Komponente mit dem Schl\u00fcsselwert \"{1}\" existiert bereits.\n\nStellen Sie sicher, da\u00df die Daten in den folgenden Schl\u00fcsselfeldern eindeutig sind:\n  {2}"},

    // LOCALIZE THIS
    {"INVALIDCHAR", "\n\nSie haben ein ung\u00fcltiges Zeichen eingegeben (\"{1}\")."},
                         
    // LOCALIZE THIS
    {"TCPIP_GENERAL", "Eine TCP/IP-Adresse mu\u00df das Format \"x.x.x.x\" besitzen, wobei jedes x f\u00fcr eine Zahl zwischen 0 und 255 steht."},
    {"TCPIP_INCOMPLETE", "\n\nSie haben eine unvollst\u00e4ndige Adresse eingegeben."},
    {"TCPIP_TWOPERIODS", "\n\nSie haben zwei Punkte nacheinander eingegeben."},
    {"TCPIP_PERIODASFIRST", "\n\nSie haben einen Punkt als erstes Zeichen eingegeben."},
    {"TCPIP_FOURPERIODS", "\n\nSie haben mehr als drei Punkte eingegeben."},

    // LOCALIZE THIS
    {"SNA_GENERAL", "Ein SNA-Name kann die Zeichen \"A-Z\", \"0-9\", \"@\", \"#\" und \"$\" enthalten. Das erste Zeichen darf nicht eine Zahl sein, und der Name darf aus maximal acht Zeichen bestehen."},
    {"SNA_NUMBERASFIRST", "\n\nSie haben eine Zahl als erstes Zeichen eingegeben."},
    {"SNA_TOOLONG", "\n\nSie haben einen Namen mit mehr als acht Zeichen eingegeben."},

    // LOCALIZE THIS
    {"OUT_OF_RANGE", "\n\nDer eingegebene Wert liegt au\u00dferhalb des g\u00fcltigen Bereichs. Die Zahl mu\u00df zwischen {1} und {2} liegen."},
                          
    // LOCALIZE THIS
    {"INT_GENERAL","Eine ganze Zahl kann die Ziffern \"0-9\" enthalten."},
    {"FLOAT_GENERAL", "Eine Gleitkommazahl kann die Ziffern \"0-9\" sowie die Zeichen \".\", \"+\", \"-\" und \"e\" enthalten."},
    {"HEX_GENERAL", "Eine Hexadezimalzahl kann die Zeichen \"0-9\" und \"A-F\" enthalten."},
    {"BINARY_GENERAL", "Eine Bin\u00e4rzahl kann die Ziffern \"0\" und \"1\" enthalten."},
    {"ALPHA_GENERAL", "Ein alphabetischer Wert kann aus den Zeichen \"A-Z\" bestehen."},
    {"ALPHANUM_GENERAL", "Ein alphanumerischer Wert kann aus den Zeichen \"A-Z\" und \"0-9\" bestehen."},
    {"PHONENUM_GENERAL", "Eine Telefonnummer kann die Zeichen \"0123456789-.)(\" aufweisen."},

    // LOCALIZE THIS
    {"CONFIRM_CANCEL", "Soll der Vorgang wirklich abgebrochen werden?"},
    {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

    // LOCALIZE THIS
    {"HELP_TITLE", "Hilfe f\u00fcr \"{1}\""},
    {"BULLET", "*"},
    {"BROWSE", "Bl\u00e4ttern..."},
    {"CHOOSE_FILENAME", "W\u00e4hlen Sie einen Dateinamen aus."},

    // LOCALIZE THIS
    {"ERROR_EDITLIST", "Fehler: Das Feld ist ung\u00fcltig."},
    {"ERROR_EDITLIST_FIELD", "\"{1}\" ist kein g\u00fcltiges Feld in editlist \"{2}\"."},

    // LOCALIZE THIS
    {"DEFAULT_PANEL_TITLE", "Anzeigen\u00fcberschrift"},
    {"DEFAULT_PANEL_TEXT", "Die Script-Datei f\u00fcr TaskGuide, {1}, wurde nicht gefunden oder konnte nicht ge\u00f6ffnet werden."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Fehler: Die Script-Datei f\u00fcr TaskGuide konnte nicht ge\u00f6ffnet werden."},
    {"NO_PANELS_FOUND", "Die Script-Datei f\u00fcr TaskGuide, {1}, enthielt keine Anzeigen."},
    {"TITLE_NO_PANELS_FOUND", "Fehler: Keine Anzeigen gefunden."},

    // LOCALIZE THIS
    {"USAGE", "IBM TaskGuide - Syntax:"},
    {"INVOKE", "[Pfad]Dateiname [Anzeigenname]"},

    // LOCALIZE THIS
    {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                      
    {"", ""}
                      
  };
 
  //---------------------------------------------------------------------------
  // Public Methods  
  //---------------------------------------------------------------------------
  public Object[][] getContents() { return contents; };

}

// End of Resources_de.java
