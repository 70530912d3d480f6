/*
 * Carries the Portuguese wording for the TaskGuide interface in a ListResourceBundle. Text lookups
 * by key go through getContents, which returns one static table of key and text rows. The rows
 * name buttons and dialog titles, describe allowed characters for TCP/IP addresses, SNA names,
 * integers, floats, hexadecimal, binary, alphabetic and phone values, and report scripts that
 * cannot be opened or have no panels. A number of texts embed {1} or {2} placeholders that receive
 * values before display. The data never changes after loading, and no call order applies.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Portuguese locale through the _pt suffix on the
 * alririo.Resources base name. Keys it lacks are sought in a parent bundle of the same family, if
 * present.
 */
public class Resources_pt extends ListResourceBundle {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Examplesoft 1997, 1998.  All rights reserved.\n\n";


    /**
     * ListResourceBundle reads this once to build its lookup. A row with a null key or value makes
     * that step throw NullPointerException.
     */
    public Object[][] getContents() {
        // The returned array is the static table itself rather than a copy, so a change to a row
        // through it reaches all other readers.
        return contents;
    }

    /**
     * Accented characters such as ã, í and ç appear as literal characters, so compiling depends on
     * using the encoding the file was saved in. Each key must equal its counterpart in the other
     * bundles. Numbered placeholders start at {1}, and the caller's argument order must follow
     * them. Detail texts like INVALIDCHAR and OUT_OF_RANGE open with two line breaks, while the
     * _GENERAL texts do not. ALPHABET gives the 26 letters A to Z.
     */
    static final Object[][] contents = {
	{"DRIVER_BANNER"                         , "Examplesoft TaskGuide - versão"},
	{"COPYRIGHT"                             , " Copyright (C) 1996-1998 Examplesoft."},

	{"HELP"                                  , "Auxílio"},
	{"UNDO"                                  , "Desfazer"},
	{"EXTRA"                                 , "Extra"},
	{"CANCEL"                                , "Cancelar"},
	{"FINISH"                                , "Terminar"},
	{"OK"                                    , "OK"},
	{"YES"                                   , "Sim"},
	{"NO"                                    , "Não"},
	{"ADD"                                   , "Incluir"},
	{"EDIT"                                  , "Editar"},
	{"DELETE"                                , "Eliminar"},
	{"BACK"                                  , "<  Voltar"},
	{"NEXT"                                  , "Avançar  >"},

	{"ALRIRIO_ERROR"                          , "Erro do TaskGuide"},
	{"UNKNOWN_TAG"                           , "Marcação desconhecida: <{1}>"},

	{"INVALIDDATA_TITLE"                     , "Erro de Valor Inválido"},
	{"INVALIDDATA"                           , "Você digitou um ou mais valores inválidos. \n\nDê um clique sobre o botão \"{1}\" para obter mais informações."},
	{"PANEL_NOT_FOUND"                       , "Painel não encontrado:"},
	{"DUPLICATEKEY"                          , "Já existe um item com o valor da tecla \"{1}\".\n\nCertifique-se de que os dados no(s) seguinte(s) campo(s) chave(s) são exclusivos:\n  {2}"},
	{"INVALIDCHAR"                           , "\n\nVocê digitou um caractere inválido (\"{1}\")."},
	{"TCPIP_GENERAL"                         , "Um endereço TCP/IP deve estar no formato \"x.x.x.x\", onde x são números de 0 a 255."},
	{"TCPIP_INCOMPLETE"                      , "\n\nVocê digitou um endereço incompleto."},
	{"TCPIP_TWOPERIODS"                      , "\n\nVocê digitou dois pontos em uma linha."},
	{"TCPIP_PERIODASFIRST"                   , "\n\nVocê digitou um ponto como o primeiro caractere."},
	{"TCPIP_FOURPERIODS"                     , "\n\nVocê digitou mais de três pontos."},
	{"SNA_GENERAL"                           , "Um nome SNA pode conter os caracteres \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\".  O primeiro caractere não pode ser um número e o nome deve ter 8 caracteres ou menos de comprimento."},
	{"SNA_NUMBERASFIRST"                     , "\n\nVocê digitou um número como o primeiro caractere."},
	{"SNA_TOOLONG"                           , "\n\nVocê digitou um nome maior do que oito caracteres."},
	{"OUT_OF_RANGE"                          , "\n\nO valor digitado está fora da faixa. O número deve estar entre {1} e {2}."},
	{"INT_GENERAL"                           , "Um número inteiro pode conter os dígitos \"0-9\"."},
	{"FLOAT_GENERAL"                         , "Um número de vírgula flutuante pode conter os dígitos \"0-9\" e os caracteres \".\", \"+\" e \"-\"."},
	{"HEX_GENERAL"                           , "Um número hexadecimal pode conter os caracteres \"0-9\" e \"A-F\"."},
	{"BINARY_GENERAL"                        , "Um número binário pode conter os dígitos \"0\" e \"1\"."},
	{"ALPHA_GENERAL"                         , "Um valor alfabético pode conter os caracteres \"A-Z\"."},
	{"ALPHANUM_GENERAL"                      , "Um valor alfanumérico pode conter os caracteres \"A-Z\" e \"0-9\"."},
	{"PHONENUM_GENERAL"                      , "Um número de telefone pode conter os caracteres \"0123456789-.)(\"."},

	{"CONFIRM_CANCEL"                        , "Tem certeza de que deseja cancelar?"},
	{"OLD_DATA_EXISTS"                       , "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

	{"HELP_TITLE"                            , "Auxílio para \"{1}\""},

	{"BULLET"                                , "*"},
	{"BROWSE"                                , "Navegar..."},
        {"CHOOSE_FILENAME"                       , "Selecionar um nome de arquivo."},

        {"ERROR_EDITLIST"                        , "Erro: Campo inválido."},
        {"ERROR_EDITLIST_FIELD"                  , "\"{1}\" não é um campo válido em \"{2}\" editlist."},

	{"DEFAULT_PANEL_TITLE"                   , "Título do Painel"},
	{"DEFAULT_PANEL_TEXT"                    , "O arquivo script TaskGuide, {1}, não foi encontrado ou não pôde ser aberto."},
	{"TITLE_PANEL_DEFAULT_TEXT"              , "Erro: script TaskGuide não foi aberto."},
	{"NO_PANELS_FOUND"                       , "O arquivo script TaskGuide, {1}, não continha nenhum painel."},
	{"TITLE_NO_PANELS_FOUND"                 , "Erro: Nenhum painel encontrado."},

	{"USAGE"                                 , "Utilização do Examplesoft TaskGuide:"},
        {"INVOKE"                                , "[caminho]nome-do-arquivo [nome-do-painel]"},
	{"ALPHABET"                              , "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

        {""                                      , ""}
    };
}
