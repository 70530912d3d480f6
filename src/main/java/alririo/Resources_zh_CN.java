package alririo;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request the JDK fallback chain runs from this class to a zh bundle and then to the
 * base bundle, where those exist. Any key listed here, whatever its value, is answered from this
 * table and never falls through to a parent.
 */
public class Resources_zh_CN extends ListResourceBundle {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

    /* Simplified Chinese translations */
    static final Object[][] contents = {
        /* LOCALIZE THIS */
        {"DRIVER_BANNER",   "IBM TaskGuide - \u7248\u672c"},
        {"COPYRIGHT",       ""},
    
        {"HELP",            ""},
        {"UNDO",            ""},
        {"EXTRA",           ""},
        {"CANCEL",          ""},
        {"FINISH",          ""},
        {"",                ""},
        {"YES",             ""},
        {"",                ""},
        {"ADD",             ""},
        {"EDIT",            ""},
        {"DELETE",          ""},
        {"BACK",            ""},
        {"NEXT",            ""},
    
        /* Error messages */
        {"ALRIRIO_ERROR",    "TaskGuide \u9519\u8BEF"},
        {"UNKNOWN_TAG",     "\u672A\u77E5\u7684\u6807\u8BC6\u7B26\uFF1A<{1}>"},
    
        /* Error messages / dialogs */
        {"INVALIDDATA_TITLE",   ""},
        {"INVALIDDATA",         "\u60A8\u8F93\u5165\u4E86\u4E00\u4E2A\u6216\u591A\u4E2A\u65E0\u6548\u7684\u503C\u3002\n\n\u5355\u51FB\"{1}\"\u6309\u94AE\u67E5\u627E\u66F4\u591A\u7684\u3002"},
        {"PANEL_NOT_FOUND",     "\u627E\u4E0D\u5230\u5C4F\u9762\uFF1A"},
        {"DUPLICATEKEY",        ""},
        {"INVALIDCHAR",         "\n\n\u60A8\u8F93\u5165\u4E86\u4E00\u4E2A\u65E0\u6548\u5B57\u7B26 (\u201C{1}\u201D)\u3002"},
        {"",                    ""},
    
        /* Error messages for TCPIP and SNA fields. */
        {"TCPIP_INCOMPLETE",        "\n\n\u60A8\u8F93\u5165\u4E86\u4E00\u4E2A\u4E0D\u5B8C\u6574\u7684\u5730\u5740\u3002"},
        {"TCPIP_TWOPERIODS",        "\n\n\u60A8\u5728\u4E00\u884C\u4E2D\u8F93\u5165\u4E86\u4E24\u4E2A\u53E5\u70B9\u3002"},
        {"TCPIP_PERIODASFIRST",     "\n\n\u60A8\u8F93\u5165\u4E86\u4E00\u4E2A\u53E5\u70B9\u4F5C\u4E3A\u7B2C\u4E00\u4E2A\u5B57\u7B26\u3002"},
        {"TCPIP_FOURPERIODS",       "\n\n\u60A8\u8F93\u5165\u4E86\u4E09\u4E2A\u4EE5\u4E0A\u7684\u53E5\u70B9\u3002"},
        
        {"SNA_GENERAL",             ""},
        {"SNA_NUMBERASFIRST",       "\n\n\u60A8\u8F93\u5165\u4E86\u4E00\u4E2A\u6570\u5B57\u4F5C\u4E3A\u7B2C\u4E00\u4E2A\u5B57\u7B26\u3002"},
        {"SNA_TOOLONG",             "\n\n\u60A8\u8F93\u5165\u7684\u540D\u79F0\u591A\u4E8E 8 \u4E2A\u5B57\u7B26\u3002"},
    
        /* Error messages for data entry fields. */
        {"OUT_OF_RANGE",         "\n\n\u60A8\u8F93\u5165\u7684\u503C\u8D8A\u754C\u3002\u8FD9\u4E2A\u6570\u503C\u5FC5\u987B\u5728 {1} \u548C {2} \u4E4B\u95F4\u3002"},
        {"INT_GENERAL",          "\u6574\u6570\u53EF\u4EE5\u5305\u542B\u6570\u5B57\u201C0-9\u201D"},
        {"FLOAT_GENERAL",        "\u6D6E\u70B9\u6570\u4E2D\u53EF\u4EE5\u5305\u542B\u6570\u5B57\u201C0-9\u201D\u4EE5\u53CA\u5B57\u7B26\u201C.\u201D\u3001\u201C+\u201D\u548C\u201C-\u201D\u3002"},
        {"HEX_GENERAL",          ""},
        {"BINARY_GENERAL",       "\u4E8C\u8FDB\u5236\u6570\u4E2D\u53EF\u4EE5\u5305\u542B\u6570\u5B57\u201C0\u201D\u548C\u201C1\u201D\u3002"},
        {"ALPHA_GENERAL",        ""},
        {"ALPHANUM_GENERAL",     ""},
        {"PHONENUM_GENERAL",     "\u7535\u8BDD\u53F7\u7801\u53EF\u4EE5\u5305\u542B\u5B57\u7B26\u201C0123456789-.)(\u201D\u3002"},
    
        /* Cancel message box */
        {"CONFIRM_CANCEL",       "\u771F\u7684\u8981\u53D6\u6D88\u5417?"},

        {"OLD_DATA_EXISTS",        "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
        
        /* Resources for the help panels */
        {"HELP_TITLE",          ""},
        {"BULLET",              "*"},
    
        /* Used for file browse button */
        {"BROWSE",              ""},
        {"CHOOSE_FILENAME",     "\u9009\u62E9\u4E00\u4E2A\u6587\u4EF6\u540D\u3002"},
        
        /* Used for editable list field */
        {"ERROR_EDITLIST",          "\u9519\u8BEF\uFF1A\u5B57\u6BB5\u65E0\u6548\u3002"},
        {"ERROR_EDITLIST_FIELD",    "\u201C{1}\u201D\u5728\u201C{2}\u201D\u7F16\u8F91\u8868\u4E2D\u4E0D\u662F\u4E00\u4E2A\u6709\u6548\u7684\u5B57\u6BB5\u3002"},
    
        /* NCompiler-related messages */
        {"DEFAULT_PANEL_TITLE",    ""},
        {"DEFAULT_PANEL_TEXT",     "TaskGuide \u811A\u672C\u6587\u4EF6 {1} \u627E\u4E0D\u5230\u6216\u6253\u4E0D\u5F00\u3002"},
        {"TITLE_PANEL_DEFAULT_TEXT",     "\u9519\u8BEF\uFF1ATaskGuide \u811A\u672C\u6CA1\u6709\u6253\u5F00\u3002"},
        {"NO_PANELS_FOUND",     "TaskGuide \u811A\u672C\u6587\u4EF6 {1} \u4E0D\u5305\u542B\u4EFB\u4F55\u5C4F\u9762\u3002"},
        {"TITLE_NO_PANELS_FOUND",     "\u9519\u8BEF\uFF1A\u627E\u4E0D\u5230\u4EFB\u4F55\u5C4F\u9762\u3002"},
    
        {"USAGE",               "IBM TaskGuide \u7528\u6CD5\uFF1A"},
        {"INVOKE",              "[path]filename [panelname]"},
        {"ALPHABET",            "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
        {"",                    ""}
    };
    

    /**
     * Invoked lazily by ListResourceBundle on the first lookup against an instance. Keys must be
     * non-null Strings and values non-null, otherwise loading fails with an exception. A key
     * listed twice keeps the later value, since pairs are stored in listed order.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so every instance of this class
        // reads the same table.
        return contents;
    }

}
