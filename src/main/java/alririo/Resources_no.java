/*
 * Holds the Norwegian texts of the TaskGuide program as a ListResourceBundle. ResourceBundle finds
 * a text by key through getContents, which returns a single static table pairing each key with its
 * wording. The table covers button captions, error titles, input-validation hints for addresses,
 * names and numbers, and messages for scripts that fail to open or hold no panels. Some texts
 * contain {1} and {2} placeholders for values inserted at display time. Nothing here changes after
 * class loading, and no call order is required.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for a Norwegian locale through the _no suffix on the
 * alririo.Resources base name. Lookups of keys absent from this table continue in a parent bundle
 * of that family, if there is one.
 */
public class Resources_no extends ListResourceBundle {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Examplesoft 1997, 1998.  All rights reserved.\n\n";


    /**
     * ListResourceBundle reads this table once, when it builds its internal lookup. A null key or
     * null value in any pair makes that build throw NullPointerException.
     */
    public Object[][] getContents() {
        // Hands out the static array directly. Any edit to its rows through this reference is seen
        // by every later reader of the table.
        return contents;
    }

    static final Object[][] contents = {
	{"DRIVER_BANNER"                         , "Examplesoft TaskGuide - versjon"},
	{"COPYRIGHT"                             , " Copyright (C) 1996-1998 Examplesoft."},

	{"HELP"                                  , "Hjelp"},
	{"UNDO"                                  , "Opphev"},
	{"EXTRA"                                 , "Ekstra"},
	{"CANCEL"                                , "Avbryt"},
	{"FINISH"                                , "Fullf\u00f8r"},
	{"OK"                                    , "Enter"},
	{"YES"                                   , "Ja"},
	{"NO"                                    , "Nei"},
	{"ADD"                                   , "Tilf\u00f8y"},
	{"EDIT"                                  , "Rediger"},
	{"DELETE"                                , "Slett"},
	{"BACK"                                  , "<  Tilbake"},
	{"NEXT"                                  , "Neste  >"},

	{"ALRIRIO_ERROR"                          , "TaskGuide-feil"},
	{"UNKNOWN_TAG"                           , "Ukjent merke: <{1}>"},

	{"INVALIDDATA_TITLE"                     , "Feil p\u00e5 grunn av ugyldig verdi"},
	{"INVALIDDATA"                           , "Du oppgav en eller flere ugyldige verdier. \n\nKlikk p\u00e5 \"{1}\" hvis du vil vite mer."},
	{"PANEL_NOT_FOUND"                       , "Vindu ikke funnet:"},
	{"DUPLICATEKEY"                          , "Det finnes allerede et objekt med n\u00f8kkelverdien \"{1}\".\n\nKontroller at dataene i dette/disse n\u00f8kkelfeltet/feltene er entydige:\n  {2}"},
	{"INVALIDCHAR"                           , "\n\nDu oppgav et ugyldig tegn (\"{1}\")."},
	{"TCPIP_GENERAL"                         , "TCP/IP-adresser m\u00e5 ha formatet \"x.x.x.x\", der x er et tall fra 0 til 255."},
	{"TCPIP_INCOMPLETE"                      , "\n\nDu oppgav en ufullstendig adresse."},
	{"TCPIP_TWOPERIODS"                      , "\n\nDu oppgav to punktum etter hverandre."},
	{"TCPIP_PERIODASFIRST"                   , "\n\nDu oppgav et punktum som f\u00f8rste tegn."},
	{"TCPIP_FOURPERIODS"                     , "\n\nDu oppgav mer enn tre punktum."},
	{"SNA_GENERAL"                           , "SNA-navn kan inneholde tegnene \"A-Z\", \"0-9\", \"@\", \"#\" og \"$\". Det f\u00f8rste tegnet kan ikke v\u00e6re et tall, og navnet kan inneholde opptil 8 tegn."},
	{"SNA_NUMBERASFIRST"                     , "\n\nDu oppgav et tall som f\u00f8rste tegn."},
	{"SNA_TOOLONG"                           , "\n\nDu oppgav et navn som inneholder mer enn \u00e5tte tegn."},
	{"OUT_OF_RANGE"                          , "\n\nVerdien du oppgav, er ikke gyldig. Gyldige verdier er fra {1} til {2}."},
	{"INT_GENERAL"                           , "Et heltall kan inneholde sifrene \"0-9\"."},
	{"FLOAT_GENERAL"                         , "Et flytetall kan inneholde sifrene \"0-9\" og tegnene \".\", \"+\" og \"-\"."},
	{"HEX_GENERAL"                           , "Et heksadesimalt tall kan inneholde tegnene \"0-9\" og \"A-F\"."},
	{"BINARY_GENERAL"                        , "Et bin\u00e6rtall kan inneholde sifrene \"0\" og \"1\"."},
	{"ALPHA_GENERAL"                         , "En alfabetisk verdi kan inneholde bokstavene \"A-Z\"."},
	{"ALPHANUM_GENERAL"                      , "En alfanumerisk verdi kan inneholde tegnene \"A-Z\" og \"0-9\"."},
	{"PHONENUM_GENERAL"                      , "Et telefonnummer kan inneholde tegnene \"0123456789-.)(\"."},

	{"CONFIRM_CANCEL"                        , "Er du sikker p\u00e5 at du vil avbryte?"},
	{"OLD_DATA_EXISTS"                       , "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

	{"HELP_TITLE"                            , "Hjelp til \"{1}\""},

	{"BULLET"                                , "*"},
	{"BROWSE"                                , "Se p\u00e5..."},
        {"CHOOSE_FILENAME"                       , "Velg et filnavn."},

        {"ERROR_EDITLIST"                        , "Feil: Feltet er ikke gyldig."},
        {"ERROR_EDITLIST_FIELD"                  , "\"{1}\" er ikke et gyldig felt i editlist \"{2}\"."},

	{"DEFAULT_PANEL_TITLE"                   , "Vindustittel"},
	{"DEFAULT_PANEL_TEXT"                    , "TaskGuide-skriptfilen, {1}, ble ikke funnet eller kunne ikke \u00e5pnes."},
	{"TITLE_PANEL_DEFAULT_TEXT"              , "Feil: TaskGuide-skript ble ikke \u00e5pnet."},
	{"NO_PANELS_FOUND"                       , "TaskGuide-skriptfilen, {1}, inneholdt ingen vinduer."},
	{"TITLE_NO_PANELS_FOUND"                 , "Feil: Ingen vinduer ble funnet."},

	{"USAGE"                                 , "Examplesoft TaskGuide-bruk:"},
        {"INVOKE"                                , "[bane]filnavn [vindusnavn]"},
	{"ALPHABET"                              , "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

        {""                                      , ""}
    };
}
