/*
 * Builds an AWT guide window from a script: XParser fills the panel table, variables and guide
 * attributes, and loadScript lays out a title, image, scrollable text area and six navigation
 * buttons, optionally inside a tab notebook or beside a table of contents. Button clicks and
 * scripted gotos call changeCurrentPanel, which disables the window and queues a CHANGE_PANEL task
 * on the utility thread. That task runs changeCurrentPanelPrivate, which validates the current
 * panel, asks listeners, loads bracketed scripts, updates the panelsSeen history and calls
 * drawCurrentPanel. currentPanel, panels, variables, exitObjects, panelsSeen and dialogs are
 * shared by all of these steps, and loadScript must run first because it creates the buttons,
 * attribute set and utility thread the rest rely on. When the script names no other saver, the
 * window also saves variable values and history to a ".sgd" file next to the script.
 */
package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import mlsoft.mct.MlTabPanel;

/**
 * Registers itself as the action, key and focus listener for the components it builds, and
 * loadScript uses it as the value saver when no "value-saver" class is given or the named class is
 * not a TaskGuideValueSaver.
 */
public class SmartGuideWindow extends Panel implements SmartGuideInterface, 
						   XAttributeSetInterface, ActionListener,
						   java.awt.event.KeyListener,
						   FocusListener,
						   TaskGuideValueSaver {

  public static final String COPYRIGHT =
  	"\n\n(C) Copyright Example Corp. 1997, 1998.  All rights reserved.\n\n";

  /**
   * Event ids handled by the switch at the end of actionPerformed, which is reached only when the
   * action command matches none of the six buttons and the source is not a text component.
   */
  public final static int ID_GOTO_PANEL   = 9000;
  public final static int ID_UPDATE_BUTTONS = 9001;
  /**
   * Possible values of os; the constructor picks one from the os.name property, and OTHER stays
   * when no test matches.
   */
  public final static int OTHER = 9002;
  public final static int WINNT = 9003;
  public final static int WIN95 = 9004;
  public final static int AIX = 9005;
  public final static int OS2 = 9006;
  
  /**
   * Set by setApplet; it turns getParameter, getDocumentBase, getCodeBase, getAppletContext and
   * isActive into calls on parentApplet, and in applets hidden buttons are removed from
   * buttonPanel.
   */
  private boolean 		isAnApplet = false;
  /**
   * Set by setFrame and setParentDialog; these choose where the background and fixed-size settings
   * go, how frameSize computes the size, and how exit closes the guide.
   */
  private boolean 		inAFrame = false;
  private boolean 		inADialog = false;
  private boolean 		inANotebook = false;
  private boolean 		bUpdateEnabled = true;
  /**
   * Used for the first and second parse, for getScriptBase, for the sg-scriptname variable and to
   * derive the ".sgd" save file name.
   */
  public  String  		scriptFileName = "";
  /**
   * Given by setFirstPanel; when not blank it overrides both the saved panel and the script's
   * first-panel attribute at startup.
   */
  private String  		firstPanel = "";
  private String		sgTitle = "";
  private XAttributeSet		attributes;
  /**
   * Its size chooses which message drawCurrentPanel shows when no panel is current.
   */
  private Vector		elements;	 // a list of things in the script
  /**
   * Keyed by panel name, with XPanel values; loadScript and the resource-bundle and encoding
   * checks replace it with a fresh table.
   */
  public Hashtable		panels;	 // a list of the panels
  /**
   * Named objects passed to every valueFromExit and processSymbols call; unlike panels and
   * variables it is created once per window, so entries survive loadScript.
   */
  private Hashtable		exitObjects = new Hashtable(12,0.5f);
  /**
   * Created by the first addTaskGuideListener; while null, informListeners returns true without
   * any calls.
   */
  private Vector                tgListeners;
  /**
   * Key listeners that receive Enter presses from components outside this panel; a listener gets
   * an event only when it is a Container that holds the source component.
   */
  private Vector                enterListeners;
  private XVariableSet		variables;
  /**
   * Filled by processParameters and copied into variables each time defineSystemVariables runs, so
   * command-line values come back after every reload or variable reset.
   */
  private XVariableSet		parmVars;
  private XClassLoader		classLoader;
  /**
   * History of panel names: a forward move pushes the panel being left, back and cancel pop, and
   * LAST-SEEN takes the top name; getState_2 writes it and setState pushes saved names back.
   */
  private Stack			panelsSeen;
  /**
   * Open dialogs; only the top one is enabled, and checkRequiredFields works on the top dialog
   * instead of the panel while any is open.
   */
  private Stack			dialogs;
  public Vector			buttonList;
  private boolean		debugFlag;
  private boolean               bExitSystem = false;
  private String		textFont;
  private int			textSize;
  private int			tocWidth;
  private String		titleFont;
  private int			titleSize;
  /**
   * Index for buttonFromIndex; setDefaultButton sets 4 for next or 3 for previous, and Enter
   * clicks that button only when the index is above 0.
   */
  private int                   focusIndex = -1;
  private XHelpWindow		helpWindow;
  public  EventQueue		eventQueue;
  public  Integer               syncher = new Integer(0);
  /**
   * Returned by getParseLock; changeCurrentPanelPrivate synchronizes on it so a panel change waits
   * until a parse holding the lock is done.
   */
  private Integer               parseLock = new Integer(0);
  private SGUtilityThread	utilityThread;
  public XParser                scriptParser;
  /**
   * Cached window geometry; null until frameSize computes it, reset to null by loadScript, and
   * recentred by setSize.
   */
  private Rectangle             sgRect;
  /**
   * Put in place of "{1}" in the invalid-data message; loadScript cuts a script value to its first
   * character.
   */
  private String		errorSymbol = "?";
  private Color			bgColor = Color.lightGray;
  private Color			fgColor = Color.black;

  // Values valid for the OS running the program
  public  int			os = OTHER;

  private String		encoding;

  // Instance to save and retrieve all my values
  private TaskGuideValueSaver valueSaver;

  // Objects for the SmartGuide panel
  public Panel 			tgPanel;
  /**
   * Rebuilt on every drawCurrentPanel call and handed to the scroller; the previous one is hidden
   * and emptied first.
   */
  private Panel			textPanel;
  private Label			titleText;
  private XScrollablePanel	scroller;
  public XTabPanel		tabPanel;
  public XTableOfContents	toc;

  /**
   * Holds the six buttons in row 0 and a placeholder under each one in row 1; button widths come
   * from setButtonWidth.
   */
  private Panel  		buttonPanel;
  private XButton		exit;
  private XButton		help;
  private XButton		undo;
  private XButton		previous;
  private XButton		next;
  private XButton		extra;
  /**
   * Placeholders sit in the row under their buttons so a column keeps its place in the grid while
   * its button is hidden.
   */
  private XPlaceHolder		phExit;
  private XPlaceHolder		phHelp;
  private XPlaceHolder		phUndo;
  private XPlaceHolder		phPrevious;
  private XPlaceHolder		phNext;
  private XPlaceHolder		phExtra;
  private XAnimator		imageArea;
  private XPlaceHolder		blankTitle;
  XLine				darkLine;
  XLine				lightLine;
  private URL			defaultImageURL;

  // The panel displayed right now
  public  XPanel 		currentPanel;

  // The frame housing this guide and the applet housing this applet
  private Frame			parentFrame;
  private Dialog		parentDialog;
  private Applet		parentApplet;

  // Track which navigation buttons are deliberately invisible
  private boolean		exitShowing = true;
  /**
   * These flags record what show last did to each button, so repeated show or hide calls on a
   * button change nothing.
   */
  private boolean		helpShowing = true;
  private boolean		undoShowing = true;
  private boolean		previousShowing = true;
  private boolean		nextShowing = true;
  private boolean		extraShowing = true;
  
  /**
   * Keeps setButtonWidth to one call per loadScript; frameSize sets it once the width is known to
   * be above zero.
   */
  boolean			buttonWidthSet = false;
  /**
   * Stays true across loadScript calls, so the banner is printed at most once per window.
   */
  boolean			bannerDisplayed = false;
    
    /**
     * Shared by tgPanel and buttonPanel during loadScript; drawCurrentPanel later points it at the
     * new textPanel layout, while those two panels keep the object they were given.
     */
    private GridBagLayout gridbag;
    private GridBagConstraints mainGbc;

    // A resource bundle for dynamic variables -- if translatable strings
    // are needed on-the-fly.
    private boolean 		bSubstitutionsNeeded = false;
  /**
   * Loaded when the script names a "resource-bundle"; getString reads from it and it stays null
   * when the bundle cannot be found.
   */
  private ResourceBundle	sgsStrings;
  /**
   * Set by setState from a "current-panel" entry and used by loadScript as the start panel when
   * saved values are accepted.
   */
  private String		savedPanelName = "";
  
  //////////////////////////////////////////////////////////////////////

  // Constructors and initializers follow.	
  
  public SmartGuideWindow() {
    // "Windows NT" is tested before the plain "Windows" match because an NT name also contains
    // "Windows" and would otherwise be classed as WIN95.
    if (System.getProperty("os.name").indexOf("Windows NT") >= 0) {
      this.os = WINNT;
    } else if (System.getProperty("os.name").indexOf("Windows") >= 0) {
      this.os = WIN95;
    } else if (System.getProperty("os.name").indexOf("OS/2") >= 0) {
      this.os = OS2;
    } else if (System.getProperty("os.name").indexOf("AIX") >= 0) {
      this.os = AIX;
    }
  }
 
  public void run() {}

  public void init() {}

  /**
   * An empty name keeps scriptFileName as set by setScriptFileName or taken from the applet's
   * "filename" parameter.
   */
  public void start() {
    loadScript("");
  }

  /**
   * Only after frameSize has cached a rectangle: the new size is centred on the screen, and a
   * width change redraws the panel so its text wraps to the new width.
   */
  public void setSize(int w, int h) {
    int origWidth;
    Dimension ss;

    super.setSize(w, h);

    if (sgRect != null) {
      origWidth = sgRect.width;
      ss = Toolkit.getDefaultToolkit().getScreenSize();
      sgRect = new Rectangle((ss.width - w) / 2, (ss.height - h) / 2, w, h);
      if (sgRect.width != origWidth) {
	refreshCurrentPanel();
      }
    }
  }

  public void setSize(Dimension d) {
    setSize(d.width, d.height);
  }

  /**
   * Rebuilds the whole guide from a script. An empty or blank name keeps the current
   * scriptFileName.
   */
  public void loadScript(String _scriptName) {

    // Initialize member data fields
    textFont = "SansSerif";
    // Defaults are reset on every load; setFonts later replaces them with the script's font
    // attributes.
    textSize = 12;
    titleFont = textFont;
    titleSize = 24;

    attributes = new XAttributeSet();
    panels = new Hashtable(12, 0.5f);
    variables = new XVariableSet();
    elements = new Vector(12, 12);
    attributes = new XAttributeSet();
    panelsSeen = new Stack();
    classLoader = new XClassLoader();
    buttonList = new Vector();
    dialogs = new Stack();
  
    // This stays false unless the second parse runs below. In that case the parse is left to the
    // utility thread as a PARSE task at the end of this method.
    boolean scriptParsedOnce = false;
    // Cleared before parsing so drawCurrentPanel shows the no-panel message if no start panel is
    // resolved below.
    currentPanel = null;
    sgRect = null;
    scriptParser = new XParser(this);
    inANotebook = false;

    // Restart the utility thread
    if (utilityThread != null) {
      // The old thread is asked to stop and a new one takes the PARSE, CHANGE_PANEL,
      // PERFORM_ACTION and QUIT tasks from here on.
      utilityThread.setStop(true);
    }
    utilityThread = new SGUtilityThread(this);
    utilityThread.start();

    // Look up our unknown image
    try {
      // If the class cannot be found the URL keeps its previous value, which is null on the first
      // load; setImage falls back to this URL.
      defaultImageURL = Class.forName("unnamed.SmartGuide").getResource("default.gif");
    } catch (ClassNotFoundException e) {
    }

    // Start building our window
    removeAll();
    // The earlier removeAll clears a previous build, so a reload starts from an empty panel.
    gridbag = new GridBagLayout();
    mainGbc = new GridBagConstraints();

    // The old main panel and notebook are hidden before the fields are dropped, so nothing from
    // the last script stays on screen.
    if (tgPanel != null) {
      tgPanel.setVisible(false);
    }
    tgPanel = null;

    if (tabPanel != null) {
      ((Component) tabPanel).setVisible(false);
    }
    tabPanel = null;

    // New buttons are created visible below, so every tracking flag must match that state again.
    exitShowing = true;
    helpShowing = true;
    undoShowing = true;
    previousShowing = true;
    nextShowing = true;
    extraShowing = true;
    buttonWidthSet = false;
    
    tgPanel = new Panel();
    tgPanel.setLayout(gridbag);
    titleText = new Label();
    imageArea = new XAnimator(this);
    blankTitle = new XPlaceHolder();
    darkLine = new XLine(Color.gray);
    lightLine = new XLine(Color.white);

    // Registered before the parse so script expressions can reach this window through exitObjects
    // by that name.
    addObject("sg-smartguide", this);
    // System variables exist before the first parse so the script can refer to sg-scriptname, the
    // button labels and the applet flag.
    defineSystemVariables();

    // Outside applets the encoding is taken once from file.encoding; a later script "encoding"
    // attribute may replace it.
    if (encoding == null && !isAnApplet()) {
      this.setEncoding(System.getProperty("file.encoding"));
    }
    
    // Make sure our script name is set properly
    if (isAnApplet() && scriptFileName.trim().length() == 0) {
      // The applet parameter is only used when no name was set; a non-blank argument to this
      // method wins over both.
      scriptFileName = getParameter("filename");
      if (scriptFileName == null) {
	scriptFileName = "";
      }
    }
    if (_scriptName.trim().length() != 0) {
      scriptFileName = _scriptName;
    }

    // This pass (last argument true) fills the guide attributes that the resource-bundle,
    // encoding, size and font checks below read; a second pass with false runs later, here or on
    // the utility thread.
    scriptParser.parseFile(scriptFileName, null, null,
			   panels, variables, true);

    // Print the banner only once
    if (!bannerDisplayed && 
	!(attributeExists("no-banner"))) {
      // Printed unless the script has "no-banner"; bannerDisplayed is set either way, so a later
      // reload never prints it.
      System.out.println(getAppletInfo());
    }
    bannerDisplayed = true;

    // Enable reuse of classes
    XClassLoader.enableReuseClasses(attributeExists("cache-exits"));

    // Initialize the class for saving values
    if (valueSaver == null && attributeExists("value-saver")) {
      // The saver is built only once per window; an object that is not a TaskGuideValueSaver is
      // dropped and this window is used instead.
      Object o = SGFunctions.getInstanceOfClass(attributeValue("value-saver"));
      if (o instanceof TaskGuideValueSaver) {
	valueSaver = (TaskGuideValueSaver) o;
	valueSaver.init(this);
      }
    }
    if (valueSaver == null) {
      valueSaver = this;
    }

    // I may need to reset the panels and variables for resource-bundle
    if (attributeExists("resource-bundle")) {
      // A missing bundle leaves sgsStrings as before, so no substitution pass is set up.
      try {
        sgsStrings = ResourceBundle.getBundle(attributeValue("resource-bundle"),
                                              Locale.getDefault());
      } catch (MissingResourceException x) {
      }
      // With a bundle, the panels and variables from the first pass are discarded, all but the
      // system and command-line variables. The second parse below then rebuilds them with
      // substitutions on, and the flag is cleared afterwards.
      if (sgsStrings != null) {
        bSubstitutionsNeeded = true;
        panels = new Hashtable(12,0.5f);
        variables = new XVariableSet();
        defineSystemVariables();
        currentPanel = null;
      }
    }

    // set the encoding from the script
    if (attributeExists("encoding")) {
      // In applets the script encoding is always applied; elsewhere only when it differs from the
      // current one, and then panels and variables are discarded like in the bundle case.
      String scriptEncoding = attributeValue("encoding");
      if ((isAnApplet() || !scriptEncoding.equals(getEncoding()))) {
	this.setEncoding(scriptEncoding);

        panels = new Hashtable(12,0.5f);
        variables = new XVariableSet();
        defineSystemVariables();
        currentPanel = null;
      }
    }
  
    // Runs after the parse because the font attributes come from the script.
    setFonts();
    if (attributeExists("background")) {
      bgColor = SGFunctions.strToColor(attributeValue("background"));
    }
    if (attributeExists("foreground")) {
      fgColor = SGFunctions.strToColor(attributeValue("foreground"));
    }
    // The overridden setBackground and setForeground also store the colours that the notebook and
    // frame use below.
    setBackground(bgColor);
    setForeground(fgColor);
    tgPanel.setBackground(bgColor);
    tgPanel.setForeground(fgColor);
    titleText.setBackground(bgColor);

    // Symbol used in the invalid data message
    if (attributeExists("error-button-symbol")) {
      // The value may be an exit expression; the result is cut to its first character, so "!!"
      // becomes "!".
      errorSymbol = attributeValue("error-button-symbol");
      errorSymbol = SGFunctions.valueFromExit(errorSymbol, variables,
                                              exitObjects);
      if (errorSymbol.length() > 1) {
        errorSymbol = errorSymbol.substring(0, 1);
      }
    }
    
    // Draw the window
    setLayout(new GridBagLayout());

    // Grid of this panel: column 0 holds the table of contents, column 1 its dividing line and
    // column 2 the main panel or notebook.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0,0,0,0);

    // The frame or dialog gets the guide background, and "fixed-size" stops the user from resizing
    // it.
    if (inAFrame) {
      parentFrame.setBackground(bgColor);
      if (attributes.attributeExists("fixed-size")) {
	parentFrame.setResizable(false);
      }
    } else if (inADialog) {
      parentDialog.setBackground(bgColor);
      if (attributes.attributeExists("fixed-size")) {
	parentDialog.setResizable(false);
      }
    }

    // Check if the entire SG is actually a notebook or not, construct
    // respective access controls accordingly.
    if (attributes.attributeExists("notebook")) {
      // In notebook mode the tab panel takes column 2 and tgPanel is still built below but never
      // added to this panel.
      inANotebook = true;
      tabPanel = new XTabPanel(this);
      tabPanel.addPanels(panels);
      ((Component) tabPanel).setBackground(bgColor);
      ((Component) tabPanel).setForeground(fgColor);
      ((GridBagLayout) getLayout()).setConstraints(tabPanel, gbc);
      add(tabPanel);
    } else {
      gbc.weightx = 1.0;
      ((GridBagLayout) getLayout()).setConstraints(tgPanel, gbc);
      add(tgPanel);
    }
    
    // Labels start empty; redrawNavigationButtons sets them on every draw. The window is both
    // action listener and key listener of every button.
    exit = new XButton("",this);
    help = new XButton("",this);
    undo = new XButton("",this);
    previous = new XButton("",this);
    next = new XButton("",this);
    extra = new XButton("",this);
    exit.addActionListener(this);
    help.addActionListener(this);
    undo.addActionListener(this);
    previous.addActionListener(this);
    next.addActionListener(this);
    extra.addActionListener(this);
    exit.addKeyListener(this);
    help.addKeyListener(this);
    undo.addKeyListener(this);
    previous.addKeyListener(this);
    next.addKeyListener(this);
    extra.addKeyListener(this);
    
    // Button columns are help 0, undo 2, extra 4, previous 6, next 8 and exit 10, with
    // placeholders in row 1; extra alone gets weight, so spare width opens around it and pushes
    // previous, next and exit to the right.
    buttonPanel = new Panel();
    buttonPanel.setLayout(gridbag);
    phHelp = new XPlaceHolder(0,0);
    phUndo = new XPlaceHolder(0,0);
    phExtra = new XPlaceHolder(0,0);
    phPrevious = new XPlaceHolder(0,0);
    phNext = new XPlaceHolder(0,0);
    phExit = new XPlaceHolder(0,0);

    GridBagConstraints gbcBut = new GridBagConstraints();
    gbcBut.gridwidth = 1;
    gbcBut.gridheight = 1;
    gbcBut.fill = GridBagConstraints.NONE;
    gbcBut.anchor = GridBagConstraints.CENTER;
    gbcBut.weightx = 0.0;
    gbcBut.weighty = 0.0;
    gbcBut.insets = new Insets(5,5,5,5);

    gbcBut.gridx = 0;
    gbcBut.gridy = 0;
    gridbag.setConstraints(help, gbcBut);
    buttonPanel.add(help);

    gbcBut.insets = new Insets(0,5,0,5);
    gbcBut.gridx = 0;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phHelp, gbcBut);
    buttonPanel.add(phHelp);

    gbcBut.insets = new Insets(5,5,5,5);
    gbcBut.gridx = 2;
    gbcBut.gridy = 0;
    gridbag.setConstraints(undo, gbcBut);
    buttonPanel.add(undo);

    gbcBut.insets = new Insets(0,5,0,5);
    gbcBut.gridx = 2;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phUndo, gbcBut);
    buttonPanel.add(phUndo);

    // Previous has no right inset and next no left inset, so the two sit side by side as a pair.
    gbcBut.insets = new Insets(5,5,5,0);
    gbcBut.gridx = 6;
    gbcBut.gridy = 0;
    gridbag.setConstraints(previous, gbcBut);
    buttonPanel.add(previous);

    gbcBut.insets = new Insets(0,5,0,0);
    gbcBut.gridx = 6;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phPrevious, gbcBut);
    buttonPanel.add(phPrevious);

    gbcBut.insets = new Insets(5,0,5,5);
    gbcBut.gridx = 8;
    gbcBut.gridy = 0;
    gridbag.setConstraints(next, gbcBut);
    buttonPanel.add(next);

    gbcBut.insets = new Insets(0,0,0,5);
    gbcBut.gridx = 8;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phNext, gbcBut);
    buttonPanel.add(phNext);

    gbcBut.insets = new Insets(5,5,5,5);
    gbcBut.gridx = 10;
    gbcBut.gridy = 0;
    gridbag.setConstraints(exit, gbcBut);
    buttonPanel.add(exit);

    gbcBut.insets = new Insets(0,5,0,5);
    gbcBut.gridx = 10;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phExit, gbcBut);
    buttonPanel.add(phExit);

    gbcBut.insets = new Insets(5,5,5,5);
    // The weight set here also carries over to phExtra below, keeping the extra column the only
    // stretching one.
    gbcBut.weightx = 1.0;
    gbcBut.gridx = 4;
    gbcBut.gridy = 0;
    gridbag.setConstraints(extra, gbcBut);
    buttonPanel.add(extra);

    gbcBut.insets = new Insets(0,5,0,5);
    gbcBut.gridx = 4;
    gbcBut.gridy = 1;
    gridbag.setConstraints(phExtra, gbcBut);
    buttonPanel.add(phExtra);

    // tgPanel rows: 0 hidden blank title, 1 title, 2 image in column 1 and scroller in column 2, 3
    // and 4 the two separator lines, 5 the button panel.
    mainGbc.gridx = 1;
    mainGbc.gridy = 1;
    mainGbc.gridwidth = 2;
    mainGbc.gridheight = 1;
    mainGbc.fill = GridBagConstraints.HORIZONTAL;
    mainGbc.anchor = GridBagConstraints.WEST;
    mainGbc.weightx = 0;
    mainGbc.weighty = 0;
    mainGbc.insets = new Insets(5,10,0,5);
    gridbag.setConstraints(titleText, mainGbc);
    tgPanel.add(titleText);

    // changePanelTitle swaps this placeholder in when a panel has no title, so the rows below do
    // not move up.
    blankTitle.setVisible(false);
    blankTitle.setMinimumSize(new Dimension(0,0));
    mainGbc.gridx = 1;
    mainGbc.gridy = 0;
    gridbag.setConstraints(blankTitle, mainGbc);
    tgPanel.add(blankTitle);

    mainGbc.gridx = 1;
    mainGbc.gridy = 2;
    mainGbc.gridwidth = 1;
    mainGbc.gridheight = 1;
    mainGbc.fill = GridBagConstraints.NONE;
    mainGbc.anchor = GridBagConstraints.NORTHEAST;
    mainGbc.weightx = 0;
    mainGbc.weighty = 0;
    mainGbc.insets = new Insets(0,10,10,0);
    gridbag.setConstraints(imageArea, mainGbc);
    tgPanel.add(imageArea);

    scroller = new XScrollablePanel();
    // One scroll step equals one line of the text font.
    FontMetrics ftm = getFontMetrics(new Font(textFont, Font.PLAIN, textSize));
    scroller.setVerticalLineIncrement(ftm.getHeight());

    mainGbc.gridx = 2;
    mainGbc.gridy = 2;
    mainGbc.gridwidth = 1;
    mainGbc.gridheight = 1;
    mainGbc.fill = GridBagConstraints.BOTH;
    mainGbc.anchor = GridBagConstraints.EAST;
    mainGbc.weightx = 1.0;
    mainGbc.weighty = 1.0;
    mainGbc.insets = new Insets(0,10,10,10);
    gridbag.setConstraints(scroller, mainGbc);
    tgPanel.add(scroller);

    mainGbc.gridx = 1;
    mainGbc.gridy = 3;
    mainGbc.gridwidth = 2;
    mainGbc.gridheight = 1;
    mainGbc.weightx = 1.0;
    mainGbc.weighty = 0.0;
    mainGbc.fill = GridBagConstraints.HORIZONTAL;
    mainGbc.anchor = GridBagConstraints.EAST;
    mainGbc.insets = new Insets(0,10,0,10);
    gridbag.setConstraints(darkLine, mainGbc);
    tgPanel.add(darkLine);

    mainGbc.gridx = 1;
    mainGbc.gridy = 4;
    mainGbc.gridwidth = 2;
    mainGbc.gridheight = 1;
    mainGbc.weightx = 1.0;
    mainGbc.weighty = 0.0;
    mainGbc.fill = GridBagConstraints.HORIZONTAL;
    mainGbc.anchor = GridBagConstraints.EAST;
    mainGbc.insets = new Insets(0,10,0,10);
    gridbag.setConstraints(lightLine, mainGbc);
    tgPanel.add(lightLine);

    mainGbc.gridx = 1;
    mainGbc.gridy = 5;
    mainGbc.gridwidth = 2;
    mainGbc.gridheight = 1;
    mainGbc.fill = GridBagConstraints.HORIZONTAL;
    mainGbc.anchor = GridBagConstraints.EAST;
    mainGbc.weightx = 1;
    mainGbc.weighty = 0;
    mainGbc.insets = new Insets(3,5,0,5);
    gridbag.setConstraints(buttonPanel, mainGbc);
    tgPanel.add(buttonPanel);
    
    // Insert table of contents, if it is a toc
    if (attributeExists("toc")) {
      // frameSize must run before the contents list is built because it sets tocWidth, used here
      // as the list's minimum width.
      frameSize();
      gbc.gridx = 0;
      gbc.weightx = 0;
      toc = new XTableOfContents(this);
      toc.addPanels(panels);
      toc.setMinimumWidth(tocWidth);
      ((GridBagLayout) getLayout()).setConstraints(toc, gbc);
      add(toc);
      XLine tocLine = new XLine(Color.black);
      gbc.gridx = 1;
      ((GridBagLayout) getLayout()).setConstraints(tocLine, gbc);
      add(tocLine);
    }

    // Set up the current panel
    String startPanel = "";
    // The start panel comes, in rising priority, from the first-panel attribute, the saved panel,
    // and then firstPanel.
    boolean tocStartup = false;
    // May show a yes/no box; a true result means saved values are to be read below.
    tocStartup = useSavedValues();
    if (attributes.attributeExists("first-panel")) {
      startPanel = attributes.attributeValue("first-panel");
    }

    // The second parse runs here only when a start panel must be resolved now; otherwise it is
    // queued on the utility thread at the end of the method.
    if (firstPanel.trim().length() > 0 || startPanel.trim().length() > 0 ||
	tocStartup || panels.size() == 0 || inANotebook) {
      if (!scriptParsedOnce) {
	scriptParser.parseFile(scriptFileName, null, null, 
			       panels, variables, false);
	scriptParsedOnce = true;
        bSubstitutionsNeeded = false;
      }

      // get starting panel name in the proper order
      if (tocStartup) {
	// readValues calls setState, which fills savedPanelName and pushes the saved history.
	valueSaver.readValues();
	startPanel = savedPanelName;
      }
      if (firstPanel.trim().length() > 0) startPanel = firstPanel;
	
      // The name may be an exit expression; if the result is not a panel key, currentPanel is left
      // as it was.
      startPanel = SGFunctions.valueFromExit(startPanel, variables,
					     exitObjects);
      if (panels.containsKey(startPanel)) {
	currentPanel = (XPanel) panels.get(startPanel);
      }
    }
    if (panels.size() == 0) {
      // With no panels at all the built-in usage script is parsed so the window has something to
      // show.
      scriptParser.parseString(SGFunctions.getUsageSGML(), null, null, 
			       panels, variables);
    }
	
    // Set up any initial action the script wants done
    if (attributes.attributeExists("action")) {
      // Runs "action", then "action-1", "action-2" and so on until a number is missing; with
      // action-1 and action-3 defined, only action-1 runs after "action".
      SGFunctions.valueFromExit(attributes.attributeValue("action"),
				variables, exitObjects);

      int actionCounter = 1;
      while (attributes.attributeExists("action-" + actionCounter)) {
	SGFunctions.valueFromExit(attributes.attributeValue("action-" 
							    + actionCounter),
				  variables, exitObjects);
	actionCounter++;
      }
    }
      
    // Draws before the title is set, so panel actions run with the previous guide title.
    drawCurrentPanel();

    if (attributeExists("title")) {
      setSmartGuideTitle(SGFunctions.processSymbols(attributeValue("title"),
						    variables, exitObjects));
    } else {
      setSmartGuideTitle(SGFunctions.getDriverBanner());
    }

    if (!scriptParsedOnce) {
      // Without a second parse here, the utility thread runs it after the window is shown.
      utilityThread.doTask(SGUtilityThread.PARSE, "", "");
    } else if (isDebug()) {
      System.out.println(toString());
    }

    // Gives every part of the main panel this window as key listener, so Enter and F1 are handled
    // wherever focus sits.
    tgPanel.addKeyListener(this);
    darkLine.addKeyListener(this);
    lightLine.addKeyListener(this);
    buttonPanel.addKeyListener(this);
    scroller.addKeyListener(this);
    titleText.addKeyListener(this);
    blankTitle.addKeyListener(this);
    imageArea.addKeyListener(this);

    validate();
  }

  /**
   * Each time the window is shown, the default button and panel focus are set again.
   */
  public void setVisible(boolean state) {
    super.setVisible(state);
    if (state) {
      setDefaultButton();
      setFocus();
    }
  }

  /**
   * Splits space-separated name=value pairs into parmVars; a quoted value may hold spaces and a
   * name with no "=" gets an empty value. With single spaces, a=1 b="x y" c gives a as "1", b as
   * "x y" and c as "". A value whose closing quote is missing takes the whole trimmed rest and
   * ends the scan. Each call starts a new set, so earlier parameters are dropped.
   */
  public void processParameters(String parameters) {
    int sepPos = 0;
    int endPos = 0;
    String argName = "";
    String argValue = "";

    parmVars = new XVariableSet();
    while (parameters.length() > 0) {
      endPos = parameters.indexOf(" ");
      if (endPos == -1) {
	endPos = parameters.length();
	// Adding a space lets the last token end at a space like the others.
	parameters += " ";
      }
      if ((sepPos = parameters.substring(0, endPos).indexOf("=")) >= 0) {
	argName = parameters.substring(0, sepPos);
	String remainder = parameters.substring(sepPos + 1);
	if (remainder.substring(0,1).equals("\"")) {
	  endPos = remainder.indexOf("\"", 1);
	  if (endPos == -1) {
	    // Must be misentered value
	    argValue = remainder.trim();
	    parameters = "";
	  } else {
	    argValue = remainder.substring(1, endPos);
	    if (endPos == (remainder.length() - 1)) {
	      parameters = "";
	    } else {
	      sepPos = SGFunctions.strIndexOfAnyBut(remainder, " ", endPos + 1);
	      if (sepPos == -1) {
		parameters = "";
	      } else {
		parameters = remainder.substring(sepPos).trim();
	      }
	    }
	  }
	} else {
	  endPos = remainder.indexOf(" ");
	  if (endPos == -1) {
	    // Must be misentered value
	    argValue = remainder.trim();
	    parameters = "";
	  } else {
	    argValue = remainder.substring(0, endPos);
	    if (endPos == (remainder.length() - 1)) {
	      parameters = "";
	    } else {
	      sepPos = SGFunctions.strIndexOfAnyBut(remainder, " ", endPos + 1);
	      if (sepPos == -1) {
		parameters = "";
	      } else {
		parameters = remainder.substring(sepPos).trim();
	      }
	    }
	  }
	}
      } else {
	argName = parameters.substring(0, endPos);
	argValue = "";
	if (endPos == (parameters.length() - 1)) {
	  parameters = "";
	} else {
	  sepPos = SGFunctions.strIndexOfAnyBut(parameters, " ", endPos + 1);
	  if (sepPos == -1) {
	    parameters = "";
	  } else {
	    parameters = parameters.substring(sepPos).trim();
	  }
	}
      }
      if (argName.length() > 0) {
	// A later pair with the same name replaces the earlier value.
	parmVars.addOrReplaceVariable(argName, argValue);
      }
    }
  }
  
  /**
   * Script attributes override the defaults; a non-numeric size keeps the previous size because
   * the string setters ignore NumberFormatException.
   */
  private void setFonts() {
    if (attributes.attributeExists("text-font")) {
      setTextFont(attributes.attributeValue("text-font"));
    }
    if (attributes.attributeExists("text-size")) {
      setTextSize(attributes.attributeValue("text-size"));
    }
    if (attributes.attributeExists("title-font")) {
      setTitleFont(attributes.attributeValue("title-font"));
    }
    if (attributes.attributeExists("title-size")) {
      setTitleSize(attributes.attributeValue("title-size"));
    }
    setFont(new Font(textFont(), Font.PLAIN, textSize()));
    titleText.setFont(new Font(titleFont(), Font.PLAIN, titleSize()));
  }
  
  /**
   * Computes the guide size once and caches it in sgRect. In a frame or dialog the screen is
   * capped at 1024x768, one of the low, medium or high size attributes is picked by resolution,
   * and its "(w, h)" values are pixel sizes when above 1.0 or screen fractions otherwise. Embedded
   * guides use the applet or panel size.
   */
  public Rectangle frameSize() {
    if (sgRect == null) {
      boolean bExact = false;
      if (inAFrame || inADialog) {
	// Find the current resolution.
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	String mult = "(.75, .75)";
	if (d.width > 1024) {
	  // Cap the screen size at 1024x768
	  d.width = 1024;
	}
	if (d.height > 768) {
	  d.height = 768;
	}
	// Both sides above 800x600 count as high, both below as low, and any other mix as medium, so
	// exactly 800x600 uses med-res-size.
	if (d.width > 800 && d.height > 600) {
	  if (attributes.attributeExists("high-res-size")) {
	    mult = attributes.attributeValue("high-res-size");
	    bExact = true;
	  }
	} else if (d.width < 800 && d.height < 600) {
	  if (attributes.attributeExists("low-res-size")) {
	    mult = attributes.attributeValue("low-res-size");
	    bExact = true;
	  }
	} else {
	  if (attributes.attributeExists("med-res-size")) {
	    mult = attributes.attributeValue("med-res-size");
	    bExact = true;
	  }
	}
      
	StringTokenizer st = new StringTokenizer(mult, ",");
	Float fWidth = new Float(0.75f);
	Float fHeight = new Float(0.75f);
	String value = st.nextToken();
	if (value.startsWith("(")) {
	  value = value.substring(1);
	}
	try {
	  fWidth = Float.valueOf(value);
	} catch (NumberFormatException x) {
	  fWidth = new Float(0.75f);
	}
	value = st.nextToken();
	if (value.endsWith(")")) {
	  value = value.substring(0, value.length() - 1);
	}
	try {
	  fHeight = Float.valueOf(value);
	} catch (NumberFormatException x) {
	  fHeight = new Float(0.75f);
	}
	int w = 0;
	int h = 0;
	// With the default (.75, .75) on a 1280x1024 screen, the capped size 1024x768 gives 768x576,
	// centred on the real screen at (256, 224).
	if (fWidth.floatValue() > 1.0) {
	  w = fWidth.intValue();
	} else {
	  w = (int) (d.width * fWidth);		  
	}
	if (fHeight.floatValue() > 1.0) {
	  h = fHeight.intValue();
	} else {
	  h = (int) (d.height * fHeight);	
	}
	// Centring uses the uncapped screen size, unlike the sizing above.
	d = Toolkit.getDefaultToolkit().getScreenSize();
	sgRect = new Rectangle((d.width - w) / 2, (d.height - h) / 2, w, h);
      } else {
	if (isAnApplet()) {
	  int width = parentApplet.getSize().width;
	  int height = parentApplet.getSize().height;

	  // An applet that reports zero width falls back to its width and height parameters.
	  if (width == 0) {
	    String scriptWidth = getParameter("width");
	    String scriptHeight = getParameter("height");
	    if (scriptWidth != null) {
	      width = SGFunctions.strToInt(scriptWidth);
	    }
	    if (scriptHeight != null) {
	      height = SGFunctions.strToInt(scriptHeight);
	    }
	  }
	  sgRect = new Rectangle(width, height);
	} else {
	  sgRect = new Rectangle(getSize());
	}
	bExact = true;
	if (!buttonWidthSet && sgRect.width > 0) {
	  buttonWidthSet = true;
	  setButtonWidth((sgRect.width - tocWidth) / 8);
	}
      }

      // With a default-fraction size the window is widened for the contents list: width 768 gives
      // tocWidth 219 and total width 987, recentred across the screen. With an exact size the list
      // takes a quarter of the given width.
      if (attributeExists("toc")) {
	if (!bExact) {
	  tocWidth = (int) (sgRect.width / 3.5);
	  sgRect.width = sgRect.width + tocWidth;
	  sgRect.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width -
			      sgRect.width)/2, sgRect.y);
	} else {
	  tocWidth = sgRect.width / 4;
	}
      }
      // Button width is an eighth of the non-list width: (987 - 219) / 8 = 96.
      if (!buttonWidthSet && sgRect.width > 0) {
	buttonWidthSet = true;
	setButtonWidth((sgRect.width - tocWidth) / 8);
      }
    }
    return sgRect;
  }

  /**
   * Only the next and exit placeholders get the width; the other placeholders keep their zero
   * minimum size.
   */
  private void setButtonWidth(int w) {
    help.setMinimumWidth(w);
    undo.setMinimumWidth(w);
    extra.setMinimumWidth(w);
    previous.setMinimumWidth(w);
    next.setMinimumWidth(w);
    exit.setMinimumWidth(w);
    phNext.setMinimumWidth(w);
    phExit.setMinimumWidth(w);
  }

  public void setTextFont(String font) {
    textFont = font;
  }

  public String textFont() {
    return textFont;
  }

  public void setTextSize(int size) {
    textSize = size;
  }

  public void setTextSize(String size) {
    try {
      setTextSize(Integer.parseInt(size));
    } catch (NumberFormatException nfe) { }
  }

  public int textSize() {
    return textSize;
  }

  public void setTitleFont(String font) {
    titleFont = font;
  }

  public String titleFont() {
    return titleFont;
  }

  public void setTitleSize(int size) {
    titleSize = size;
  }

  private void setTitleSize(String size) {
    try {
      setTitleSize(Integer.parseInt(size));
    } catch (NumberFormatException nfe) { }
  }

  public int titleSize() {
    return titleSize;
  }

  /**
   * The panel title goes through processSymbols; with no title the label is hidden and the blank
   * placeholder keeps its row. Returns whether a title was shown.
   */
  public boolean changePanelTitle() {
    boolean bTitled = false;

    if (currentPanel.attributeExists("title")) {
      String currTitle = currentPanel.attributeValue("title");
      currTitle = SGFunctions.processSymbols(currTitle, variables, 
					     exitObjects);
      titleText.setText(currTitle);
      bTitled = true;
      titleText.setVisible(true);
      blankTitle.setVisible(false);
    } else {
      titleText.setText("");
      titleText.setVisible(false);
      blankTitle.setVisible(true);
    }
    return bTitled;
  }

  ///////////////////////////////////////////////////////////////////////
  // TG things
  ///////////////////////////////////////////////////////////////////////

  public void post(int id, String command) {
    // The event carries this window as source, the given id as event id and the command;
    // actionPerformed handles the ID_GOTO_PANEL and ID_UPDATE_BUTTONS ids. eventQueue must be set
    // before this is called.
    System.out.println("Posting " + id);
    eventQueue.postEvent(new ActionEvent(this, id, command));
  }

  /**
   * Funnel all gotos and redraws through this to prevent multiple
   * threads from trying to process the same thing simultaneously.
   */
  public boolean changeCurrentPanel(String newPanel) {
    // The window stays disabled, with a wait cursor in a frame, until the queued task re-enables
    // it. The return is always true because the outcome is not known yet.
    setEnabled(false);
    utilityThread.doTask(SGUtilityThread.CHANGE_PANEL, newPanel, "");
    return true;
  }

  /**
   * Does the actual panel change on the utility thread. The target may be a panel name, a reserved
   * sg- name, LAST-SEEN or sg-last-seen, or a "name[script] command" form, and may be an exit
   * expression. Returns false when the move is refused or handled without drawing, and otherwise
   * what drawCurrentPanel returned.
   */
  public boolean changeCurrentPanelPrivate(String newPanel) {
    boolean keepMovingAround = true;
    String gotHereBy = "";
    // actionPerformed and performAction set this variable before queuing the change, to tell next,
    // back, goto and cancel apart.
    if (variables.variableExists("sg-got-here-by")) {
      gotHereBy = variables.variableValue("sg-got-here-by");
    }
    if (!gotHereBy.equals("cancel")) {
      // A cancel skips saving, so invalid values never block it.
      keepMovingAround = currentPanel.saveCurrentValues();
    }
    // Invalid values block next and goto moves, but back still proceeds with the values left
    // unsaved.
    if (!keepMovingAround && !(gotHereBy.equals("back") 
			       || gotHereBy.equals("cancel"))) {
      String msg = 
	SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDDATA"),
			      "{1}", errorSymbol);
      showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"), msg);
      setEnabled(true);
      setFocus();
      return false;
    }
	// A listener may veto the change (PANEL_CHANGING) by consuming the event. The window is then
	// re-enabled and stays on the current panel.
	if (!informListeners(TaskGuideEvent.PANEL_CHANGING)) {
	  setEnabled(true);
      return false;
    }
    
    // Resolved after the listener check, so listeners see the window before any expression in the
    // target runs.
    newPanel = SGFunctions.valueFromExit(newPanel, variables, exitObjects);
      
    // Run the utility thread at normal priority and wait for any parse
    // in progress
    utilityThread.setPriority(Thread.NORM_PRIORITY);
    // Entering and leaving the lock waits for any parse that holds it to finish before the panel
    // table is read.
    synchronized (getParseLock()) {
      Thread.currentThread().yield();
    }

    // "p2[other.sgs] reload" names panel p2, script getScriptBase() plus "other.sgs" and command
    // "reload". The script is loaded on "reload" or when p2 is not yet known; "[]" or a missing
    // "]" leaves the name as given.
    int firstBracket = newPanel.indexOf("[");
    int lastBracket = newPanel.indexOf("]");
    if ((firstBracket >= 0) && (lastBracket > 0) && 
	(lastBracket > (firstBracket + 1))) {
      String newScript = getScriptBase() +
	newPanel.substring(firstBracket + 1, lastBracket).trim();
      String command = "";
      if (lastBracket < (newPanel.length() - 1)) {
	command = newPanel.substring(lastBracket + 1).trim();
      }
      newPanel = newPanel.substring(0, firstBracket).trim();
      if ((command.equals("reload")) || (!panels.containsKey(newPanel))) {
	StringTokenizer st = new StringTokenizer(newScript);
	try {
	  String firstToken = st.nextToken();
	  // A script whose first word is "java" or "cgi" is not read as a file; the resolved text is
	  // parsed as script content instead.
	  if (!firstToken.equals("java") && !firstToken.equals("cgi")) {
	    // The bundle is reloaded only when the new script names a different one, and substitutions
	    // are on only for the second pass.
	    String prevBundle = "";
            if (sgsStrings != null) {
              prevBundle = attributeValue("resource-bundle");
            }
	    scriptParser.parseFile(newScript, null, null, panels, 
				   variables, true);
            if (attributeExists("resource-bundle")) {
              bSubstitutionsNeeded = true;
              if (!prevBundle.equals(attributeValue("resource-bundle"))) {
                try {
                  sgsStrings = ResourceBundle.getBundle
                    (attributeValue("resource-bundle"), Locale.getDefault());
                } catch (MissingResourceException x) {
                }
                if (sgsStrings == null) {
                  bSubstitutionsNeeded = false;
                }
              }
            }
	    scriptParser.parseFile(newScript, null, null, panels,
				   variables, false);
            bSubstitutionsNeeded = false;
	  } else {
	    String executePath =
	      SGFunctions.valueFromExit(newScript, variables, exitObjects);
	    scriptParser.parseString(executePath, null, null, panels,
				     variables);
	  }
	} catch (NoSuchElementException e) { }
      }
    } 
    // Reserved targets: sg-nop re-enables the window, sg-nop-disable leaves it disabled,
    // sg-start-over reloads the script, and sg-quit runs exit; none of them draws.
    if (newPanel.equals("sg-nop")) {
      setEnabled(true);
      return false;
    } else if (newPanel.equals("sg-nop-disable")) {
      return false;
    } else if (newPanel.equals("sg-start-over")) {
      resetScript();
      return false;
    } else if (newPanel.equals("sg-quit")) {
      exit();
      setEnabled(true);
      return false;
    } else if (panels.containsKey(newPanel)) {
      XPanel pPanel = (XPanel) panels.get(newPanel);
      // Help panels open in the help window and dialog panels in a dialog, and the current panel
      // stays. For a dialog the window stays disabled until popDialog empties the stack.
      if (pPanel.attributeExists("help-panel")) {
	setEnabled(true);
	showHelp(pPanel);
	return true;
      } else if (pPanel.attributeExists("dialog-panel")) {
	showDialog(pPanel);
	return true;
      }
    }
    
    boolean drewIt = true;
    // An unknown name is an error unless it is LAST-SEEN or sg-last-seen with history left to pop.
    if (!panels.containsKey(newPanel) &&
	(!(newPanel.equals("sg-last-seen") 
           || newPanel.equals("LAST-SEEN")) || panelsSeen.size() <= 0)) {
      String errorMessage =
	SGFunctions.getTranslatedString("ALRIRIO_ERROR");
      String errorTrailerMessage =
	SGFunctions.getTranslatedString("PANEL_NOT_FOUND");
      errorTrailerMessage += newPanel;
      showMessage(errorMessage, errorTrailerMessage);
      drewIt = false;
    } else {
      // A forward move records the panel being left unless it is an error or not-in-history panel.
      // Back and cancel drop the top entry instead, so the history follows the user back.
      if (!(newPanel.equals("LAST-SEEN") || newPanel.equals("sg-last-seen"))){
	// Push the last current panel if this is a different 
	// panel and if the previous panel has no error-panel attribute
	// attached to it
	if (!(currentPanel.attributeExists("error-panel")) &&
	    !(currentPanel.attributeExists("not-in-history")) &&
	    !(gotHereBy.equals("back")) && !(gotHereBy.equals("cancel"))){
	  panelsSeen.push(currentPanel.name());
	}
	if ((gotHereBy.equals("back") || gotHereBy.equals("cancel")) &&
	    !(currentPanel.attributeExists("error-panel")) &&
	    panelsSeen.size() > 0) {
	  panelsSeen.pop();
	}
      } else {
	// LAST-SEEN takes the most recent history name as the target.
	newPanel = (String) panelsSeen.pop();
      }
      // sg-last-panel is set before the old panel is erased, so the new panel's actions can read
      // where the user came from.
      variables.addOrReplaceVariable("sg-last-panel", currentPanel.name());
      currentPanel.erase(textPanel);
      currentPanel = (XPanel) panels.get(newPanel);
      drewIt = drawCurrentPanel();
    }
    setEnabled(true);
    // The panel's own default control wins; the standard default button is used only when it sets
    // none.
    if (!currentPanel.setDefault()) {
      setDefaultButton();
    }
    setFocus();
    return drewIt;
  }
  
  // Erase and redraw the current panel
  public void refreshCurrentPanel() {
    // Requires a current panel; setSize calls this when the width changes so text wraps again.
    currentPanel.erase(textPanel);
    drawCurrentPanel();
  }
  
  /**
   * Shows currentPanel in a new text panel, or a message when it is null, and returns true when a
   * panel was drawn. Panel actions run before drawing and post-draw actions after the layout; a
   * "goto" attribute then moves on at once.
   */
  public boolean drawCurrentPanel() {
    boolean stillDrawing = false;

    if (currentPanel != null) {
      // Set before the actions below run, so they can see which panel is being drawn.
      variables.addOrReplaceVariable("sg-current-panel", currentPanel.name());

      enableUpdate(false);
    
      String imageFile = null;
      if (textPanel != null) {
	textPanel.setVisible(false);
	textPanel.removeAll();
      }
      // Same numbering rule as the guide actions: "action" first, then action-1, action-2 until
      // one is missing.
      if (currentPanel.attributeExists("action")) {
	SGFunctions.valueFromExit(currentPanel.attributeValue("action"),
				  variables, exitObjects);
	int actionCounter = 1;
	while (currentPanel.attributeExists("action-" + actionCounter)) {
	  SGFunctions.
	    valueFromExit(currentPanel.
			  attributeValue("action-" + actionCounter), 
			  variables, exitObjects);
	  actionCounter++;
	}
      }

      // A panel no-image, or a guide no-image the panel does not override with its own image-file,
      // gives an empty name. With no image attribute at all the name stays null and setImage shows
      // the default image.
      if ( currentPanel.attributeExists("no-image") ||
	   (attributeExists("no-image") && 
	    !currentPanel.attributeExists("image-file"))) {
        imageFile = "";
      } else if (currentPanel.attributeExists("image-file")) {
        imageFile = currentPanel.attributeValue("image-file");
      } else if (attributes.attributeExists("image-file")) {
        imageFile = attributeValue("image-file");
      }

      if (imageFile != null && !imageFile.equals("")) {
	imageFile = SGFunctions.valueFromExit(imageFile, variables, exitObjects);
	if (currentPanel.attributeExists("image-search") ||
	    (attributeExists("image-search") && 
	     !currentPanel.attributeExists("no-image-search"))) {
	      
	  // With image-search on the panel, or on the guide without no-image-search on the panel, the
	  // name gets the "&locale;" prefix.
	  imageFile = "&locale;" + imageFile;
	}
      }
      
      setImage(imageFile);

      // A new panel and layout are built for each draw, and the shared gridbag field now points at
      // this layout.
      textPanel = new Panel();
      textPanel.setLayout(gridbag = new GridBagLayout());
      textPanel.addKeyListener(this);
  
      // Order matters: label variables are set before draw so panel text can use sg-next and the
      // others, values are restored after the fields exist, and the button state reads the
      // restored values.
      initializeNavigationButtonText();
      currentPanel.draw(textPanel, textWidth());
      currentPanel.restoreCurrentValues();
      updateNavigationButtons();
      redrawNavigationButtons();
      changePanelTitle();
      stillDrawing = true;
  
      // Only panels with a tab number of zero or more have a notebook page or contents entry to
      // show.
      if (inANotebook && currentPanel.tabNumber() >= 0) {
	((MlTabPanel) tabPanel).showPage(currentPanel.name());
      }
      if (toc != null && currentPanel.tabNumber() >= 0) {
	toc.hilightPage(currentPanel.name());
      }

      scroller.setComponent(textPanel);
    } else {
      // With no panel there is nothing to navigate, so only the cancel button stays usable.
      help.setEnabled(false);
      undo.setEnabled(false);
      previous.setEnabled(false);
      next.setEnabled(false);
      Label noText = new Label();
      if (elements.size() > 0) {
	if (parentFrame instanceof Frame) {
	  parentFrame.setTitle(SGFunctions.getTranslatedString("TITLE_NO_PANELS_FOUND"));
	}
	String msg = SGFunctions.strChange(SGFunctions.getTranslatedString("NO_PANELS_FOUND"), "{1}", scriptFileName);
	noText.setText(msg);
      } else {
	if (parentFrame instanceof Frame) {
	  parentFrame.setTitle(SGFunctions.getTranslatedString("TITLE_PANEL_DEFAULT_TEXT"));
	}
	String msg = SGFunctions.strChange(SGFunctions.getTranslatedString("DEFAULT_PANEL_TEXT"), "{1}",  scriptFileName);
	noText.setText(msg);
      }
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.insets = new Insets(5,5,5,5);
      ((GridBagLayout) textPanel.getLayout()).setConstraints(noText, gbc);
      textPanel.add(noText);
    }
    enableUpdate(true);

    // Reflow the window to use any new space
    if (isAnApplet()) {
      // Applets invalidate the scroller so the validate in reflowPanel also sizes it again.
      scroller.invalidate();
    }
    reflowPanel();
    if (currentPanel == null) {
      return stillDrawing;
    }

    // Handle things that take place once all drawing has been completed
    if (currentPanel.attributeExists("post-draw-action")) {
      // Runs after the new layout, so post-draw actions see the panel in its final state.
      SGFunctions.valueFromExit(currentPanel.
				attributeValue("post-draw-action"), 
				variables, exitObjects);
      int actionCounter = 1;
      while (currentPanel.attributeExists("post-draw-action-" + actionCounter)) {
	SGFunctions.
	  valueFromExit(currentPanel.
			attributeValue("post-draw-action-" + actionCounter),
			variables, exitObjects);
	actionCounter++;
      }
    }
  
    // Writes through the value saver on every draw when the guide asks for it.
    if (attributeExists("save-values-often")) {
      valueSaver.writeValues();
    }
    
    // The goto runs directly, not through the utility queue, so a chain of goto panels is followed
    // within this call.
    if (currentPanel.attributeExists("goto")) {
      changeCurrentPanelPrivate(currentPanel.attributeValue("goto"));
    }
    
    if (!currentPanel.setDefault()) {
      setDefaultButton();
    }
    setFocus();
    return stillDrawing;
  }

  /**
   * Banner text printed once by loadScript unless the script has no-banner.
   */
  public String getAppletInfo() {
    return SGFunctions.getDriverBanner() + " " +
      SGFunctions.getTranslatedString("COPYRIGHT");
  }

  /**
   * Call before loadScript: frameSize, background handling and exit read inAFrame.
   */
  public void setFrame(Frame frame) {
    parentFrame = frame;
    inAFrame = true;
  }

  public void setParentDialog(Dialog dialog) {
    parentDialog = dialog;
    inADialog = true;
  }
  
  public Dialog getParentDialog() {
    return parentDialog;
  }

  public boolean isInADialog() {
    return inADialog;
  }

  /**
   * Call before loadScript so the filename parameter, sizes and system variables see the applet.
   */
  public void setApplet(Applet applet) {
    parentApplet = applet;
    setIsAnApplet(true);
  }

  public void setScriptFileName(String newName) {
    scriptFileName = newName;
  }

  public String scriptFileName() {
    return scriptFileName;
  }

  public void setFirstPanel(String firstPanelName) {
    firstPanel = firstPanelName;
  }

  /**
   * Only the frame case of exit calls System.exit, and only after the frame is disposed.
   */
  public void enableSystemExit(boolean _bExitSystem) {
    bExitSystem = _bExitSystem;
  }
  
  public void enableSystemExit() {
    enableSystemExit(true);
  }
  
  public void enableUpdate(boolean _bUpdateEnabled) {
    bUpdateEnabled = _bUpdateEnabled;
  }
  
  public void paintComponents(Graphics g) {
    System.out.println("SmartGuideWindow.paintComponents()");
  }

  /**
   * A panel single-space always wins; otherwise the guide single-space applies unless the panel
   * has double-space. With a null panel only the guide attribute counts.
   */
  public boolean singleSpace(XPanel tempPanel) {
    boolean bSingleSpace = attributeExists("single-space");

    if (tempPanel != null) {
      bSingleSpace = tempPanel.attributeExists("single-space") ||
	(attributeExists("single-space") &&
	 !tempPanel.attributeExists("double-space"));
    }      
    return bSingleSpace;
  }
  
  public boolean singleSpace() {
    return singleSpace(currentPanel);
  }

  public synchronized void reflowPanel() {
    tgPanel.validate();
  }

  /**
   * Fills the sg-help, sg-undo, sg-extra, sg-back, sg-next and sg-cancel variables before the
   * panel is drawn. Each label comes from the panel attribute, else the guide attribute, else the
   * translated default, with blank treated as missing. After symbol processing, "&" is removed,
   * and back loses a leading "<  " and next a trailing "  >", so "Go  >" is stored as "Go".
   */
  private void initializeNavigationButtonText() {
    // It is only at this point which we need to check the buttons for
    // variable text replacements -- they have just been redrawn...
    String navButtonLabel = "";
    if (currentPanel.attributeExists("help-button")) {
      navButtonLabel = currentPanel.attributeValue("help-button");
    }
    if ((attributes.attributeExists("help-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("help-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("HELP");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-help", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("undo-button")) {
      navButtonLabel = currentPanel.attributeValue("undo-button");
    }
    if ((attributes.attributeExists("undo-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("undo-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("UNDO");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-undo", navButtonLabel);

    navButtonLabel = "";
    if (currentPanel.attributeExists("extra-button")) {
      navButtonLabel = currentPanel.attributeValue("extra-button");
    }
    if ((attributes.attributeExists("extra-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("extra-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("EXTRA");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-extra", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("back-button")) {
      navButtonLabel = currentPanel.attributeValue("back-button");
    }
    if ((attributes.attributeExists("back-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("back-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("BACK");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    if (navButtonLabel.startsWith("<  ")) {
      navButtonLabel = navButtonLabel.substring(3);
    }
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-back", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("next-button")) {
      navButtonLabel = currentPanel.attributeValue("next-button");
    }
    if ((attributes.attributeExists("next-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("next-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("NEXT");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    if (navButtonLabel.endsWith("  >")) {
      navButtonLabel = 
	navButtonLabel.substring(0,navButtonLabel.length()-3);
    }
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-next", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("cancel-button")) {
      navButtonLabel = currentPanel.attributeValue("cancel-button");
    }
    if ((attributes.attributeExists("cancel-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("cancel-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("CANCEL");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-cancel", navButtonLabel);
  }

  /**
   * Same label lookup as initializeNavigationButtonText, run again after drawing. The button gets
   * the text before "&" and the arrows are removed, and the variable gets the stripped form; the
   * exit button shows the cancel label.
   */
  private void redrawNavigationButtons() {
    // It is only at this point which we need to check the buttons for
    // variable text replacements -- they have just been redrawn...
    String navButtonLabel = "";
    if (currentPanel.attributeExists("help-button")) {
      navButtonLabel = currentPanel.attributeValue("help-button");
    }
    if ((attributes.attributeExists("help-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("help-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("HELP");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    help.setLabel(navButtonLabel);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-help", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("undo-button")) {
      navButtonLabel = currentPanel.attributeValue("undo-button");
    }
    if ((attributes.attributeExists("undo-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("undo-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("UNDO");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    undo.setLabel(navButtonLabel);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-undo", navButtonLabel);

    navButtonLabel = "";
    if (currentPanel.attributeExists("extra-button")) {
      navButtonLabel = currentPanel.attributeValue("extra-button");
    }
    if ((attributes.attributeExists("extra-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("extra-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("EXTRA");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    extra.setLabel(navButtonLabel);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-extra", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("back-button")) {
      navButtonLabel = currentPanel.attributeValue("back-button");
    }
    if ((attributes.attributeExists("back-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("back-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("BACK");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    previous.setLabel(navButtonLabel);
    if (navButtonLabel.startsWith("<  ")) {
      navButtonLabel = navButtonLabel.substring(3);
    }
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-back", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("next-button")) {
      navButtonLabel = currentPanel.attributeValue("next-button");
    }
    if ((attributes.attributeExists("next-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("next-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("NEXT");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    next.setLabel(navButtonLabel);
    if (navButtonLabel.endsWith("  >")) {
      navButtonLabel = navButtonLabel.substring(0,navButtonLabel.length()-3);
    }
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-next", navButtonLabel);
    
    navButtonLabel = "";
    if (currentPanel.attributeExists("cancel-button")) {
      navButtonLabel = currentPanel.attributeValue("cancel-button");
    }
    if ((attributes.attributeExists("cancel-button")) &&
	(navButtonLabel.trim().length() == 0)) {
      navButtonLabel = attributes.attributeValue("cancel-button");
    }
    if (navButtonLabel.trim().length() == 0) {
      navButtonLabel = SGFunctions.getTranslatedString("CANCEL");
    }
    navButtonLabel = SGFunctions.processSymbols(navButtonLabel, 
						variables, exitObjects);
    exit.setLabel(navButtonLabel);
    navButtonLabel = SGFunctions.strChange(navButtonLabel, "&", "");
    variables.addOrReplaceVariable("sg-cancel", navButtonLabel);
  }

  // Update the status of the navigation buttons
  public void updateNavigationButtons() {
    // Each button follows the same rule: hidden when the panel has hide-x, or the guide has hide-x
    // and the panel lacks show-x. Enabling uses the same pattern with disable-x and enable-x.
    boolean visible = true;

    if (currentPanel.attributeExists("hide-next") ||
	(attributeExists("hide-next") && 
	 !currentPanel.attributeExists("show-next"))) {
      visible = false;
    }
    if (visible) {
      show(next);
      // Next's enabled state depends on required fields, which checkRequiredFields also rechecks
      // as the user types.
      checkRequiredFields();
    } else {
      hide(next);
    }

    // Disable all access to the panels (if it is a notebook) if a required
    // field is left blank.
    boolean bBlank = currentPanel.hasBlankRequiredFields();
    // The panel is checked again here so the notebook and contents list are locked even when next
    // is hidden.
    if (tabPanel != null) {
      tabPanel.setEnabled(!bBlank);
    }
    if (toc != null) {
      toc.setEnabled(!bBlank);
    }
    
    visible = true;
    if (currentPanel.attributeExists("hide-back") ||
	(attributeExists("hide-back") && 
	 !currentPanel.attributeExists("show-back"))) {
      visible = false;
    }

    if (visible) {
      show(previous);
      // Previous is enabled only when the panel names a back target. A LAST-SEEN target also needs
      // history to pop, so the first panel of a guide cannot go back.
      if (currentPanel.attributeExists("back") &&
	  !currentPanel.attributeExists("disable-back") &&
	  !(attributeExists("disable-back") &&
	    !currentPanel.attributeExists("enable-back"))) {
	String destinationBack = currentPanel.attributeValue("back");
	if (!(destinationBack.equals("LAST-SEEN") ||
	      destinationBack.equals("sg-last-seen")) ||
	    panelsSeen.size() != 0) {
	  previous.setEnabled(true);
    	} else {
	  previous.setEnabled(false);
    	}
      } else {
	previous.setEnabled(false);
      }
    } else {
      hide(previous);
    }
  
    visible = true;
    if (currentPanel.attributeExists("hide-cancel") ||
	(attributeExists("hide-cancel") &&
	 !currentPanel.attributeExists("show-cancel"))) {
      visible = false;
    }
    if (visible) {
      show(exit);
      if (currentPanel.attributeExists("disable-cancel") ||
	  (attributeExists("disable-cancel") && 
	   !currentPanel.attributeExists("enable-cancel"))) {
	exit.setEnabled(false);
      } else {
	exit.setEnabled(true);
      }
    } else {
      hide(exit);
    }
  
    visible = true;
    if (currentPanel.attributeExists("hide-help") ||
	(attributeExists("hide-help") &&
	 !currentPanel.attributeExists("show-help"))) {
      visible = false;
    }
    if (visible) {
      show(help);
      // Help is enabled only when a help-button attribute exists on the panel or guide and help is
      // not disabled.
      if ((currentPanel.attributeExists("help-button") ||
	   attributeExists("help-button")) &&
	  !currentPanel.attributeExists("disable-help") &&
	  !(attributeExists("disable-help") &&
	    !currentPanel.attributeExists("enable-help"))) {
	help.setEnabled(true);
      } else {
	help.setEnabled(false);
      }
    } else {
      hide(help);
    }
  
    visible = true;
    if (currentPanel.attributeExists("hide-undo") ||
	(attributeExists("hide-undo") &&
	 !currentPanel.attributeExists("show-undo"))) {
      visible = false;
    }
    if (visible) {
      show(undo);
      if (currentPanel.attributeExists("disable-undo") ||
	  (attributeExists("disable-undo") &&
	   !currentPanel.attributeExists("enable-undo"))) {
	undo.setEnabled(false);
      } else {
	undo.setEnabled(true);
      }
    } else {
      hide(undo);
    }
	
    visible = true;
    // Extra appears only when some extra-button attribute defines it, and can still be hidden by
    // hide-extra.
    if ((!currentPanel.attributeExists("extra-button") &&
	 !attributeExists("extra-button")) ||
	currentPanel.attributeExists("hide-extra") ||
	(attributeExists("hide-extra") &&
	 !currentPanel.attributeExists("show-extra"))) {
      visible = false;
    }
    if (visible) {
      show(extra);
      if (currentPanel.attributeExists("disable-extra") ||
	  (attributeExists("disable-extra") &&
	   !currentPanel.attributeExists("enable-extra"))) {
	extra.setEnabled(false);
      } else {
	extra.setEnabled(true);
      }
    } else {
      hide(extra);
    }

    // With all six buttons hidden the separator lines go too, so no empty button bar is drawn.
    if (!help.isVisible() && !undo.isVisible() && !extra.isVisible() &&
	!previous.isVisible() && !next.isVisible() && !exit.isVisible()) {
      darkLine.setVisible(false);
      lightLine.setVisible(false);
    } else {
      darkLine.setVisible(true);
      lightLine.setVisible(true);
    }
  }

  public void checkRequiredFields() {
    // While a dialog is open the check goes to the top dialog only, and the main buttons are left
    // as they are.
    if (dialogs.isEmpty()) {
      boolean bBlank = currentPanel.hasBlankRequiredFields();
      // Next is usable only with a next or dynamic-next target, no blank required fields, and no
      // disable-next that applies.
      if (currentPanel.attributeExists("next") ||
	  currentPanel.attributeExists("dynamic-next")) {
	if ((currentPanel.attributeExists("disable-next")) ||
	    (attributeExists("disable-next") &&
	     !currentPanel.attributeExists("enable-next"))) {
	  next.setEnabled(false);
	} else {
	  next.setEnabled(!bBlank);
	}
      } else {
	next.setEnabled(false);
      }

      // Disable all access to the panels (if it is a notebook) if a required
      // field is left blank.
      if (tabPanel != null) {
	tabPanel.setEnabled(!bBlank);
      }
      if (toc != null) {
	toc.setEnabled(!bBlank);
      }
    } else {
      ((XDialogInterface) dialogs.lastElement()).checkRequiredFields();
    }
  }

  /**
   * A null panel name removes dynamic-next, so the static next attribute is used again;
   * actionPerformed prefers dynamic-next when both exist.
   */
  public void setNextPanel(String panel) {
    if (panel == null) {
      currentPanel.removeAttribute("dynamic-next");
    } else {
      currentPanel.addOrReplaceAttribute("dynamic-next", panel);
    }
  }
  
  /**
   * Panel image-width, image-height and image-delay apply to this image only, since the size is
   * reset first. When the image cannot be set, or the name is null, the default image is shown at
   * its own size.
   */
  public void setImage(String imageFile) {
    imageArea.resetMinimumSize();
    if (imageFile != null) {
      if (currentPanel.attributeExists("image-width")) {
        int w = SGFunctions.strToInt(currentPanel.attributeValue("image-width"));
        imageArea.setMinimumWidth(w);
      }
      if (currentPanel.attributeExists("image-height")) {
        int h = SGFunctions.strToInt(currentPanel.attributeValue("image-height"));
        imageArea.setMinimumHeight(h);
      }
      if (currentPanel.attributeExists("image-delay")) {
        int d = SGFunctions.strToInt
                    (currentPanel.attributeValue("image-delay"));
        imageArea.setDelay(d);
      }
      if (!imageArea.setImage(imageFile)) {
        imageArea.resetMinimumSize();
        imageArea.setImage(defaultImageURL);
      }
    } else {
      imageArea.setImage(defaultImageURL);
    }
  }

  public void doAction(int mnemonic, String name, String key) {
    currentPanel.doAction(mnemonic, name, key);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Event handlers
  ////////////////////////////////////////////////////////////////////////////
  
  public void actionPerformed(ActionEvent evnt) {
    String newPanel = "";
    // Each button acts only when visible and enabled. A script button named like the generic one
    // (for example "next-button") is tried first, and the default behaviour runs only when none
    // handled the click.
    if (evnt.getActionCommand().equals(this.exit.getActionCommand())) {
      if (exit.isVisible() && exit.isEnabled()) {
	if (!performButtonAction("cancel-button")) {
	  exit();
	  return;
	}
      }
    } else if (evnt.getActionCommand().equals(this.next.getActionCommand())) {
      // sg-got-here-by is set before the move so changeCurrentPanelPrivate applies the
      // forward-move rules.
      if (next.isVisible() && next.isEnabled()) {
	String gotHereBy = "next";
	variables.addOrReplaceVariable("sg-got-here-by", gotHereBy);
	if (!performButtonAction("next-button")) {
	  if (currentPanel.attributeExists("dynamic-next")) {
	    newPanel = currentPanel.attributeValue("dynamic-next");
	  } else if (currentPanel.attributeExists("next")) {
	    newPanel = currentPanel.attributeValue("next");
	  }
	  changeCurrentPanel(newPanel);
	  return;
	}
      }
    } else if (evnt.getActionCommand().equals(
					      this.previous.getActionCommand())) {
      if (previous.isVisible() && previous.isEnabled()) {
	String gotHereBy = "back";
	variables.addOrReplaceVariable("sg-got-here-by", gotHereBy);
	if (!performButtonAction("back-button")) {
	  if (currentPanel.attributeExists("back")) {
	    newPanel = currentPanel.attributeValue("back");
	  } else {
	    newPanel = "";
	  }
	  changeCurrentPanel(newPanel);
	  
	  return;
	}
      }
    } else if (evnt.getActionCommand().equals(
					      this.help.getActionCommand())) {
      if (help.isVisible() && help.isEnabled()) {
	if (!performButtonAction("help-button")) {
	  // The help URL is opened only in an applet, in the help-frame target or else in "_self";
	  // otherwise the click does nothing more.
	  if (currentPanel.attributeExists("help-URL")) {
	    String newHelpURL = currentPanel.attributeValue("help-URL");
	    if (newHelpURL.length() > 0) {
	      URL helpURL = SGFunctions.createURL(newHelpURL, this);
	      if (helpURL != null && isAnApplet()) {
		String frameName = "_self";
		if (currentPanel.attributeExists("help-frame")) {
		  frameName = currentPanel.attributeValue("help-frame");
		}
		getAppletContext().showDocument(helpURL, frameName);
		return;
	      }
	    }
	  }
	}
      }
    } else if (evnt.getActionCommand().equals(this.undo.getActionCommand())) {
      if (undo.isVisible() && undo.isEnabled()) {
	if (!performButtonAction("undo-button")) {
	  currentPanel.processUndoAction();
	  return;
	}
      }
    } else if (evnt.getActionCommand().equals(this.extra.getActionCommand())) {
      if (extra.isVisible() && extra.isEnabled()) {
	performButtonAction("extra-button");
	return;
      }
    } else if (evnt.getSource() instanceof TextComponent) {
      // Enter in a text field outside this panel closes the help window when the field belongs to
      // it, or goes to the enter listeners that contain the field. Inside this panel it clicks the
      // default button.
      Component c = (Component) evnt.getSource();
      if (!this.isAncestorOf(c)) {
	if ((helpWindow != null) && helpWindow.isAncestorOf(c)) {
	  closeHelp();
	  return;
	} else if (enterListeners != null) {
	  KeyEvent e = new KeyEvent(c, 0, 0, 0, KeyEvent.VK_ENTER);
	  Enumeration listenerEnum = enterListeners.elements();
	  while (listenerEnum.hasMoreElements()) {
	    KeyListener kli = ((KeyListener) listenerEnum.nextElement());
	    if ((kli instanceof Container) &&
		((Container) kli).isAncestorOf(c)) {
	      kli.keyReleased(e);
	    }
	  }
	}
      } else if (focusIndex > 0) {
	// Index 0 (help) is never clicked this way because only values above 0 pass.
	buttonFromIndex(focusIndex).click();
	return;
      }
    } else {
      // Reached for events from other sources, such as those sent by post.
      switch (evnt.getID()){
      case ID_GOTO_PANEL:
	{
	  changeCurrentPanelPrivate(evnt.getActionCommand());
	  return;
	}
      case ID_UPDATE_BUTTONS:
	{
	  updateNavigationButtons();
	  return;
	}
      default:
	{
	  return;
	}
      }
    }
  }

  /**
   * Enter from non-text components is routed like the text-field case in actionPerformed. F1
   * anywhere that has this listener acts as a help click, with the same visible and enabled
   * checks.
   */
  public void keyPressed(KeyEvent evnt) {
    if (evnt.getKeyCode() == KeyEvent.VK_ENTER) {
      if (!(evnt.getComponent() instanceof TextComponent)) {
	Component c = evnt.getComponent();
	if (!this.isAncestorOf(c)) {
	  if ((helpWindow != null) && helpWindow.isAncestorOf(c)) {
	    closeHelp();
	    return;
	  } else if (enterListeners != null) {
	    Enumeration listenerEnum = enterListeners.elements();
	    while (listenerEnum.hasMoreElements()) {
	      KeyListener kli = ((KeyListener) listenerEnum.nextElement());
	      if ((kli instanceof Container) &&
		  ((Container) kli).isAncestorOf(c)) {
		kli.keyReleased(evnt);
	      }
	    }
	  }
	} else if (focusIndex > 0) {
	  buttonFromIndex(focusIndex).click();
	  return;
	}
      }
    } else if (evnt.getKeyCode() == KeyEvent.VK_F1) {
      actionPerformed(new ActionEvent(this, 0, help.getActionCommand()));
    }
  }
  
  public void keyTyped(KeyEvent evnt) {

  }
  
  public void keyReleased(KeyEvent evnt) {

  }

  ////////////////////////////////////////////////////////////////////////
  // Training save and state functions
  ////////////////////////////////////////////////////////////////////////

  public String getState_2() {
    // Writes each variable as "<variable name=n type=\"t params\">value", one per line. Names
    // containing spaces are quoted. Newlines, "<" and ">" in values become "&crlf.", "&lt." and
    // "&gt.", so "a<b" is written "a&lt.b".
    String state = new String();
    Enumeration varEnum = variables.variables();
    
    while (varEnum.hasMoreElements()) {
      XVariableInterface temp = (XVariableInterface) varEnum.nextElement();
      
      state += "<variable name=";
      if (temp.getVarName().indexOf(" ") >= 0) {
	state += "\"" + temp.getVarName() + "\"";
      } else {
	state += temp.getVarName();
      }
      
      state += " type=\"" + temp.type();
      
      // Parameters go inside the type quotes after a space, so the type and its parameters read
      // back as one attribute value.
      if (temp.parameters().length() > 0) {
	state += " " + temp.parameters();
      }
      
      state += "\">" +
	SGFunctions.strChange(SGFunctions.
			      strChange(SGFunctions.
					strChange(temp.value(), "\n",
						  "&crlf."), "<", "&lt."), ">",
			      "&gt.") +
	"\n";
    }
    
    // Don't save the place a user left off if a certain attribute is present
    if (!attributeExists("dont-save-place")) {
      // Saving the current panel lets useSavedValues and readValues restart the guide where the
      // user left off.
      state += "<current-panel>" + currentPanel.name() + "\n";
      // The history is written most recent first, and panelsSeen keeps it.
      for (int i = panelsSeen.size() - 1; i >= 0; i--) {
	state += "<viewed-panel>" + panelsSeen.elementAt(i) + "\n";
      }
    }
    return state;
  }

  /**
   * Before the scroller has a size the width is estimated from the frame: 768 wide with a
   * 100-pixel image gives 608, less tocWidth with a contents list. Once laid out, the scroller
   * width minus 25 is used.
   */
  public int textWidth() {
    int navigationWidth = imageArea.getPreferredSize().width;
    int intTextWidth = frameSize().width - navigationWidth - 60;

    if (attributeExists("toc")) {
      intTextWidth -= tocWidth;
    }
    // A zero scroller width means no layout has happened yet.
    if (scroller.getSize().width == 0) {
      return intTextWidth;
    } else {
      return scroller.getSize().width - 25;
    }
  }

  public String getSmartGuideTitle() {
    return sgTitle;
  }

  public void setSmartGuideTitle(String _name) {
    sgTitle = _name;
  }

  public String smartGuideTitle() {
    return sgTitle;
  }

  /**
   * Hashtable put, so a second object under the same name replaces the first.
   */
  public void addObject(String exitName, Object exitObject) {
    exitObjects.put(exitName, exitObject);
  }

  public Hashtable objects() {
    return exitObjects;
  }

  public XVariableSet variables() {
    return variables;
  }

  public Vector buttons() {
    return buttonList;
  }

  public boolean isAnApplet() {
    return isAnApplet;
  }

  public void setIsAnApplet(boolean isAnApplet) {
    this.isAnApplet = isAnApplet;
  }

  public void setDebugFlag(boolean state) {
    debugFlag = state;
  }

  public boolean isDebug() {
    return debugFlag;
  }

  // Returns the object definition in a Script format
  public String toString() {
    String lsRet = new String();
    lsRet += "<alririo";

    if (attributes.size() > 0) {
      lsRet += attributes.toString();
    }
    lsRet += ">\n";

    Enumeration panelEnum = panels.elements();
    while (panelEnum.hasMoreElements()) {
      XPanel temp = (XPanel) panelEnum.nextElement();
      lsRet += temp.toString();
    }
    lsRet += "</alririo>";
    return lsRet;
  }

  ////////////////////////////////////////////////////////////////////////
  // SavedField Component Manipulation
  ////////////////////////////////////////////////////////////////////////
  
  public boolean setFocus() {
    // Returns true without touching focus when there is no panel or the panel has dont-set-focus.
    if (currentPanel != null &&
        !currentPanel.attributeExists("dont-set-focus")) {
      return (currentPanel.setFocus());
    }
    return true;
  }

  /**
   * Fixed order 0 help, 1 undo, 2 extra, 3 previous, 4 next, 5 exit; any other index gives null.
   */
  private XButton buttonFromIndex (int ndx) {
    XButton b = null;
    switch(ndx) {
    case 0: b = this.help; break;
    case 1: b = undo; break;
    case 2: b = extra; break;
    case 3: b = previous; break;
    case 4: b = next; break;
    case 5: b = exit; break;
    }
    return b;
  }

  /**
   * Clears the default flag on all six buttons, then prefers next and falls back to previous. When
   * neither qualifies, focusIndex keeps its old value.
   */
  public void setDefaultButton() {
    XButton b;
    for (int i = 0; i < 6; i++) {
      b = buttonFromIndex(i);
      b.setDefault(false);
    }
    if (currentPanel != null) {
      if (next.isVisible() && (currentPanel.attributeExists("next") ||
			       currentPanel.attributeExists("dynamic-next"))){
	next.setDefault();
	focusIndex = 4;
      } else if (previous.isVisible() &&
		 currentPanel.attributeExists("back")) {
	previous.setDefault();
	focusIndex = 3;
      }
    }
  }

  /**
   * Plain OK box; the result is not needed.
   */
  public void showMessage(String title, String message) {
    showMessage(title, message, XMsgBox.OK_DIALOG);
  }

  /**
   * Without a parent frame this panel must sit inside a Frame, because the parent walk stops only
   * when it finds one. The box is centred on the screen. Callers treat YES_RESULT as confirm
   * and NO_RESULT as reject.
   */
  public int showMessage(String title, String message, int type) {
    // Without a parent frame the parent chain is searched for the first Frame.
    Frame f = null;

    if (!inAFrame) {
      Component c = this;
      while (f == null) {
        if (c instanceof Frame) {
          f = (Frame) c;
        } else {
          c = (Component) c.getParent();
        }
      }
    } else {
      f = parentFrame;
    }
    XMsgBox msgBox = new XMsgBox(f, title, message, this, type);
    Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension pd = msgBox.getSize();
    // Centred on the screen, not on the guide: a 300x120 box on a 1024x768 screen goes to (362,
    // 324).
    msgBox.setLocation(sd.width/2 - pd.width/2, sd.height/2 - pd.height/2);
    msgBox.show();
    return msgBox.getResult();
  }

  /**
   * In a frame the wait cursor is set before disabling and the normal cursor after enabling, so
   * the cursor matches the window state.
   */
  public void setEnabled(boolean state) {

    if (state) {
      super.setEnabled(true);
      if (inAFrame) {
        parentFrame.setCursor(Cursor.getDefaultCursor());
      }
    } else {
      if (inAFrame) {
        parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
      super.setEnabled(false);
    }
  }

  /**
   * Disables the window and queues the action on the utility thread; the thread is returned to the
   * caller.
   */
  public SGUtilityThread performActionOnThread(String action) {
    setEnabled(false);
    utilityThread.doTask(SGUtilityThread.PERFORM_ACTION, action, "");
    return utilityThread;
  }

  /**
   * Runs the element's actions, goto and quit in that order, and returns true when it has any of
   * them. Values are saved before the first action so actions see the current input; "action-1"
   * and later run only when "action" exists.
   */
  public boolean performAction(XAttributeSetInterface p) {
    boolean doingIt = false;
    
    if (p.attributeExists("action")) {
      currentPanel.saveCurrentValues();
      performActionOnThread(p.attributeValue("action"));
      doingIt = true;
      
      // Set up any additional action the script wants done
      if (p.attributeExists("action")) {
        int actionCounter = 1;
        while (p.attributeExists("action-" + actionCounter)) {
          performActionOnThread(p.attributeValue("action-" + actionCounter));
          actionCounter++;
        }
      }
    }
    
    // A goto with "cancel" is treated as a cancel, so changeCurrentPanelPrivate skips validation
    // and pops the history.
    if (p.attributeExists("goto")) {
      String newPanel = p.attributeValue("goto");
      String gotHereBy = "";
      if (p.attributeExists("cancel")) {
        gotHereBy = "cancel";
        variables.addOrReplaceVariable("sg-got-here-by", gotHereBy);
      } else {
        gotHereBy = "goto";
        variables.addOrReplaceVariable("sg-got-here-by", gotHereBy);
      }
      
      changeCurrentPanel(newPanel);
      doingIt = true;
    }
    
    // Quit is queued on the utility thread behind any change or action tasks queued above.
    if (p.attributeExists("quit")) {
      utilityThread.doTask(SGUtilityThread.QUIT, "", "");
      doingIt = true;
    }
    return doingIt;
  }

  /**
   * Looks for a script button for one of the navigation buttons: first on the current panel, then
   * guide-level buttons. An element matches by element name or, ignoring case, by its name
   * attribute, and the search stops at the first one whose performAction returns true.
   */
  private boolean performButtonAction(String genName) {
    boolean bButtonFound = false;
    String sName = "";
    
    // The panel's list is cloned so adding the guide buttons does not change the panel's own list.
    Vector allButtons = (Vector) currentPanel.buttons().clone();
    for (int i = 0; i < buttonList.size(); i++) {
      allButtons.addElement(buttonList.elementAt(i));
    }
    
    for (int i = 0; i < allButtons.size() && !bButtonFound; i++) {
      XElement x = (XElement) allButtons.elementAt(i);
      if (x.attributeExists("name")) {
        sName = x.attributeValue("name");
      }
      if (x.name().equals(genName) || 
          ( x.attributeExists("name") && sName.equalsIgnoreCase(genName))) {
        bButtonFound = performAction(x);
      }
    }
    return bButtonFound;
  }

  private boolean useSavedValues() {
    boolean bRet = false;

    // With use-saved-values the saved data is taken without asking.
    if (valueSaver.savedValuesExist()) {
      if (attributes.attributeExists("use-saved-values")) {
	bRet = true;
      } else {
	String mesg = SGFunctions.getTranslatedString("OLD_DATA_EXISTS");
	String title = "TaskGuide";
	// Any answer except NO_RESULT accepts the saved values.
	bRet = (this.showMessage(title, mesg, XMsgBox.YES_NO_DIALOG) != XMsgBox.NO_RESULT);
      }
    }
    return bRet;
  }

  /**
   * Restores variables from text written by getState_2. The saved panel name is kept for loadScript,
   * and viewed panels are pushed back onto the history.
   */
  public void setState(String state) {
    // parseString adds variables straight into the variable set and puts other elements into info.
    // Each viewed panel is pushed in the order it appears, on top of the current history.
    Vector info = new Vector();
    savedPanelName = "";

    scriptParser.parseString(state, info, null, null, variables);

    Enumeration stateEnum = info.elements();

    while (stateEnum.hasMoreElements()) {
      XElement currElement = (XElement) stateEnum.nextElement();

      if (currElement.name().equals("current-panel")) {
	savedPanelName = currElement.text().trim();
      } else if (currElement.name().equals("viewed-panel")) {
	panelsSeen.push(currElement.text().trim());
      }
    }
  }
  
  /**
   * Reloads the same script, so setFirstPanel and parmVars still apply; the window is re-enabled
   * because a start-over request arrives while it is disabled.
   */
  public void resetScript() {
    loadScript(getScriptFileName());
    setEnabled(true);
    setFocus();
  }

  /**
   * Sets the applet flag, script name and translated button labels, stripping the arrow
   * decorations from back and next the same way the label code does. Command-line variables are
   * copied in last.
   */
  private void defineSystemVariables() {
    if (isAnApplet()) {
      variables.addOrReplaceVariable("sg-is-in-applet", "true");
    } else {
      variables.addOrReplaceVariable("sg-is-in-applet", "false");
    }
    variables.addOrReplaceVariable("sg-scriptname", getScriptFileName());
    variables.addOrReplaceVariable("sg-cancel",
				   SGFunctions.getTranslatedString("CANCEL"));
    variables.addOrReplaceVariable("sg-finish",
				   SGFunctions.getTranslatedString("FINISH"));
    variables.addOrReplaceVariable("sg-extra",
				   SGFunctions.getTranslatedString("EXTRA"));
    variables.addOrReplaceVariable("sg-help",
				   SGFunctions.getTranslatedString("HELP"));
    variables.addOrReplaceVariable("sg-undo",
				   SGFunctions.getTranslatedString("UNDO"));
    variables.addOrReplaceVariable("sg-scriptname", scriptFileName);
    
    String backString = SGFunctions.getTranslatedString("BACK");
    if (backString.startsWith("<  ")) {
      backString = backString.substring(3);
    }
    variables.addOrReplaceVariable("sg-back", backString);
    
    String nextString = SGFunctions.getTranslatedString("NEXT");
    if (nextString.endsWith("  >")) {
      nextString = nextString.substring(0, nextString.length() - 3);
    }
    variables.addOrReplaceVariable("sg-next", nextString);

    if (parmVars != null) {
      variables.copy(parmVars);
    }
    
  }

  /**
   * Closes the guide after an optional confirmation and a listener check, saving values first when
   * asked. Does nothing when no panel is current.
   */
  public void exit() {
    String s;

    if (currentPanel == null) return;
    // The confirmation text comes from the panel, then the guide, then the translated default. The
    // title falls back to the guide title. Any answer except YES_RESULT keeps the guide open.
    if (currentPanel.attributeExists("confirm-cancel") ||
        (attributeExists("confirm-cancel") && 
	 !currentPanel.attributeExists("dont-confirm-cancel"))) {
      s = "";
      if (currentPanel.attributeExists("confirm-cancel")) {
	s = currentPanel.attributeValue("confirm-cancel");
      } else if (attributeExists("confirm-cancel")) {
	s = attributeValue("confirm-cancel");
      }
      // The confirmation text may be an exit expression; a blank result falls back to the
      // translated default.
      s = SGFunctions.valueFromExit(s, variables, exitObjects);
      if (s.trim().length() == 0) {
	s = SGFunctions.getTranslatedString("CONFIRM_CANCEL");
      }
	  
      String ct = "";
      if (currentPanel.attributeExists("confirm-cancel-title")) {
	ct = currentPanel.attributeValue("confirm-cancel-title");
      } else if (attributeExists("confirm-cancel-title")) {
	ct = attributeValue("confirm-cancel-title");
      }
      ct = SGFunctions.valueFromExit(ct, variables, exitObjects);
      if (ct.trim().length() == 0) {
	ct = getSmartGuideTitle();
      }
	  
      int resp = this.showMessage(ct, s, XMsgBox.YES_NO_DIALOG);
      if (resp != XMsgBox.YES_RESULT) {
	return;
      }
    }
    // A listener can veto closing (WINDOW_CLOSING) by consuming the event.
    if (!informListeners(TaskGuideEvent.WINDOW_CLOSING)) {
      return;
    }
    
    // Values are saved only after the user and listeners have agreed to close.
    if (currentPanel.attributeExists("save-values-on-exit") ||
        (attributeExists("save-values-on-exit") &&
         !currentPanel.attributeExists("dont-save-values-on-exit"))) {
      currentPanel.saveCurrentValues();
      valueSaver.writeValues();
    } 
    
    // Stop the utility thread unless we are running on it
    if (utilityThread != Thread.currentThread()) {
      utilityThread.setStop(true);
    }

    // Embedded guides have no window to close: a cancelURL parameter is shown in the same page,
    // and outside applets getParameter gives "", so nothing is opened.
    if (!inAFrame && !inADialog) {
      String newPageURL = "";
      try {
	newPageURL = getParameter("cancelURL");
      } catch (NullPointerException x) {
      }
      
      if ((newPageURL != null) && (newPageURL.length() > 0)) {
	URL cancelURL = SGFunctions.createURL(newPageURL, this);
	if (cancelURL != null) {
	  getAppletContext().showDocument(cancelURL, "_self");
	}
      }
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
    } else if (inADialog) {
      // Listeners hear WINDOW_CLOSED before the dialog is hidden; the dialog is hidden, not
      // disposed.
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
      parentDialog.setVisible(false);
    } else {
      informListeners(TaskGuideEvent.WINDOW_CLOSED);
      parentFrame.dispose();
      if (bExitSystem) {
	System.exit(0);
      }
    }
  }
  
  /**
   * Shows or hides the specified XButton.
   */
  private void show(XButton b, boolean shouldShow) {
    // Any button other than the five named ones is treated as the exit button.
    boolean isShowing = true;
    
    if (b == help) isShowing = helpShowing;
    else if (b == undo) isShowing = undoShowing;
    else if (b == extra) isShowing = extraShowing;
    else if (b == previous) isShowing = previousShowing;
    else if (b == next) isShowing = nextShowing;
    else isShowing = exitShowing;
    
    if (shouldShow) {
      if (!isShowing) {
	// Applets also remove and re-add the button in buttonPanel; elsewhere only visibility changes.
	if (isAnApplet()) {
	  buttonPanel.add(b);
	  b.setVisible(true);
	} else {
	  b.setVisible(true);
	}
	isShowing = true;
      }
    } else {
      if (isShowing) {
	if (isAnApplet()) {
	  b.setVisible(false);
	  buttonPanel.remove(b);
	} else {
	  b.setVisible(false);
	}
	isShowing = false;
      }
    }
    
    if (b == help) helpShowing = isShowing;
    else if (b == undo) undoShowing = isShowing;
    else if (b == extra) extraShowing = isShowing;
    else if (b == previous) previousShowing = isShowing;
    else if (b == next) nextShowing = isShowing;
    else exitShowing = isShowing;
  }
  
  /**
   * Create dialog box to hold panel.
   */
  public void showDialog(XPanel pan) {
    Frame frame = null;
    
    if (inAFrame) {
      frame = parentFrame;
    } else {
      Component c = this;
      while (c != null) {
	if (c instanceof Frame) {
	  break;
	} else {
	  c = (Component) c.getParent();
	}
      }
      if (c != null) {
	frame = (Frame) c;
      }
    }
    // The frame may be null when the parent chain has none; the new dialog becomes the top of the
    // dialog stack.
    pushDialog(new XDialogWindow(pan, this, frame, false));
  }
  
  /**
   * Only one help window exists: the same panel brings it forward, another panel replaces its
   * content.
   */
  public void showHelp(XPanel help) {
    if (helpWindow == null) {
      helpWindow = new XHelpWindow(help, this);
    } else if (helpWindow.panel() == help) {
      helpWindow.requestFocus();
    } else {
      helpWindow.setPanel(help);
    }
  }
  
  public void showHelp(String s) {
    Object o = panels.get(s);
    if (o != null) {
      showHelp((XPanel) o);
    }
  }
  
  /**
   * requestFocus here resets the default button and panel focus of this guide.
   */
  public void closeHelp() {
    if (helpWindow != null) {
      helpWindow.dispose();
      helpWindow = null;
      requestFocus();
    }
  }
  
  /**
   * Only the top dialog stays enabled, so input goes to the newest dialog.
   */
  public void pushDialog(XDialogInterface dlg) {
    if (!dialogs.empty()) {
      ((Component) dialogs.lastElement()).setEnabled(false);
    }
    dialogs.push(dlg);
  }
  
  /**
   * Requires at least one open dialog, since Stack.pop throws on an empty stack. When the last
   * dialog closes the main window is enabled again.
   */
  public XDialogInterface popDialog() {
    XDialogInterface dlg = (XDialogInterface) dialogs.pop();
    if (!dialogs.empty()) {
      ((Component) dialogs.lastElement()).setEnabled(true);
      ((Component) dialogs.lastElement()).requestFocus();
    } else {
      setEnabled(true);
      requestFocus();
    }
    return dlg;
  }
  
  public Stack getDialogs() {
    return dialogs;
  }
  
  // Show XButton.
  private void show(XButton b) {
    show(b, true);
  }
  
  private void hide(XButton b) {
    show(b, false);
  }

  public void addTaskGuideListener(TaskGuideListener tgl) {
    if (tgListeners == null) {
      tgListeners = new Vector();
    }
    tgListeners.addElement(tgl);
  }

  /**
   * Call only after addTaskGuideListener, which creates the vector.
   */
  public void removeTaskGuideListener(TaskGuideListener tgl) {
    tgListeners.removeElement(tgl);
  }

  public void addEnterListener(KeyListener kl) {
    if (enterListeners == null) {
      enterListeners = new Vector();
    }
    enterListeners.addElement(kl);
  }

  public void removeEnterListener(KeyListener kl) {
    enterListeners.removeElement(kl);
  }

  /**
   * Listeners attach to the current variable set; loadScript and the bundle or encoding checks
   * build new sets, so listeners added before that stay with the old set.
   */
  public void addPropertyChangeListener(String name, PropertyChangeListener pcl) {
    variables.addPropertyChangeListener(name, pcl);
  }

  public void removePropertyChangeListener(String name, PropertyChangeListener pcl) {
    variables.removePropertyChangeListener(name, pcl);
  }

  /**
   * PANEL_CHANGING and WINDOW_CLOSING can be vetoed: the first listener to consume the
   * event stops the rest and yields false. WINDOW_CLOSED cannot be vetoed. With no listeners the
   * result is true.
   */
  public boolean informListeners(int id) {
    TaskGuideListener tgl;
    // One event object is shared by all listeners, so a consume by one listener is seen right
    // after its call.
    TaskGuideEvent tge = new TaskGuideEvent(this, id);

    if (tgListeners == null) return true;
    Enumeration listenerEnum = tgListeners.elements();

    while (listenerEnum.hasMoreElements()) {
      tgl = (TaskGuideListener) listenerEnum.nextElement();
      switch (tge.getID()) {
        case TaskGuideEvent.PANEL_CHANGING:
          tgl.panelChanging(tge);
          if (tge.isConsumed()) return false;
          break;
        case TaskGuideEvent.WINDOW_CLOSING:
          tgl.windowClosing(tge);
          if (tge.isConsumed()) return false;
          break;
        case TaskGuideEvent.WINDOW_CLOSED:
          tgl.windowClosed(tge);
          break;
        default:
      }
    }
    return true;
  }

  public String getErrorButtonSymbol () {
    return errorSymbol;
  }

  public String getScriptFileName () {
    return scriptFileName;
  }

  /**
   * Returns the script's directory with a trailing separator. A path starting with the separator,
   * or with ":" as second character, gives its own directory: "C:\guides\a.sgs" gives
   * "C:\guides\". A relative name in an application is joined to user.dir: "sub/a.sgs" with
   * user.dir "/home/u" gives "/home/u/sub/".
   */
  public String getScriptBase () {
    int indexStart;
    String tempScriptBase = "";
    
    // A one-character name goes through this branch and gives an empty base, since it holds no
    // separator.
    if (   (scriptFileName.length() <= 1)
	   || (scriptFileName.charAt(0) == File.separatorChar)
	   || (scriptFileName.charAt(1) == ':'))
      {
	//////////
	// the scriptName has a full path to the file name already,
	// or is too short to hold a relative path.
	//////////

	indexStart = scriptFileName.lastIndexOf(File.separator);
	return scriptFileName.substring(0, indexStart + 1);
      }
    if (!isAnApplet())
      {
	tempScriptBase = System.getProperty("user.dir");
      }
    else
      {
	tempScriptBase = "";
	// In applets "/" is turned into the platform separator in scriptFileName itself, and the base
	// stays relative.
	scriptFileName     = scriptFileName.replace('/', File.separatorChar);
      }
    // find last '/' occurrence

    indexStart = scriptFileName.lastIndexOf(File.separator);
    if (indexStart >= 0)
      {
	if (tempScriptBase.length() > 0)
	  {
	    tempScriptBase += File.separator;
	  }
	tempScriptBase += scriptFileName.substring(0, indexStart + 1);
      }
    // A name with no directory part still gets the trailing separator: "a.sgs" with user.dir
    // "/home/u" gives "/home/u/".
    if (   (tempScriptBase.length() > 0)
	   && (tempScriptBase.charAt(tempScriptBase.length() - 1) !=
	       File.separatorChar))
      {
	tempScriptBase += File.separator;
      }
    return tempScriptBase;
  }

  public XElement elementWithName(String elementName) {
    if (currentPanel != null) {
      return currentPanel.elementWithName(elementName);
    } else {
      return null;
    }
  }
  
  public void focusGained(FocusEvent e) {
    System.out.println("SmartGuideWindow GOT focus");
  }
  
  public void focusLost(FocusEvent e) {
  }

  /**
   * Overrides the AWT request: focus goes to the current panel's field and the default button is
   * set again.
   */
  public void requestFocus() {
    setDefaultButton();
    setFocus();
  }
  
  // Sets the encoding type
  public void setEncoding(String _encodingType) {
    this.encoding = _encodingType;
  }

  public String getEncoding() {
    return encoding;
  }
  
  /**
   * The colour is also kept in bgColor, which getBackground returns and loadScript passes to the
   * frame, dialog and notebook.
   */
  public void setBackground(Color _background) {
    super.setBackground(_background);
    bgColor = _background;
  }
  
  public Color getBackground() {
    return bgColor;
  }
  
  public void setForeground(Color _foreground) {
    super.setForeground(_foreground);
    fgColor = _foreground;
  }
  
  public Color getForeground() {
    return fgColor;
  }
  
  ///////////////////////////////////////////////////////////////
  //
  // Implementation of XAttributeSetInterface
  //
  ///////////////////////////////////////////////////////////////
  
  /**
   * Attribute exists?
   */
  public boolean attributeExists(String name) {
    return attributes.attributeExists(name);
  }
  
  public String attributeValue(String name) {
    return attributes.attributeValue(name);
  }
  
  public boolean addOrReplaceAttribute(String name, String _value) {
    return attributes.addOrReplaceAttribute(name, _value);
  }
  
  public boolean addOrReplaceAttribute(String definition) {
    return attributes.addOrReplaceAttribute(definition);
  }
  
  public boolean addOrReplaceAttribute(XAttribute definition) {
    return attributes.addOrReplaceAttribute(definition);
  }
  
  public boolean removeAttribute(String name) {
    return attributes.removeAttribute(name);
  }
  
  public Hashtable attributes() {
    return attributes.attributes();
  }
  
  public XAttributeSet attributeSet() {
    return attributes;
  }
  
  public void copyAttributes(XAttributeSet attr) {
    attributes.copyAttributes(attr);
  }
  
  /**
   * These applet methods forward to parentApplet only in applets; otherwise they return false,
   * null or an empty string.
   */
  public boolean isActive() {
    if (isAnApplet) {
      return parentApplet.isActive();
    } else {
      return false;
    }
  }
  
  public URL getDocumentBase() {
    if (isAnApplet) {
      return parentApplet.getDocumentBase();
    } else {
      return null;
    }
  }
  
  public URL getCodeBase() {
    if (isAnApplet) {
      return parentApplet.getCodeBase();
    } else {
      return null;
    }
  }
  
  public String getParameter(String param) {
    if (isAnApplet) {
      return parentApplet.getParameter(param);
    } else {
      return "";
    }
  }
  
  public AppletContext getAppletContext() {
    if (isAnApplet) {
      return parentApplet.getAppletContext();
    } else {
      return null;
    }
  }

  public boolean substitutionsNeeded() {
    return bSubstitutionsNeeded;
  }

  /**
   * Returns null for a missing key. A bundle must be loaded, because a null sgsStrings is not
   * caught here.
   */
  public String getString(String key) {
    String sRet = null;
    try {
      sRet = sgsStrings.getString(key);
    } catch (MissingResourceException x) {
    }
    return sRet;
  }
  
  /**
   * The same lock object every time, so parsing and changeCurrentPanelPrivate can wait on each
   * other.
   */
  public Object getParseLock() {
    return parseLock;   
  }
  
  /**
   * Value-saver hook that loadScript calls for a separate saver; when this window is the saver it
   * is not called.
   */
  public void init (SmartGuideWindow sg) {
    // Over-ride if you don't like how these things are implemented
  }
  
  /////////////////////////////////////
  // TaskGuide Value Saver Implementation
  //
  // Which, of course, can be overwritten by implementing your own
  //  TaskGuideValueSaver.
  ////

  public boolean savedValuesExist() {
    boolean savedValuesExist = false;

    // The save file is the script name with its last extension replaced by ".sgd": "setup.sgs"
    // gives "setup.sgd" and "setup" gives "setup.sgd". In applets this is always false.
    String strFileName = getScriptFileName();
    if (strFileName.lastIndexOf(".") >= 0) {
      strFileName = strFileName.substring(0, strFileName.lastIndexOf("."));
    }
    strFileName = strFileName + ".sgd";
    File f = new File(strFileName);
    if (!isAnApplet()) {
      savedValuesExist = f.exists();
    } 
    return savedValuesExist;
  }
  
  /**
   * Overwrites the ".sgd" file with getState_2 output; does nothing in applets, and I/O errors are
   * printed, not thrown.
   */
  public void writeValues() {
    if (!isAnApplet()) {
      String strFileName = scriptFileName;
      if (strFileName.lastIndexOf(".") >= 0) {
	strFileName = strFileName.substring(0, strFileName.lastIndexOf("."));
      }
      strFileName = strFileName + ".sgd";
      String state = getState_2();
      try {
	File f = new File(strFileName);
	FileWriter fw = new FileWriter(f);
	fw.write(state);
	fw.close();
      } catch (IOException x) {
	System.err.println(x);
      }
    }
  }
  
  public void readValues() {
    // Uses the same file name rule as writeValues and savedValuesExist.
    String strFileName = scriptFileName;
    if (strFileName.lastIndexOf(".") >= 0) {
      strFileName = strFileName.substring(0, strFileName.lastIndexOf("."));
    }
    strFileName = strFileName + ".sgd";
    try {
      File f = new File(strFileName);
      // A missing file throws FileNotFoundException, an IOException, so the error is printed and
      // no state is restored.
      BufferedReader br = new BufferedReader(new FileReader(f));
      StringBuffer strBuff = new StringBuffer();
      String line = br.readLine();
      while (line != null) {
	strBuff.append(line);
	line = br.readLine();
      }
      // The file is deleted once read, so saved values are offered only once. Lines are joined
      // without separators. getState_2 encodes newlines inside values.
      br.close();
      f.delete();
      setState(strBuff.toString());
    } catch (IOException x) {
      System.err.println(x);
    }
  }
}
