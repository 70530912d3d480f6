package alririo;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------------------
//
// Description: Multi-language text strings
//
//-----------------------------------------------------------------------------

public class Resources_es extends ListResourceBundle {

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
    {"DRIVER_BANNER", "IBM TaskGuide - versi\u00f3n"},
    {"COPYRIGHT", " Copyright (C) 1996-1998 IBM Corporation."},
                  
    // LOCALIZE THIS
    {"HELP", "Ayuda"},    
    {"UNDO", "Deshacer"}, 
    {"EXTRA", "Extra"},   
    {"CANCEL", "Cancelar"}, 
    {"FINISH", "Finalizar"}, 
    {"OK", "Aceptar"},
    {"YES", "S\u00ed"},
    {"NO", "No"},       
    {"ADD", "A\u00f1adir"},
    {"EDIT", "Editar"},  
    {"DELETE", "Suprimir"}, 
    {"BACK", "<  Anterior"}, 
    {"NEXT", "Siguiente  >"}, 

    // LOCALIZE THIS
    {"ALRIRIO_ERROR", "Error de TaskGuide"},
    {"UNKNOWN_TAG", "Identificador desconocido: <{1}>"},
    {"INVALIDDATA_TITLE", "Error por valor no v\u00e1lido"},
    {"INVALIDDATA", "Ha entrado uno o m\u00e1s valores que no son v\u00e1lidos. \n\nPulse el bot\u00f3n \"{1}\" para obtener m\u00e1s informaci\u00f3n."},
    {"PANEL_NOT_FOUND", "Panel no encontrado:"},
    {"DUPLICATEKEY", "Ya existe un elemento con el valor clave \"{1}\".\n\nAseg\u00farese de que los datos del campo o campos de clave siguientes sea \u00fanico:\n  {2}"},

    // LOCALIZE THIS
    {"INVALIDCHAR", "\n\nHa entrado un car\u00e1cter que no es v\u00e1lido (\"{1}\")."},
                         
    // LOCALIZE THIS
    {"TCPIP_GENERAL", "Una direcci\u00f3n TCP/IP debe tener el formato \"x.x.x.x\", siendo x n\u00fameros del 0 al 255."},
    {"TCPIP_INCOMPLETE", "\n\nHa entrado una direcci\u00f3n incompleta."},
    {"TCPIP_TWOPERIODS", "\n\nHa entrado dos puntos en una fila."},
    {"TCPIP_PERIODASFIRST", "\n\nHa entrado un punto como primer car\u00e1cter."},
    {"TCPIP_FOURPERIODS", "\n\nHa entrado m\u00e1s de tres puntos."},

    // LOCALIZE THIS
    {"SNA_GENERAL", "Un nombre SNA puede contener los caracteres \"A-Z\", \"0-9\", \"@\", \"#\" y \"$\".  El primer car\u00e1cter no puede ser un n\u00famero y el nombre debe tener como m\u00e1ximo 8 caracteres de longitud."},
    {"SNA_NUMBERASFIRST", "\n\nHa entrada un n\u00famero como primer car\u00e1cter."},
    {"SNA_TOOLONG", "\n\nHa entrada un nombre que tiene m\u00e1s de ocho caracteres."},

    // LOCALIZE THIS
    {"OUT_OF_RANGE", "\n\nEl valor que ha escrito est\u00e1 fuera del rango. El n\u00famero debe estar entre {1} y {2}."},
                          
    // LOCALIZE THIS
    {"INT_GENERAL","Un n\u00famero entero puede contener los d\u00edgitos \"0-9\"."},
    {"FLOAT_GENERAL", "Un punto de coma flotante puede contener los d\u00edgitos \"0-9\" y los caracteres \".\", \"+\" y \"-\"."},
    {"HEX_GENERAL", "Un n\u00famero hexadecimal puede contener los caracteres \"0-9\" y \"A-F\"."},
    {"BINARY_GENERAL", "Un n\u00famero binario puede contener los d\u00edgitos \"0\" y \"1\"."},
    {"ALPHA_GENERAL", "Un valor alfab\u00e9tico puede contener los caracteres \"A-Z\"."},
    {"ALPHANUM_GENERAL", "Un valor alfanum\u00e9rico puede contener los caracteres \"A-Z\" y \"0-9\"."},
    {"PHONENUM_GENERAL", "Un n\u00famero de tel\u00e9fono puede contener los caracteres \"0123456789-.)(\"."},

    // LOCALIZE THIS
    {"CONFIRM_CANCEL", "\u00bfEst\u00e1 seguro de que desea cancelar?"},
    {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

    // LOCALIZE THIS
    {"HELP_TITLE", "Ayuda para \"{1}\""},
    {"BULLET", "*"},
    {"BROWSE", "Examinar..."},
    {"CHOOSE_FILENAME", "Seleccione un nombre de archivo."},

    // LOCALIZE THIS
    {"ERROR_EDITLIST", "Error: el campo no es v\u00e1lido."},
    {"ERROR_EDITLIST_FIELD", "\"{1}\" no es un campo v\u00e1lido en la lista de edici\u00f3n \"{2}\"."},

    // LOCALIZE THIS
    {"DEFAULT_PANEL_TITLE", "T\u00edtulo del panel"},
    {"DEFAULT_PANEL_TEXT", "El archivo de script de TaskGuide, {1}, no se ha encontrado o no ha podido abrirse."},
    {"TITLE_PANEL_DEFAULT_TEXT", "Error: el archivo de script de TaskGuide no se ha abierto."},
    {"NO_PANELS_FOUND", "El archivo de script de TaskGuide, {1}, no contiene ning\u00fan panel."},
    {"TITLE_NO_PANELS_FOUND", "Error: no se ha encontrado ning\u00fan panel."},

    // LOCALIZE THIS
    {"USAGE", "Utilizaci\u00f3n de IBM TaskGuide:"},
    {"INVOKE", "[v\u00eda_de_acceso]nombarch [nombpanel]"},

    // LOCALIZE THIS
    {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                      
    {"", ""}
                      
  };
 
  //---------------------------------------------------------------------------
  // Public Methods  
  //---------------------------------------------------------------------------
  public Object[][] getContents() { return contents; };

}

// End of Resources_es.java
