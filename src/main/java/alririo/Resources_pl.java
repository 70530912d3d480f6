/*
 * Provides the Polish strings for the TaskGuide user interface through the ListResourceBundle
 * mechanism. A keyed lookup by ResourceBundle reaches getContents, which returns a static
 * two-column table of keys and translated texts. The entries cover dialog buttons, validation
 * messages for IP addresses, SNA names and numeric input, help titles and errors for unreadable or
 * empty scripts. Texts with {1} or {2} expect values substituted in before they are shown. The
 * table is fixed at class loading, so callers need no setup or call order.
 */
package alririo;

import java.util.ListResourceBundle;

public class Resources_pl extends ListResourceBundle {
    /**
     * Invoked by ListResourceBundle when it builds the lookup on first use. Every row must be a
     * String key followed by a non-null value, or a NullPointerException results.
     */
    public Object[][] getContents() {
        // Gives back the static table itself, so edits to its rows would be shared by everyone
        // reading it.
        return contents;
    }

    static final Object[][] contents = {
	{"DRIVER_BANNER"                         , "Examplesoft TaskGuide - wersja"},
	{"COPYRIGHT"                             , " Copyright (C) 1996, 1997 Examplesoft."},

	{"HELP"                                  , "Pomoc"},
	{"UNDO"                                  , "Cofnij"},
	{"EXTRA"                                 , "Ekstra"},
	{"CANCEL"                                , "Anuluj"},
	{"FINISH"                                , "Zakończ"},
	{"OK"                                    , "OK"},
	{"YES"                                   , "Tak"},
	{"NO"                                    , "Nie"},
	{"ADD"                                   , "Dodaj"},
	{"EDIT"                                  , "Edytuj"},
	{"DELETE"                                , "Skasuj"},
	{"BACK"                                  , "<  Poprzedni"},
	{"NEXT"                                  , "Następny  >"},

	{"ALRIRIO_ERROR"                          , "Błąd TaskGuide"},
	{"UNKNOWN_TAG"                           , "Nieznany oznacznik: <{1}>"},

	{"INVALIDDATA_TITLE"                     , "Błąd: nieprawidłowa wartość"},
	{"INVALIDDATA"                           , "Wprowadzono jedną lub więcej nieprawidłowych wartości. \n\nKliknij przycisk \"{1}\", aby uzyskać więcej informacji."},
	{"PANEL_NOT_FOUND"                       , "Nie odnaleziono panelu:"},
	{"DUPLICATEKEY"                          , "Element już istnieje i posiada wartość klucza \"{1}\".\n\nUpewnij się, że dane w następującym polu lub polach klucza są unikatowe:\n  {2}"},
	{"INVALIDCHAR"                           , "\n\nWprowadzono niepoprawny znak (\"{1}\")."},
	{"TCPIP_GENERAL"                         , "Adres TCP/IP musi mieć format \"x.x.x.x\", gdzie x jest liczbą z zakresu od 0 do 255."},
	{"TCPIP_INCOMPLETE"                      , "\n\nWprowadzono niekompletny adres."},
	{"TCPIP_TWOPERIODS"                      , "\n\nWprowadzono dwie kropki jedna po drugiej."},
	{"TCPIP_PERIODASFIRST"                   , "\n\nWprowadzono kropkę jako pierwszy znak."},
	{"TCPIP_FOURPERIODS"                     , "\n\nWprowadzono więcej niż trzy kropki."},
	{"SNA_GENERAL"                           , "Nazwa SNA może zawierać znaki \"A-Z\", \"0-9\", \"@\", \"#\" oraz \"$\".  Pierwszy znak nie może być cyfrą, a długość nazwy nie może przekroczyć 8 znaków."},
	{"SNA_NUMBERASFIRST"                     , "\n\nWprowadzono cyfrę jako pierwszy znak."},
	{"SNA_TOOLONG"                           , "\n\nWprowadzono nazwę dłuższą niż osiem znaków."},
	{"OUT_OF_RANGE"                          , "\n\nWprowadzona wartość jest spoza zakresu. Musi ona mieścić się w zakresie od {1} do {2}."},
	{"INT_GENERAL"                           , "Liczba całkowita może zawierać cyfry \"0-9\"."},
	{"FLOAT_GENERAL"                         , "Liczba zmienno-przecinkowa może zawierać cyfry \"0-9\" oraz znaki \".\", \"+\", \"-\"."},
	{"HEX_GENERAL"                           , "Liczba szesnastkowa może zawierać cyfry \"0-9\" oraz znaki \"A-F\"."},
	{"BINARY_GENERAL"                        , "Liczba binarna może zawierać cyfry \"0\" i \"1\"."},
	{"ALPHA_GENERAL"                         , "Wartość znakowa może zawierać znaki \"A-Z\"."},
	{"ALPHANUM_GENERAL"                      , "Wartość alfanumeryczna może zawierać znaki \"A-Z\" oraz \"0-9\"."},
	{"PHONENUM_GENERAL"                      , "Numer telefonu może zawierać znaki \"0123456789-.)(\"."},

	{"CONFIRM_CANCEL"                        , "Czy na pewno chcesz anulować?"},
	{"OLD_DATA_EXISTS"                       , "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

	{"HELP_TITLE"                            , "Pomoc dla \"{1}\""},

	{"BULLET"                                , "*"},
	{"BROWSE"                                , "Przeglądaj..."},
        {"CHOOSE_FILENAME"                       , "Wybierz nazwę pliku."},

        {"ERROR_EDITLIST"                        , "Błąd: Pole nie jest poprawne."},
        {"ERROR_EDITLIST_FIELD"                  , "\"{1}\" nie jest poprawnym polem w liście edycyjnej \"{2}\"."},

	{"DEFAULT_PANEL_TITLE"                   , "Tytuł panelu"},
	{"DEFAULT_PANEL_TEXT"                    , "Plik skryptu TaskGuide {1} nie został odnaleziony lub nie mógł być otwarty."},
	{"TITLE_PANEL_DEFAULT_TEXT"              , "Błąd: Skrypt TaskGuide nie został otwarty."},
	{"NO_PANELS_FOUND"                       , "Plik skryptu TaskGuide {1} nie zawierał żadnych paneli."},
	{"TITLE_NO_PANELS_FOUND"                 , "Błąd: Nie odnaleziono żadnych paneli."},

	{"USAGE"                                 , "Składnia Examplesoft TaskGuide:"},
        {"INVOKE"                                , "[ścieżka]nazwa_pliku [nazwa_panelu]"},
	{"ALPHABET"                              , "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

        {""                                      , ""}
    };
}
