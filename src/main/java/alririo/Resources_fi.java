package alririo;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------------------
//
// Description: Multi-language text strings
//
//-----------------------------------------------------------------------------

public class Resources_fi extends ListResourceBundle {

  //---------------------------------------------------------------------------
  // F_CONST_SECTION - Constants  
  //---------------------------------------------------------------------------
  public static final String COPYRIGHT  = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  //---------------------------------------------------------------------------
  // F_DATA_SECTION - Locale-dependent data 
  //---------------------------------------------------------------------------

  // The resource bundle contents.
  static final Object[][] contents = {
    {"DRIVER_BANNER", "IBM TaskGuide versio"},
    {"COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation."},
                  
    {"HELP", "Ohje"},
    {"UNDO", "Kumoa"},
    {"EXTRA", "Lis\u00e4ys"},
    {"CANCEL", "Peruuta"},
    {"FINISH", "Valmis"},
    {"OK", "  OK"},
    {"YES", "Kyll\u00e4"},
    {"NO", "Ei"},
    {"ADD", "Lis\u00e4\u00e4"},
    {"EDIT", "Muokkaa"},
    {"DELETE", "Poista"},
    {"BACK", "< Takaisin"},
    {"NEXT", "Seuraava >"},

    {"ALRIRIO_ERROR", "TaskGuide-virhe"},
    {"UNKNOWN_TAG", "Tuntematon koodi: <{1}>"},
    {"INVALIDDATA_TITLE", "Virheellinen arvo"},
    {"INVALIDDATA", "Olet sy\u00f6tt\u00e4nyt yhden tai useita virheellisi\u00e4 arvoja. \n\nSaat lis\u00e4tietoja napsauttamalla \"{1}\"-painiketta."},
    {"PANEL_NOT_FOUND", "N\u00e4ytt\u00f6\u00e4 ei l\u00f6ydy:"},
    {"DUPLICATEKEY", "Merkint\u00e4, jonka avainarvo on \"{1}\", on jo olemassa.\n\nVarmista, ett\u00e4 seuraava avainkentt\u00e4 (tai kent\u00e4t) on ainutkertainen:\n {2}"},

    {"INVALIDCHAR", "\n\nOlet sy\u00f6tt\u00e4nyt virheellisen merkin (\"{1}\")."},
 
    {"TCPIP_GENERAL", "TCP/IP-osoitteen t\u00e4ytyy olla muotoa \"x.x.x.x\", jossa x on luku 0 - 255."},
    {"TCPIP_INCOMPLETE", "\n\nOlet m\u00e4\u00e4ritt\u00e4nyt puutteellisen osoitteen."},
    {"TCPIP_TWOPERIODS", "\n\nOlet sy\u00f6tt\u00e4nyt kaksi per\u00e4kk\u00e4ist\u00e4 pistett\u00e4."},
    {"TCPIP_PERIODASFIRST", "\n\nOlet sy\u00f6tt\u00e4nyt ensimm\u00e4iseksi merkiksi pisteen."},
    {"TCPIP_FOURPERIODS", "\n\nOlet sy\u00f6tt\u00e4nyt enemm\u00e4n kuin kolme pistett\u00e4."},

    {"SNA_GENERAL", "SNA-nimi voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\", \"0-9\", \"@\", \"#\" sek\u00e4 \"$\". Ensimm\u00e4inen merkki ei voi olla numero, ja nimi voi olla enint\u00e4\u00e4n 8 merkki\u00e4 pitk\u00e4."},
    {"SNA_NUMBERASFIRST", "\n\nOlet sy\u00f6tt\u00e4nyt ensimm\u00e4iseksi merkiksi numeron."},
    {"SNA_TOOLONG", "\n\nOlet sy\u00f6tt\u00e4nyt yli 8 merkki\u00e4 pitk\u00e4n nimen."},

    {"OUT_OF_RANGE", "\n\nSy\u00f6tt\u00e4m\u00e4si arvo on raja-arvojen ulkopuolella. Luvun t\u00e4ytyy olla {1} - {2}."},

    {"INT_GENERAL","Kokonaisluku voi sis\u00e4lt\u00e4\u00e4 numeroita \"0-9\"."},
    {"FLOAT_GENERAL", "Liukuluku voi sis\u00e4lt\u00e4\u00e4 numeroita \"0-9\" sek\u00e4 merkkej\u00e4 \".\", \"+\", \"-\" ja \"e\"."},
    {"HEX_GENERAL", "Heksadesimaaliluku voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0-9\" ja \"A-F\"."},
    {"BINARY_GENERAL", "Binaariluku voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0\" ja \"1\"."},
    {"ALPHA_GENERAL", "Aakkosellinen arvo voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\"."},
    {"ALPHANUM_GENERAL", "Aakkosnumeerinen arvo voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\" ja \"0-9\"."},
    {"PHONENUM_GENERAL", "Puhelinnumero voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0123456789-.)(\"."},

    {"CONFIRM_CANCEL", "Haluatko varmasti peruuttaa toiminnon?"},
    {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

    {"HELP_TITLE", "Ohje - \"{1}\""},
    {"BULLET", "*"},
    {"BROWSE", "Selaa..."},
    {"CHOOSE_FILENAME", "Valitse tiedostonimi."},

    {"ERROR_EDITLIST", "Virhe: Kentt\u00e4 ei ole kelvollinen."},
    {"ERROR_EDITLIST_FIELD", "\"{1}\" ei ole kelvollinen kentt\u00e4 \"{2}\" editlist-muuttujassa."},

    {"DEFAULT_PANEL_TITLE", "N\u00e4yt\u00f6n otsikko"},
    {"DEFAULT_PANEL_TEXT", "TaskGuide-toiminnon komentotiedostoa {1} ei l\u00f6ytynyt tai voitu avata."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Virhe: TaskGuide-toiminnon komentotiedostoa ei avattu."},
    {"NO_PANELS_FOUND", "TaskGuide-toiminnon komentotiedosto {1} ei sis\u00e4lt\u00e4nyt yht\u00e4\u00e4n n\u00e4ytt\u00f6\u00e4."},
    {"TITLE_NO_PANELS_FOUND", "Virhe: N\u00e4ytt\u00f6j\u00e4 ei l\u00f6ytynyt."},

    {"USAGE", "TaskGuide-toiminnon k\u00e4ytt\u00f6:"},
    {"INVOKE", "[polku]tiedostonimi [n\u00e4yt\u00f6n nimi]"},

    {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00C5\u00C4\u00D6"},
                      
    {"", ""}
  };
 
  //---------------------------------------------------------------------------
  // Public Methods
  //---------------------------------------------------------------------------
  public Object[][] getContents() { return contents; };

}

// End of Resources_fi.java
