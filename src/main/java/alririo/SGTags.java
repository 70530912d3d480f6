/*
 * Gathers as public static final constants the words the program uses for element, attribute and
 * setting names, state keys, single-character markers and four integer action codes. Many of the
 * values are spelled like HTML element names such as "p", "b", "table" and "td"; most of the
 * others are lowercase words joined by hyphens. Nothing is computed here: every value is a
 * literal, so the compiler copies each one into the classes that refer to it, and changing a value
 * means recompiling those classes. Some values appear under more than one name, so comparing a
 * string against these constants cannot tell those names apart.
 */
package alririo;

/**
 * Declares only static constants and no constructor, so an instance would carry nothing beyond
 * what the class already offers statically.
 */
public class SGTags {

  static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  /**
   * The value ends in ".gif", not ".jpg".
   */
  static public final String DEFAULT_JPG = "default.gif";

  /**
   * These are single-character markers. BEGIN_FILE_NAME and END_FILE_NAME are the same brackets
   * that open and close UNDEFINED_VARIABLE's "[empty]", so any text holding that value also holds
   * this pair of brackets.
   */
  static public final String SYMBOL_MARKER = "%";
  static public final String UNDEFINED_VARIABLE = "[empty]";
  static public final String EXIT_MARKER = "`";
  static public final String BEGIN_FILE_NAME = "[";
  static public final String END_FILE_NAME = "]";

  /**
   * SMARTGUIDE's value is the package name. The names from PANEL down to BREAK hold element words,
   * most of them identical to HTML element names such as "a", "ol", "li" and "pre".
   */
  static public final String SMARTGUIDE = "alririo";
  static public final String PANEL = "panel";
  static public final String IMAGE = "img";
  static public final String DATAENTRY = "dataentry";
  static public final String CHECKBOX = "checkbox";
  static public final String NUMLIST = "ol";
  static public final String UNNUMLIST = "ul";
  static public final String SIMPLELIST = "sl";
  static public final String ACTIONLIST = "al";
  /**
   * SELECTLIST holds "select", the same value as SELECT further down, so a string equal to one is
   * equal to the other.
   */
  static public final String SELECTLIST = "select";
  static public final String LISTITEM = "li";
  static public final String SELECTLISTITEM = "option";
  static public final String EDITLIST = "editlist";
  static public final String HYPERLINK = "a";
  static public final String FILEFIELD = "file-field";
  static public final String PLUGIN = "plug-in";
  static public final String CPLUGIN = "cplug-in";
  static public final String CLASSNAME = "class-name";
  static public final String TITLE = "title";
  static public final String TABLE = "table";
  static public final String TABLEROW = "tr";
  static public final String TABLEHEADER = "th";
  static public final String TABLEDATA = "td";
  static public final String GROUP = "group";
  static public final String DYNAMIC = "dynamic";
  static public final String PREFORMATTED = "pre";
  static public final String VARIABLE = "variable";
  static public final String PARAGRAPH = "p";
  static public final String BOLD = "b";
  /**
   * ITALIC's "i" equals NEW_ROMAN_LOWER, just as HYPERLINK's "a" equals NEW_ALPHA_LOWER, so a bare
   * "i" or "a" matches two names each.
   */
  static public final String ITALIC = "i";
  static public final String UNDERLINED = "u";
  static public final String TELETYPE = "tt";
  static public final String BREAK = "br";

  /**
   * BACK ("back") and PREVIOUS ("previous") are distinct values, just as the ENABLE_, DISABLE_,
   * SHOW_ and HIDE_ groups below keep separate back and previous entries.
   */
  static public final String SELECTED = "selected";
  static public final String NAME = "name";
  static public final String NEXT = "next";
  static public final String DYNAMIC_NEXT = "dynamic-next";
  static public final String BACK = "back";
  static public final String PREVIOUS = "previous";

  static public final String IMAGE_LIB = "image-lib";
  static public final String IMAGE_ID = "image-id";
  static public final String IMAGE_FILE = "image-file";
  static public final String IMAGE_WIDTH = "image-width";
  static public final String IMAGE_HEIGHT = "image-height";
  static public final String IMAGE_DELAY = "image-delay";
  static public final String IMAGE_SEARCH = "image-search";
  /**
   * NO_IMAGE_SEARCH is IMAGE_SEARCH's value with "no-" in front.
   */
  static public final String NO_IMAGE_SEARCH = "no-image-search";
  static public final String OVER_IMAGE_FILE = "over-image-file";
  static public final String POST_DRAW_ACTION = "post-draw-action";
  static public final String HELP_LIB = "help-lib";
  static public final String HELP_PANEL_ID = "help-panel-id";
  static public final String HELP_STYLE = "help-style";

  static public final String PARENT = "parent";
  static public final String GOTO = "goto";
  static public final String HREF = "href";
  static public final String TARGET = "target";

  static public final String SET_NEXT = "set-next";
  static public final String SET_IMAGE = "set-image";
  static public final String SET_MAIN = "set-main";
  static public final String NO_IMAGE = "no-image";
  static public final String NOT_IN_HISTORY = "not-in-history";
  static public final String ERROR_PANEL = "error-panel";
  static public final String HELP_PANEL = "help-panel";
  static public final String TITLE_BAR = "title-bar";

  static public final String VALUE = "value";
  static public final String UNSELECTED_VALUE = "unselected-value";
  static public final String STYLE = "style";
  /**
   * Eight button words (cancel, done, next, back, previous, undo, help and extra) each get an
   * enable-, disable-, show- and hide- value, 32 names in all. Each value is the verb, a hyphen
   * and the button word, and the _PREV names spell out "previous" in full.
   */
  static public final String ENABLE_CANCEL = "enable-cancel";
  static public final String ENABLE_DONE = "enable-done";
  static public final String ENABLE_NEXT = "enable-next";
  static public final String ENABLE_BACK = "enable-back";
  static public final String ENABLE_PREV = "enable-previous";
  static public final String ENABLE_UNDO = "enable-undo";
  static public final String ENABLE_HELP = "enable-help";
  static public final String ENABLE_EXTRA = "enable-extra";
  static public final String DISABLE_CANCEL = "disable-cancel";
  static public final String DISABLE_DONE = "disable-done";
  static public final String DISABLE_NEXT = "disable-next";
  static public final String DISABLE_BACK = "disable-back";
  static public final String DISABLE_PREV = "disable-previous";
  static public final String DISABLE_UNDO = "disable-undo";
  static public final String DISABLE_HELP = "disable-help";
  static public final String DISABLE_EXTRA = "disable-extra";
  static public final String SHOW_CANCEL = "show-cancel";
  static public final String SHOW_DONE = "show-done";
  static public final String SHOW_NEXT = "show-next";
  static public final String SHOW_BACK = "show-back";
  static public final String SHOW_PREV = "show-previous";
  static public final String SHOW_UNDO = "show-undo";
  static public final String SHOW_HELP = "show-help";
  static public final String SHOW_EXTRA = "show-extra";
  static public final String HIDE_CANCEL = "hide-cancel";
  static public final String HIDE_DONE = "hide-done";
  static public final String HIDE_NEXT = "hide-next";
  static public final String HIDE_BACK = "hide-back";
  static public final String HIDE_PREV = "hide-previous";
  static public final String HIDE_UNDO = "hide-undo";
  static public final String HIDE_HELP = "hide-help";
  static public final String HIDE_EXTRA = "hide-extra";

  static public final String MULTIPLE_LINES = "multiple";
  static public final String READ_ONLY = "read-only";

  static public final String OPEN = "open";
  static public final String SAVE_AS = "save-as";

  static public final String FILE_SPEC = "file-spec";
  static public final String BROWSE_BUTTON = "browse-button";
  static public final String FILE_SELECTED_ACTION = "file-selected-action";

  /**
   * ROMAN_LOWER and ALPHA_LOWER are written in camel case rather than with hyphens. The NEW_
   * values are single letters that differ only by case ("I" against "i", "A" against "a"), so only
   * a case-sensitive comparison tells them apart.
   */
  static public final String ROMAN = "roman";
  static public final String ROMAN_LOWER = "romanLower";
  static public final String ALPHA_LOWER = "alphaLower";
  static public final String NEW_ROMAN = "I";
  static public final String NEW_ROMAN_LOWER = "i";
  static public final String NEW_ALPHA = "A";
  static public final String NEW_ALPHA_LOWER = "a";

  static public final String SEVERAL = "several";
  static public final String COMBO_BOX = "combo-box";
  static public final String LIST_BOX = "list-box";
  static public final String ITEMS_PER_ROW = "items-per-row";
  static public final String SPIN_BOX = "spin-box";
  static public final String WRAPPABLE = "wrappable";
  static public final String EDITABLE = "editable";
  static public final String RANGE = "range";
  static public final String LINK_NAME = "link-name";
  static public final String LINK_TO = "link-to";
  static public final String LINK_ACTION = "link-action";
  /**
   * These are bare verbs. The int codes further down exist only for enable, disable and refresh,
   * plus a link code; none exists for hide or show.
   */
  static public final String LINK_ENABLE = "enable";
  static public final String LINK_DISABLE = "disable";
  static public final String LINK_REFRESH = "refresh";
  static public final String LINK_HIDE = "hide";
  static public final String LINK_SHOW = "show";

  static public final String COLSPEC = "colspec";
  static public final String NO_LINES = "no-lines";
  static public final String NO_HLINES = "no-horizontal-lines";
  static public final String NO_VLINES = "no-vertical-lines";
  static public final String NO_BORDER = "no-border";

  static public final String QUIT = "quit";
  static public final String FILL_IN = "fill-in";
  static public final String SIZE = "size";
  static public final String WIDTH = "width";
  static public final String REQUIRED = "required";
  static public final String PASSWORD = "password";
  static public final String CONVERT_SPACES = "convert-spaces";
  /**
   * REINIT, REFILL and RESELECT are INIT, FILL and SELECT with "re" in front.
   */
  static public final String INIT = "init";
  static public final String REINIT = "reinit";
  static public final String FILL = "fill";
  static public final String REFILL = "refill";
  static public final String ACTION = "action";
  static public final String RUN = "run";
  static public final String START = "start";
  static public final String CURRENT_PANEL = "current-panel";
  static public final String VIEWED_PANEL = "viewed-panel";
  /**
   * The bundle has help texts for the integer, float, hex, binary, alpha, alphanum, tcpip and
   * sna-name kinds under keys such as INT_GENERAL and SNA_GENERAL. These lowercase values are not
   * those keys and cannot be passed to the bundle as they are.
   */
  static public final String FORMAT = "format";
  static public final String TYPE = "type";
  static public final String STRING = "string";
  static public final String INTEGER = "integer";
  static public final String FLOAT = "float";
  static public final String HEX = "hex";
  static public final String BINARY = "binary";
  static public final String ALPHA = "alpha";
  static public final String ALPHANUM = "alphanum";
  static public final String TCPIP = "tcpip";
  static public final String SNA_NAME = "sna-name";
  static public final String UPPER = "upper";
  static public final String LOWER = "lower";

  /**
   * ADD_PANEL, REMOVE_PANEL and SORT_ end in a hyphen, and each _1 name equals its prefix followed
   * by "1"; for example, ADD_PANEL + "1" gives "add-panel-1", the value of ADD_PANEL_1.
   */
  static public final String ADD_PANEL = "add-panel-";
  static public final String ADD_PANEL_1 = "add-panel-1";
  static public final String REMOVE_PANEL = "remove-panel-";
  static public final String REMOVE_PANEL_1 = "remove-panel-1";

  static public final String LEFT = "left";
  static public final String RIGHT = "right";

  static public final String INDENT = "indent";
  static public final String JUSTIFY = "justify";
  static public final String CANCEL = "cancel";
  static public final String NO_INDENT = "no-indent";
  /**
   * These are four distinct int codes from 500 to 503, one apart. As compile-time constants they
   * can be used as switch case labels, and renumbering them needs every user to be recompiled.
   */
  static public final int ACTION_ENABLE = 500;
  static public final int ACTION_DISABLE = 501;
  static public final int ACTION_DO_LINK = 502;
  static public final int ACTION_REFRESH = 503;
  /**
   * Indent step in pixels.
   */
  static public final int INDENT_SIZE = 40;

  static public final String LO_RES_SIZE = "low-res-size";
  static public final String MED_RES_SIZE = "med-res-size";
  static public final String HI_RES_SIZE = "high-res-size";
  static public final String ABSOLUTE_SIZE = "absolute-size";

  /**
   * NOTEBOOK and TOC below share one shape: a base word, a not-in- and an in- value, a title value
   * and an image-file value.
   */
  static public final String NOTEBOOK = "notebook";
  static public final String NOT_IN_NOTEBOOK = "not-in-notebook";
  static public final String IN_NOTEBOOK = "in-notebook";
  static public final String TABS_PER_ROW = "tabs-per-row";
  static public final String TAB_TITLE = "tab-title";
  static public final String TAB_IMAGE_FILE = "tab-image-file";

  static public final String TOC = "toc";
  static public final String NOT_IN_TOC = "not-in-toc";
  static public final String IN_TOC = "in-toc";
  static public final String TOC_TITLE = "toc-title";
  static public final String TOC_IMAGE_FILE = "toc-image-file";

  static public final String TEXT_FONT = "text-font";
  static public final String TEXT_SIZE = "text-size";
  static public final String TITLE_FONT = "title-font";
  static public final String TITLE_SIZE = "title-size";

  static public final String ACCEL = "&";
  /**
   * Opposite choices such as saving values on exit or confirming a cancel get separate strings
   * (SAVE_ against DONT_SAVE_, CONFIRM_ against DONT_CONFIRM_) rather than one word with a true or
   * false value.
   */
  static public final String SAVE_VALUES_ON_EXIT = "save-values-on-exit";
  static public final String DONT_SAVE_VALUES_ON_EXIT = "dont-save-values-on-exit";
  static public final String USE_SAVED_VALUES = "use-saved-values";
  static public final String DONT_SAVE_PLACE = "dont-save-place";
  static public final String SAVE_VALUES_OFTEN = "save-values-often";

  static public final String FIRST_PANEL = "first-panel";
  static public final String SINGLE_SPACE = "single-space";
  static public final String DOUBLE_SPACE = "double-space";
  static public final String FIXED_SIZE = "fixed-size";
  static public final String ENCODING = "encoding";
  static public final String NO_BANNER = "no-banner";
  /**
   * The name matches the bundle key CONFIRM_CANCEL, but the value "confirm-cancel" is not that
   * key. ResourceBundle keys are case-sensitive, so this value will not find the prompt text in
   * the bundle.
   */
  static public final String CONFIRM_CANCEL = "confirm-cancel";
  static public final String DONT_CONFIRM_CANCEL = "dont-confirm-cancel";
  static public final String CONFIRM_CANCEL_TITLE = "confirm-cancel-title";
  static public final String ERROR_BUTTON_SYMBOL = "error-button-symbol";
  static public final String FOREGROUND = "foreground";
  static public final String BACKGROUND = "background";
  static public final String RESOURCE_BUNDLE = "resource-bundle";
  static public final String CACHE_EXITS = "cache-exits";
  static public final String VALUE_SAVER = "value-saver";

  /**
   * These seven button words use "finish" where the ENABLE_ and SHOW_ groups use "done", and this
   * group has no previous button.
   */
  static public final String BACK_BUTTON = "back-button";
  static public final String CANCEL_BUTTON = "cancel-button";
  static public final String EXTRA_BUTTON = "extra-button";
  static public final String FINISH_BUTTON = "finish-button";
  static public final String HELP_BUTTON = "help-button";
  static public final String NEXT_BUTTON = "next-button";
  static public final String UNDO_BUTTON = "undo-button";

  /**
   * Add, edit and delete each have a plain value, a "no-" value and a "-button" value. All are
   * lowercase, unlike the bundle's ADD, EDIT and DELETE label keys.
   */
  static public final String ADD = "add";
  static public final String EDIT = "edit";
  static public final String DELETE = "delete";
  static public final String NO_ADD = "no-add";
  static public final String NO_EDIT = "no-edit";
  static public final String NO_DELETE = "no-delete";
  static public final String HEADERS = "headers";
  static public final String ORDERED = "ordered";
  static public final String ADD_BUTTON = "add-button";
  static public final String EDIT_BUTTON = "edit-button";
  static public final String DELETE_BUTTON = "delete-button";

  static public final String SEPARATOR = "separator";
  static public final String MINIMUM_ROWS = "minimum-rows";

  static public final String SELECT = "select";
  static public final String RESELECT = "reselect";
  /**
   * SELECT_POLICY's value is spelled "selection-policy", not "select-policy".
   */
  static public final String SELECT_POLICY = "selection-policy";
  static public final String ZERO_OR_ONE = "zero-or-one";
  static public final String ZERO_OR_MORE = "zero-or-more";
  static public final String ZERO = "zero";
  static public final String FIRST = "first";
  static public final String LAST = "last";

  static public final String SIZE_TO_FIT = "size-to-fit";

  /**
   * "URL" is upper case in CANCEL_URL and HELP_URL, so a case-sensitive comparison with
   * "cancel-url" or "help-url" fails.
   */
  static public final String CANCEL_URL = "cancel-URL";
  static public final String CANCEL_FRAME = "cancel-frame";
  static public final String HELP_URL = "help-URL";
  static public final String HELP_FRAME = "help-frame";

  static public final String KEY = "key";
  static public final String SPLITBAR = "splitbar";

  static public final String INVISIBLE = "invisible";
  static public final String SORT_ = "sort-";
  static public final String SORT_1 = "sort-1";

  /**
   * These are spelled exactly as Boolean.toString returns them, so String.valueOf of any boolean
   * equals one of these two.
   */
  static public final String TRUE = "true";
  static public final String FALSE = "false";

  /**
   * Every value from here to SG_LAST_SEEN starts with "sg-", a prefix no other value in this class
   * uses. SG_BACK through SG_UNDO give one per button word, and SG_FINISH uses "finish" as the
   * _BUTTON group does.
   */
  static public final String SG_SCRIPTNAME = "sg-scriptname";
  static public final String SG_LAST_PANEL = "sg-last-panel";
  static public final String SG_CURRENT_PANEL = "sg-current-panel";
  static public final String SG_BACK = "sg-back";
  static public final String SG_CANCEL = "sg-cancel";
  static public final String SG_EXTRA = "sg-extra";
  static public final String SG_FINISH = "sg-finish";
  static public final String SG_HELP = "sg-help";
  static public final String SG_NEXT = "sg-next";
  static public final String SG_UNDO = "sg-undo";
  static public final String SG_GOT_HERE_BY = "sg-got-here-by";
  static public final String SG_IS_IN_APPLET = "sg-is-in-applet";
  static public final String SG_SMARTGUIDE = "sg-smartguide";
  static public final String SG_NOP = "sg-nop";
  static public final String SG_QUIT = "sg-quit";
  static public final String SG_START_OVER = "sg-start-over";
  static public final String SG_LAST_SEEN = "sg-last-seen";

}
