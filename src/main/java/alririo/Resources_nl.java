/*
 * Supplies the Dutch user-interface texts for the TaskGuide program as a ListResourceBundle. A
 * ResourceBundle lookup by key reaches getContents, which hands over one static table of key and
 * text pairs. The keys cover buttons, error titles, validation messages for TCP/IP addresses, SNA
 * names and number formats, and script-loading errors. Several texts carry numbered placeholders
 * such as {1} and {2} that are filled in before display. The class keeps no other state and needs
 * no particular call order.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * The name ends in _nl, so ResourceBundle.getBundle picks this class for a Dutch locale when asked
 * for the alririo.Resources family. Keys missing here fall back to a parent bundle of that family,
 * if one exists.
 */
public class Resources_nl extends ListResourceBundle {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Examplesoft 1997, 1998.  All rights reserved.\n\n";


    /**
     * ListResourceBundle calls this when it first builds its key lookup. Each inner array must
     * hold a String key and a non-null value, or that build throws NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy, so a change to an inner array made
        // through this result alters the table for every caller.
        return contents;
    }

    /**
     * Keys must match those in the other language bundles, because texts are looked up by key
     * alone. The placeholders start at {1}, so whatever fills them must number its arguments the
     * same way. INVALIDCHAR and the TCPIP_ and SNA_ detail texts begin with two line breaks, while
     * the _GENERAL texts do not. ALPHABET lists the 26 letters A to Z.
     */
    static final Object[][] contents = {
	{"DRIVER_BANNER"                         , "Examplesoft TaskGuide - versie"},
	{"COPYRIGHT"                             , " Copyright (C) 1996-1998 Examplesoft."},

	{"HELP"                                  , "Help"},
	{"UNDO"                                  , "Beginwaarde"},
	{"EXTRA"                                 , "Extra"},
	{"CANCEL"                                , "Annuleren"},
	{"FINISH"                                , "Voltooien"},
	{"OK"                                    , "OK"},
	{"YES"                                   , "Ja"},
	{"NO"                                    , "Nee"},
	{"ADD"                                   , "Toevoegen"},
	{"EDIT"                                  , "Bewerken"},
	{"DELETE"                                , "Wissen"},
	{"BACK"                                  , "<  Terug"},
	{"NEXT"                                  , "Volgende  >"},

	{"ALRIRIO_ERROR"                          , "TaskGuide-fout"},
	{"UNKNOWN_TAG"                           , "Onbekende code: <{1}>"},

	{"INVALIDDATA_TITLE"                     , "Fout - Ongeldige Waarde"},
	{"INVALIDDATA"                           , "Een of meer ongeldige waarden opgegeven. \n\nKies \"{1}\" voor meer informatie."},
	{"PANEL_NOT_FOUND"                       , "Venster niet gevonden:"},
	{"DUPLICATEKEY"                          , "Item met de sleutelwaarde \"{1}\" bestaat al.\n\nControleer of gegevens in de volgende sleutelvelden uniek zijn:\n  {2}"},
	{"INVALIDCHAR"                           , "\n\nOngeldig teken (\"{1}\") opgegeven."},
	{"TCPIP_GENERAL"                         , "Een TCP/IP-adres moet de indeling \"x.x.x.x\" hebben, waarbij x een getal is van 0 tot 255."},
	{"TCPIP_INCOMPLETE"                      , "\n\nOnvolledig adres opgegeven."},
	{"TCPIP_TWOPERIODS"                      , "\n\nTwee punten achter elkaar opgegeven."},
	{"TCPIP_PERIODASFIRST"                   , "\n\nPunt als eerste teken opgegeven."},
	{"TCPIP_FOURPERIODS"                     , "\n\nMeer dan drie punten opgegeven."},
	{"SNA_GENERAL"                           , "Een SNA-naam mag de volgende tekens bevatten: \"A-Z\", \"0-9\", \"@\", \"#\" en \"$\". Het eerste teken mag geen getal zijn en de naam mag maximaal acht tekens lang zijn. "},
	{"SNA_NUMBERASFIRST"                     , "\n\nGetal als eerste teken opgegeven."},
	{"SNA_TOOLONG"                           , "\n\nNaam van meer dan acht tekens opgegeven."},
	{"OUT_OF_RANGE"                          , "\n\nOpgegeven waarde valt buiten bereik. Typ een getal tussen {1} en {2}."},
	{"INT_GENERAL"                           , "Een geheel getal mag de cijfers \"0-9\" bevatten."},
	{"FLOAT_GENERAL"                         , "Een getal met drijvende komma mag de volgende tekens bevatten: \"0-9\", \".\", \"+\" en \"-\"."},
	{"HEX_GENERAL"                           , "Een hexadecimaal getal mag de volgende tekens bevatten: \"0-9\" en \"A-F\"."},
	{"BINARY_GENERAL"                        , "Een binair getal mag de cijfers \"0\" en \"1\" bevatten."},
	{"ALPHA_GENERAL"                         , "Een alfabetische waarde mag de tekens \"A-Z\" bevatten."},
	{"ALPHANUM_GENERAL"                      , "Een alfanumerieke waarde mag de tekens \"A-Z\" en \"0-9\" bevatten."},
	{"PHONENUM_GENERAL"                      , "Een telefoonnummer mag de tekens \"0123456789-.)(\" bevatten."},

	{"CONFIRM_CANCEL"                        , "Weet u zeker dat wilt annuleren?"},
	{"OLD_DATA_EXISTS"                       , "Eerder ingevoerde gegevens zijn onvolledig. Wilt u deze gegevens nu gebruiken? (Als u Nee, kiest, moet u alle gegevens opnieuw opgeven.)"},

	{"HELP_TITLE"                            , "Help bij \"{1}\""},

	{"BULLET"                                , "*"},
	{"BROWSE"                                , "Bekijken..."},
        {"CHOOSE_FILENAME"                       , "Kies een bestandsnaam."},

        {"ERROR_EDITLIST"                        , "Fout: ongeldig veld."},
        {"ERROR_EDITLIST_FIELD"                  , "\"{1}\" is geen geldig veld in de \"{2}\" editlist."},

	{"DEFAULT_PANEL_TITLE"                   , "Venstertitel"},
	{"DEFAULT_PANEL_TEXT"                    , "TaskGuide-scriptbestand {1} is niet gevonden of kan niet worden geopend."},
	{"TITLE_PANEL_DEFAULT_TEXT"              , "Fout: TaskGuide-script niet geopend."},
	{"NO_PANELS_FOUND"                       , "TaskGuide-scriptbestand {1} bevat geen vensters."},
	{"TITLE_NO_PANELS_FOUND"                 , "Fout: geen vensters gevonden."},

	{"USAGE"                                 , "Gebruik Examplesoft TaskGuide:"},
        {"INVOKE"                                , "[pad]bestandsnaam [vensternaam]"},
	{"ALPHABET"                              , "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

        {""                                      , ""}
    };
}
