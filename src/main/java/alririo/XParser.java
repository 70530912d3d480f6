package alririo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import java.nio.charset.Charset;
import java.nio.charset.MalformedInputException;

public class XParser
{

    public static final String COPYRIGHT = new String ("\n\n(C) Copyright Sample Software Ltd. 1997, 1998." +
                                                "  All rights reserved.\n\n");

    public static final String COMMENT_SYMBOL = ".*";
    public static final String BEGIN_TAG = "<";
    public static final String END_TAG = ">";
    public static final String END_MARKER = "/";
    public static final String QUOTE_MARK = "\"";
    public static final String EQUAL_SIGN = "=";
    public static final String BEGIN_COMMENT = "!--";
    public static final String END_COMMENT = "-->";
    public static final String CRLF = System.getProperty("line.separator");
    public static final String STRING_MARKER = "$";


    /**
     * inPanel field - true if currently working on a panel.
     */
    boolean bInPanel = false;

    boolean bInComment = false;

    /**
     * bParseAborted field - set when the parse cycle should stop.
     */
    volatile boolean bParseAborted = false;
    /**
     * bParsedThisAlready field - set when the panels of the current file were already parsed.
     */
    boolean bParsedThisAlready = false;

    /**
     * SmartGuideWindow.objects field.
     */
    Hashtable exitObjects;

    /**
     * bInPre field - true while inside a pre tag.
     */
    boolean bInPre = false;

    /**
     * listType field - keeps track of the current type of list being parsed (e.g. UL, OL,
     * TableElement, etc.).
     */
    String listType = "";

    /**
     * latestElements field - keeps track of nested lists, etc. This way we get the appropriate
     * parents and children.
     */
    Stack latestElements = new Stack();

    XElement extraEl;
    XElement lastEl;
    XCompoundElement compEl;
    XPanel newPanel;
    String panelString = "";
    String quickParsedFile = "";


    String tryFileName = "";
    /**
     * alririoWindow field - used to dereference the alririoWindow for default setting, etc.
     * @see alririo.SmartGuideWindow
     */
    SmartGuideWindow alririoWindow;


    int currentTabNumber;
    XElement pLastElement;
    XElement tempElement;

    int userData;


    /**
     * Creator for XParser
     * 
     * @param alririoWindow Reference to the parent class so the defaults can be gotten.
     */
    public XParser (SmartGuideWindow alririoWindow)
    {
        bParsedThisAlready = false;

        bParseAborted = false;

        // Store away the parent's reference first.
        this.alririoWindow = alririoWindow;
        // We'll need these before parsing starts, so go ahead and grab them.
        exitObjects = this.alririoWindow.objects();
    }  /* end of constructor */


    /**
     * parseFile method - main parse method for script files.
     * @param fileName Identifies full path of file
     */
    public void
    parseFile (String fileName, Vector vecElements, XPanel newPanel, Hashtable panels, XVariableSet variables,
               boolean stopAfterPanel)
    {

        String tempName = "";   // locale-specific file name
        String tempName2 = "";  // English file name

        if (fileName.trim().length() == 0)
            return; // do not parse empty script

        // First, see if there's a [!] as the first thing.
        boolean bRequired = false;

        // A leading "!" marks the script as required: only the exact name is tried, with none of
        // the locale, language or English fallbacks.
        if (fileName.startsWith("!"))
        {
            bRequired = true;
            fileName = fileName.substring("!".length());
        }

        // get the locale's country.
        String country = Locale.getDefault().getCountry();
        // The directory name is built from at most two country characters, e.g. language "de" and
        // country "DE" give "de_DE" plus the separator.
        if (country.length() > 2)
            country = country.substring(0, 2);

        String localeDirString = Locale.getDefault().getLanguage() + "_" + country + File.separator;
        String langDirString = Locale.getDefault().getLanguage() + File.separator;
        int index = 0;  // used for locating path separator from right end
        String partialName = "";

        index = fileName.lastIndexOf(File.separator);

        // With a path, the locale directory goes between the path and the file name, e.g.
        // "a/b.sgs" becomes "a/de_DE/b.sgs" and "a/en_US/b.sgs".
        if (index >= 0)
        {
            // now prepend our path strings to it
            String englishVersionofFilename = new String(fileName.substring(0, index + 1) + "en_US" + File.separator + fileName.substring(index + 1));
            String localeVersionofFilename = new String(fileName.substring(0, index + 1) + localeDirString + fileName.substring(index + 1));
            String languageVersionofFilename = new String(fileName.substring(0, index + 1) + langDirString + fileName.substring(index + 1));
            tempName2 = englishVersionofFilename;
            tempName = localeVersionofFilename;
            partialName = languageVersionofFilename;
        }  // end if ()
        else
        {
            // index is -1 here, so substring(index + 1) is the whole name.
            String englishVersionofFilename = new String("en_US" + File.separator + fileName.substring(index + 1));
            String localeVersionofFilename = new String(localeDirString + fileName);
            String languageVersionofFilename = new String(langDirString + fileName);
            tempName2 = englishVersionofFilename;
            tempName = localeVersionofFilename;
            partialName = languageVersionofFilename;
        }   // end else

        // A quick parse stops after the first panel; its name is kept so the later full parse of
        // the same String can reuse tryFileName.
        if (stopAfterPanel)
        {
            quickParsedFile = fileName; // remember the name (even if we can't find the file).
        }  /* endif */
        else
        {
            // Compared by reference, not content, so this branch runs only when the caller passes
            // the same String object that an earlier quick parse stored.
            if (quickParsedFile == fileName)
            {
                // Reuses the name that actually opened in the quick parse, so the full parse
                // starts from the file that was found before rather than the locale guess.
                tempName = tryFileName; 
                if (panels!= null && panels.size()>0 && !alririoWindow.substitutionsNeeded()){ 
                  // Panels from the quick parse are already in the table; this flag makes
                  // parseReader skip processTag until the first closing panel tag, so that panel
                  // is not built twice.
                  bParsedThisAlready = true; // if it can be, don't substitute again.
                }
            }
        }  /* endelse */

        if (bRequired)
            tryFileName = fileName; // go straight there.
        else
            tryFileName = tempName;

        // Lookup order for a non-required script: locale directory, language directory, the name
        // as given, then the English directory.
        Reader theReader = openScriptFile(tryFileName);

        if (theReader == null && !bRequired)
        {
            tryFileName = partialName;
            theReader = openScriptFile(partialName);

            if (theReader == null)
            {
                tryFileName = fileName; // open the exact passed-in name
                theReader = openScriptFile(fileName);
                if (theReader == null)
                {
                    tryFileName = tempName2; // open the English stuff
                    theReader = openScriptFile(tempName2);
                    if (theReader == null)
                    {
                        // Nothing opened; tryFileName is cleared so a later full parse does not
                        // reuse a stale name.
                        tryFileName = ""; 
                    }
                }
            }
        }

        // A script that can't be opened, required or not, ends here. The not-found panel is shown
        // only when a panel table was supplied and is still empty, so an earlier successful
        // script keeps its panels.
        if (theReader == null)
        {
            if (panels!= null && panels.size()==0)
            {
                // show script not found panel if there are no panels (and one was expected)
                parseString(SGFunctions.getScriptNotFoundSGML(fileName),
                        null, null, panels, variables);
            }
            return;
        }

        // ask reader to parse the passed-in file.
        int buttonCount = alririoWindow.buttons().size();
        int elementCount = vecElements == null ? 0 : vecElements.size();
        try
        {
            parseReader(theReader, vecElements, newPanel, panels, variables, stopAfterPanel);
        }
        catch(MalformedInputException e){
            alririoWindow.addOrReplaceAttribute("encoding","8859_1");
            alririoWindow.setEncoding("8859_1");
            // The retry opens the file afresh, since the reader that failed was already closed
            // inside parseReader. Guide buttons and elements that the failed pass added are
            // dropped, since the retry adds them again; panels are stored again by name.
            alririoWindow.buttons().setSize(buttonCount);
            if (vecElements != null)
                vecElements.setSize(elementCount);
            parseFile(bRequired ? "!" + fileName : fileName, vecElements, newPanel, panels, variables, stopAfterPanel); // change the encoding and try again
            return;
        }
        catch(IOException e)
        {
        }
        // A quick parse is allowed to find no panels; only a full parse that ends with an empty
        // table adds the no-panels panel.
        if (panels!= null && panels.size()==0 && !stopAfterPanel)
          parseString(SGFunctions.getNoPanelsSGML(fileName), null, null, panels, variables); // show no-panels panel if nothing was found (and one was expected)
        // Attempt to close the reader.
        try
        {
            // theReader is never null here: a script that fails to open has returned above.
            theReader.close();
        }
        catch(IOException e)
        {
        }

    }  /* end of parseFile method */


    /**
     * parseString method - parses a script held in a string.
     * @param aString to parse
     */
    public void
    parseString (String aString, Vector vecElements, XPanel newPanel, Hashtable panels, XVariableSet variables)
    {

        try
        {
            // Strings are never quick-parsed, so stopAfterPanel is always false here.
            parseReader(new StringReader(aString), vecElements, newPanel, panels, variables, false);
        }
        catch(IOException e)
        {
        }

    }  /* end of parseString method */


    /**
     * parseReader method - main parse method. All parsing goes through this method.
     * @param inputReader to be used to parse with
     */
    private synchronized void
    parseReader (Reader inputReader, Vector vecElements, XPanel newPanel, Hashtable panels, XVariableSet variables,
                 boolean stopAfterPanel)
                    throws IOException
    {
        // throw the newly opened file into a java.io.BufferedReader
        BufferedReader theBReader = new BufferedReader(inputReader);

        // Synchronized because the tag, panel and stack state live in fields shared by every call
        // on this parser.
        bInPanel = false; // Start out in a non-panel (will start at global level).
        // abortParse can set this from another thread; it is tested before each line and inside
        // the per-line loop.
        bParseAborted = false; // Initialize the variable so we can test it in the loop.

        tempElement = new XElement();
        tempElement.setVariableSet(alririoWindow.variables());
        tempElement.setObjectSet(alririoWindow.objects());
        tempElement.setParentWindow(alririoWindow);
        boolean bInTag = false;
        // Read once per parse, so a change to the window's setting takes effect only on the next
        // parse.
        boolean doSubstitutions = alririoWindow.substitutionsNeeded();

        // Set local variables
        XElement tempEl = null;
        String tempStr = "";
        StringBuffer strTag = new StringBuffer();
        StringBuffer strContent = new StringBuffer();
        // Clearing lastEl stops inline tags of this parse from being merged into rich text left
        // over from a previous parse.
        lastEl = null;

        while (true)
        {
            if (bParseAborted)
                return;

            // Loop thru, reading lines until end of file or end of parsing identifies.
            try
            {
                tempStr = theBReader.readLine();
            }  /* end of try */
            catch(MalformedInputException e){
                try
                {
                    theBReader.close();
                }
                catch(IOException er)
                {
                }
                throw e;
            }
            catch(IOException es)
            {
                try
                {
                    theBReader.close();
                }
                catch(IOException e)
                {
                }
                return;
            }
            if (tempStr == null)
                break; // done

            // if we are going to be substituting, and this object has substitutions in it.
            if(doSubstitutions){
                // Substitution runs on the raw line before comment and tag scanning, so a
                // substituted value may itself contain tags or comment markers.
                tempStr = doSubstitutions(tempStr);
            }

            String strLine = tempStr; // the line to be manipulated and analyzed

            // if we should skip this line, because it is a comment.
            if (strLine.trim().indexOf(COMMENT_SYMBOL) == 0)
            {
                strLine = "";
            }

            // keep empty lines inside pre text
            if (bInPre && strLine.length() == 0)
                strLine = " ";


            // One input line may hold several tags, comments and text runs; each pass consumes
            // part of strLine until nothing is left.
            while (strLine.length() > 0 && bParseAborted == false)
            {
                // Comment text, even across lines, is dropped up to and including the closing
                // "-->".
                if (bInComment)
                {
                    int pos = strLine.indexOf(END_COMMENT);
                    if (pos >= 0)
                    {
                        strLine = strLine.substring(pos + END_COMMENT.length());
                        bInComment = false;
                    }
                    else
                        strLine = ""; 	  		// finish up with this line, and try the next.
                }
                else if (bInTag)
                {
                    // A tag may span lines; its pieces are joined with single spaces in strTag
                    // until ">" is seen.
                    int posEndTag = strLine.indexOf(END_TAG);

                    if (posEndTag >= 0)
                    {
                        strTag.append(strLine.substring(0, posEndTag));   // add the rest of the string
                        strLine = strLine.substring(posEndTag + 1);   // strip off to the right of the ending tag mark
                        bInTag = false;


                        // The first word of the tag decides pre mode; a tag holding only spaces
                        // has none.
                        StringTokenizer stTag = new StringTokenizer(strTag.toString());
                        String strTheTag = stTag.hasMoreTokens() ? stTag.nextToken() : "";

                        if (strTheTag.equals("pre"))
                            bInPre = true;
                        else if (strTheTag.equals(END_MARKER + "pre"))
                            bInPre = false;
                    }  /* end of if substring is found */
                    else
                    {
                        strTag.append(strLine.trim()); // add the whole string since not found
                        strTag.append(' ');
                        strLine = "";
                    }  /* end of else for String not found */
                }
                else  		// not in tag or comment
                {
                    // Text before "<" belongs to the tag read before it and collects in strContent
                    // until the next tag starts.
                    int posStartTag = strLine.indexOf(BEGIN_TAG);

                    if (posStartTag >= 0)
                    {
                        if (posStartTag > 0)
                        {
                            if (strContent.length() > 0)
                            {
                                // Pieces of text are joined with line breaks inside pre and with
                                // single spaces elsewhere; pre text is also not trimmed.
                                if (bInPre)
                                    strContent.append(CRLF);
                                else
                                    strContent.append(" ");
                            }

                            if (bInPre)
                                strContent.append(strLine.substring(0, posStartTag));
                            else
                                strContent.append(strLine.substring(0, posStartTag).trim());
                        }

                        strLine = strLine.substring(posStartTag + BEGIN_TAG.length());	    // go to next one
                        // "<!--" opens a comment instead of a tag, so the pending tag stays
                        // unprocessed until a real tag begins.
                        if (strLine.startsWith(BEGIN_COMMENT))   // got comment?
                        {
                            bInComment = true;
                            strLine = strLine.substring(BEGIN_COMMENT.length());
                        }
                        else
                        {
                            // the previous tag is processed together with the text that followed it
                            bInTag = true; 
                            // strTag is still empty at the very first tag, so processTag gets an
                            // empty tag and returns null.
                            String passedInTag = new String(strTag);
                            // While panels from a quick parse are skipped, the closing panel tag
                            // turns normal processing back on for the rest of the file.
                            if (bParsedThisAlready==false) tempEl = processTag(passedInTag, strContent.toString(), newPanel, panels, variables);
                            else if (passedInTag.startsWith( (END_MARKER + "panel")))
                                bParsedThisAlready=false;
                            // In a quick parse the reader is closed after the first closing panel;
                            // the next readLine then throws and parseReader returns.
                            if(stopAfterPanel && passedInTag.startsWith( (END_MARKER + "panel"))){
                                strLine = "";
                                try
                                {
                                    theBReader.close();
                                }
                                catch(IOException e)
                                {
                                }
                            }
                            if (tempEl != null)
                            {
                                addElement(tempEl, vecElements, newPanel, panels);
                                tempEl = null;
                            }
                            // Both buffers are cleared together, so text always belongs to the
                            // most recent tag only.
                            strTag.setLength(0); // start from the beginning
                            strContent.setLength(0); // start from the beginning
                        }  /* end of else for start of comment tag */
                    }  /* end of if substring is found */

                    // it's just plain text
                    else
                    {
                        if (strContent.length() > 0)
                        {
                            if (bInPre)
                                strContent.append(CRLF);
                            else
                                strContent.append(" ");
                        }

                        if (bInPre)
                            strContent.append(strLine);
                        else
                            strContent.append(strLine.trim()); // add the whole string since not found
                        strLine = "";
                    }  /* end of else for String not found */
                }  /* end of else for not being in a tag  */
            }
            // end while loop
        }

        // The last tag in the input has no following "<", so it is processed here with whatever
        // text is left.
        if (strTag.length() > 0)
        {
            tempEl = processTag(strTag.toString(), strContent.toString(), newPanel, panels, variables);
            if (tempEl != null)
            {
                addElement(tempEl, vecElements, newPanel, panels);
                tempEl = null;
            }
        }

        try
        {
            theBReader.close();

            // Closing the buffer normally closes the wrapped reader too; the second close is
            // guarded like the first.
            inputReader.close();
        }
        catch(IOException e)
        {
        }
    }  /* end of parseReader method */



    /**
     * ProcessTag method - processes the input tag, and generates the appropriate class
     * @param strTagBuf to be interpreted
     * @return Element of correct subclass of the found tag, if found.
     */
    private XElement
    processTag (String strTagBuf, String strContent, XPanel newPanel, Hashtable panels, XVariableSet variables)
    {
        extraEl = null;
        // Start looking for processable tags.
        if (strTagBuf.trim().equals("") || strTagBuf.trim().equals("/"))
            return null; 	  		// ignore this tag

        tempElement = new XElement();
        tempElement.setVariableSet(alririoWindow.variables());
        tempElement.setObjectSet(alririoWindow.objects());
        tempElement.setParentWindow(alririoWindow);
        // The text is what followed the tag in the script, not text inside a matching pair.
        tempElement.setText(strContent); // set the content that came after the tag in XElement class

        // Code for handling tag attributes.
        XAttribute tempAtt = new XAttribute();
        int posSpace = 0;
        int startPos = 0;
        String strLine = "";

        // A leading "/" marks a closing tag; the name stored afterwards never includes the slash.
        if (strTagBuf.startsWith("/"))
        { // end element
            tempElement.setIsEndingElement(true);
            strTagBuf = strTagBuf.substring(1);	  		// get rid of end marker, dealt with it.
        }  /* end of if start is END_MARKER  */


        // Get the Name of the tag by finding the first space.
        posSpace = strTagBuf.indexOf(" ");

        // A single trailing space, as added when a tag spans lines, counts as having no
        // attributes.
        if (posSpace == -1 || posSpace == strTagBuf.length() - 1)
        { 	  			// does not have any attributes
            tempElement.setName(strTagBuf.trim()); // may be whole string if no attribute or a space at the end of
            //     the string.
            strLine = "";
        }
        else
        { 	  		// has at least one attribute passed in.
            tempElement.setName(strTagBuf.substring(0, posSpace)); //Tag name is before space
            strLine = strTagBuf.substring(posSpace + 1).trim(); // remaining is attributes
        }
        
        // loop thru till the line is empty.
        while(strLine.length() > 0)
        {
            String attrName;
            String attrVal;
            String tempLine;

            // Look for a space in the line.
            posSpace = strLine.indexOf(" ");

            // if a space was not found, we must have reached the end of the string, so fake one.
            if (posSpace == -1)
            {
                posSpace = strLine.length();
                strLine += " ";
            }  /* end of if a space found */

            // Check for an equal sign before the space on the line.
            if (strLine.substring(0, posSpace).indexOf(EQUAL_SIGN) >= 0)
            { 	  			// there is an equal sign.
                // set the name to the contents between the start of string, and before the equals sign.
                attrName = strLine.substring(0, strLine.substring(0, posSpace).indexOf(EQUAL_SIGN));

                // Set the attribute from what is to end of string.
                tempLine = strLine.substring(strLine.substring(0, posSpace).indexOf(EQUAL_SIGN) + 1);

                // if this is a quoted string.
                if (tempLine.substring(0, 1).equals(QUOTE_MARK))
                {
                    startPos = 0;
                    // Look for quote at end, after the first quote.
                    posSpace = tempLine.indexOf(QUOTE_MARK, startPos + 1);
                    if (posSpace == -1)
                    {
                        attrVal = tempLine.trim();
                        strLine = "";
                    }
                    else
                    {
                        attrVal = tempLine.substring(startPos + 1, posSpace); // remove the quotes and set the value.

                        if (posSpace == tempLine.length() - 1)
                            strLine = ""; /* end of if posSpace is at the end of the string */


                        else
                        {
                            int posAfterParm = SGFunctions.strIndexOfAnyBut(tempLine, " ", posSpace + 1);
                            if (posAfterParm == -1)
                                strLine = "";
                            else
                                strLine = tempLine.substring(posAfterParm).trim(); // remove the rest of white space.
                        }  /* end of else for posSpace not at the end */
                    }  /* end of else for no end quote found */
                }  /* end of if quoted string */

                else
                { 	  		// else it is not quoted , find the space one.
                    posSpace = tempLine.indexOf(" ");
                    if (posSpace == -1)
                    {
                        attrVal = tempLine.trim();
                        strLine = "";
                    }
                    else
                    {
                        attrVal = tempLine.substring(0, posSpace);

                        if (posSpace == tempLine.length() - 1)
                            strLine = ""; /* end of if posSpace is at the end of the string */

                        else
                        {
                            // The value is followed by a space here, and the trailing space added
                            // above is never reached in this branch, so a non-blank character
                            // follows.
                            int posAfterParm = SGFunctions.strIndexOfAnyBut(tempLine, " ", posSpace + 1);
                            strLine = tempLine.substring(posAfterParm).trim(); // remove the rest of white space.
                        }  /* end of else for posSpace not at the end */
                    }  /* end of else for no space found */
                }  /* end of else not quoted getting attribute value */
            }  /* end of if () */
            else	  		// no equals sign is on the line.
            {
                // An attribute without "=" is stored with an empty value, e.g. list-box in a
                // select tag.
                attrName = strLine.substring(0, posSpace);
                attrVal = "";
                if (posSpace == strLine.length() - 1)
                    strLine = ""; /* end of if posSpace is at the end of the string */

                else
                    strLine = strLine.substring(SGFunctions.strIndexOfAnyBut(strLine, " ", posSpace + 1)).trim();
            }  /* end of else for no equals sign */


            // if there is a parameter, add it.
            if (attrName.length() > 0)
            {
                // Old attribute names are mapped to current ones before storing, so later code
                // only has to look for the current names.
                attrName = convertAliases(attrName);

                tempAtt.setName(attrName);
                tempAtt.setValue(attrVal);
                // Adding or replacing means a repeated attribute keeps only its last value.
                tempElement.addOrReplaceAttribute(tempAtt);
            }// end line is not empty continuation

            // A fresh attribute object each time, since the previous one now belongs to the
            // element.
            tempAtt = new XAttribute();
        }  /* end while more tag to parse */

        // Did we find a tag name?
        if (tempElement.name().length() == 0)
            return null;

        // Create the Element (if it's a processable tag), depending on what it is.
        XElement retElement = newElement(tempElement, newPanel, panels, variables);

        return retElement;
    }  /* end of processTag  method */


    /**
     * newElement method - creates the element for a parsed tag, or applies the tag to the
     * window, panel or variables.
     */
    private XElement
    newElement (XElement tempEl, XPanel panel, Hashtable panels, XVariableSet variables)
    {

        XElement retEl = null; // initialize this to null

        // An option tag is handled as a list item from here on.
        if (tempEl.name().equals("option"))
            tempEl.setName("li");

        if (tempEl.name().equals("alririo"))
        {
            // add the attributes into the window.
            alririoWindow.copyAttributes(tempEl.attributeSet());
        }
        else if (tempEl.name().equals("variable"))
        {

            // if this is an ending tag, nothing to be done, since there are no child tags.
            if (!tempEl.isEndingElement())
            {
                String varName = ""; 
                String varValue = "";
                String varInit = "";
                String varType = "";

                if (tempEl.attributeExists("name"))
                {
                    varName = tempEl.attributeValue("name");
                }

                // The init attribute wins; without it the text after the tag is the initial value.
                if (tempEl.attributeExists("init"))
                {
                    varInit = tempEl.attributeValue("init");
                }
                else
                {
                    varInit = tempEl.text();
                }
                if (tempEl.attributeExists("type"))
                {
                    varType = tempEl.attributeValue("type");
                }
                // A variable without a name, or parsed with no variable set, is ignored.
                if ((varName.length() > 0) && (variables != null))
                {
                    // have our variable name.
                    varValue = SGFunctions.valueFromExit(varInit, variables, exitObjects);
                    // Create/change the variable option that we just found.
                    // and dereference the value.
                    XVariableInterface tempVar = variables.lookup(varName, varType);

                    tempVar.setValue(varValue);
                    if (tempVar instanceof XVariable)
                    {
                        ((XVariable)tempVar).processAttributes(tempEl.attributeSet(), variables, exitObjects);
                    }
                }
            } // end tag is not an ending element
        }
        else
            if (tempEl.name().equals("panel"))
            {
                // if this is being run from a runPanel command.
                if (panel != null)
                    return null;
                if (panels == null)
                    return null;
                // Rich text merging does not carry across a panel boundary.
                lastEl = null;
                if (tempEl.isEndingElement())
                {
                    if (newPanel != null)
                    {
                        // pop off all unclosed (sub)elements into the panel.
                        while (latestElements.size() > 0)
                        {
                            XCompoundElement tempCompEl = (XCompoundElement)latestElements.pop();
                            // see if there are more items in stack
                            if (latestElements.size() > 0)
                            { 	  		// put this into the next subgroup in the stack
                                ((XCompoundElement)latestElements.peek()).addElement(tempCompEl);
                            }  /* end of if there are more items */

                            // if this is the end of the panel.
                            else
                                newPanel.addElement(tempCompEl); // put me into the panel
                        }  /* end of while more elements */

                        // A panel without a name is dropped: it is not put in the table or shown
                        // in tab or table of contents.
                        if (newPanel.name().trim().length() > 0)
                        {
                            // Tab numbers rise in the order panels are completed;
                            // resetCurrentTabNumber starts them again at zero.
                            newPanel.setTabNumber(currentTabNumber++);
                            panels.put(newPanel.name(), newPanel);
                            // The first stored panel becomes the current one only if the window
                            // has none yet.
                            if (alririoWindow.currentPanel == null) {
                              alririoWindow.currentPanel = newPanel;
                            }
                            if (alririoWindow.tabPanel != null)
                                alririoWindow.tabPanel.addPanel(newPanel);
                            if (alririoWindow.toc != null)
                                alririoWindow.toc.addPanel(newPanel);

                        }  /* end of setting a name */
                        bInPanel = false;
                        // These assignments change only the parameter, not the newPanel field,
                        // which still refers to the finished panel.
                        newPanel = null;
                        lastEl = null;
                    }  /* end of if I have been working on a panel */
                }  /* end of if ending element */
                else
                {
                    lastEl = null;
                    // A new panel tag while a panel is open finishes the open panel first, as a
                    // closing tag would.
                    if (newPanel != null)
                    {
                        while (latestElements.size() > 0)
                        {
                            XCompoundElement tempCompEl = (XCompoundElement)latestElements.pop();
                            // see if there are more items in stack
                            if (latestElements.size() > 0)
                            	((XCompoundElement)latestElements.peek()).addElement(tempCompEl);
                            
                            else                            
                            	newPanel.addElement(tempCompEl); // put me into the panel

                        }  /* end of while more elements */

                        if (newPanel.name().trim().length() > 0)
                        {
                            // The open panel's title comes from its own title, then the window
                            // title, then the driver banner; this default is set only on this
                            // path, not when a closing panel tag ends the panel.
                            String strTitle=new String();
                            if (newPanel.attributeExists("title"))
                                strTitle = newPanel.attributeValue("title");
                            else if (alririoWindow.attributeExists("title"))
                                strTitle = alririoWindow.attributeValue("title");
                            else strTitle = SGFunctions.getDriverBanner();
                            newPanel.addOrReplaceAttribute("title", strTitle);
                                                    
                            newPanel.setTabNumber(currentTabNumber++);
                            panels.put(newPanel.name(), newPanel);
                            if (alririoWindow.currentPanel == null) {
                              alririoWindow.currentPanel = newPanel;
                            }
                            if (alririoWindow.tabPanel != null)
                                alririoWindow.tabPanel.addPanel(newPanel);
                            if (alririoWindow.toc != null)
                                alririoWindow.toc.addPanel(newPanel);

                        }  // end if () - if panel has a name
                    }  // end if () - if I have been working on a panel
                    // Attributes of the panel tag go into the new panel.
                    newPanel = new XPanel(tempEl);
                    bInPanel = true;
                }
            }

            else
                if (tempEl.name().equals("title"))
                { 			// defining the title of the window or panel
                    if (!tempEl.isEndingElement())
                    { // starting tag
                        // The title goes to the given panel, else the panel being built, else the
                        // window.
                        if (panel != null)
                            panel.addOrReplaceAttribute("title", tempEl.text());
                        else if (bInPanel)
                            newPanel.addOrReplaceAttribute("title", tempEl.text());
                        else
                            alririoWindow.addOrReplaceAttribute("title", tempEl.text());
                    }
                    else
                    { 			// ending tag
                        // Text after a closing tag is not lost: inside a panel it is added to the
                        // contents as a new paragraph, outside it becomes a rich text paragraph.
                        if (tempEl.text().trim().length() > 0)
                        {
                            if (bInPanel)
                                newPanel.addToContents("<p>" + tempEl.text()); /* handle conversion later */
                            else
                            {
                            	tempEl.setName("p"); // convert to p
                            	tempEl.setIsEndingElement(false);
                                compEl = new XRichTextElement(tempEl);
                                compEl.addElement(tempEl);
                                retEl = compEl;
                            }  /* end of if */
                        }
                    }  /* end of else for ending tag */
                }
                // tag ends with -button
                else
                    if (tempEl.name().endsWith("-button"))
                    {
                        if (!tempEl.isEndingElement())
                        {
                        	if(panel != null) {
                                // A button tag both sets an attribute named after the tag, with
                                // the tag text as value, and is kept in the button list.
                                panel.addOrReplaceAttribute(tempEl.name(), tempEl.text());
                                panel.buttons().addElement(tempEl);
                            }
                            else if (bInPanel) {
                                newPanel.addOrReplaceAttribute(tempEl.name(), tempEl.text());
                                newPanel.buttons().addElement(tempEl);
                            }
                            else {
                                alririoWindow.addOrReplaceAttribute(tempEl.name(), tempEl.text());
                                alririoWindow.buttons().addElement(tempEl);
                            }  /* endif */
                        }
                        else
                        { 			// this is an ending tag
                            if (tempEl.text().trim().length() > 0)
                            {
                            	if (bInPanel)
                                    newPanel.addToContents("<p>" + tempEl.text());
                                else
                                {
                                    tempEl.setName("p"); // convert to p
                                    tempEl.setIsEndingElement(false);
                                    compEl = new XRichTextElement(tempEl);
                                    compEl.addElement(tempEl); // put me into the element
                                    retEl = compEl;
                                }  /* end of if */
                            }  /* end of if in a button tag. */
                        }
                    }  /* end of if tag is -button. */
                    else
                        if (tempEl.name().equals("editlist"))
                        {
                            if (!tempEl.isEndingElement())
                            {
                                if (tempEl.attributeExists("name"))
                                {
                                    if (variables != null)
                                    {
                                        String strName = tempEl.attributeValue("name");
                                        // if the editlist exists
                                        if (variables.variableExists(strName))
                                        {
                                            XVariableInterface backVar = variables.variableWithKey(strName);

                                            if (backVar instanceof XEditListElement)
                                            { // edit list found
                                                // An existing edit list element is returned only
                                                // when not building a new panel; inside a panel
                                                // being built, only the tag text goes into the
                                                // contents.
                                                if (panel != null || panels == null || !bInPanel)
                                                {
                                                    if (backVar instanceof XEditListElement)
                                                        retEl = (XEditListElement)backVar;
                                                } // end if for new panel
                                                else
                                                newPanel.addToContents(tempEl.toString());
                                            }
                                            else
                                            { // else this name is used by another object
                                                XEditListElement tempED = new XEditListElement(tempEl);
                                                tempED.setVarName(strName);
                                                tempED.setType("editlist");
                                                tempED.setValue(backVar.value());
                                                if (variables != null)
                                                    variables.addOrReplaceVariable(tempED);

                                                if (panel == null && panels != null && bInPanel)
                                                    newPanel.addToContents(tempEl.toString());
                                            } // end name set to another object
                                        }
                                        else
                                        { // a new editlist variable
                                            XEditListElement tempED = new XEditListElement(tempEl);
                                            tempED.setVarName(strName);
                                            tempED.setType("editlist");
                                            if (variables != null)
                                                variables.addOrReplaceVariable(tempED);

                                            if (panel == null && panels != null && bInPanel)
                                                newPanel.addToContents(tempEl.toString());
                                        }
                                    }
                                }
                            }
                            else
                            { 			// this is an ending tag
                                if (tempEl.text().trim().length() > 0)
                                {
                                    if (bInPanel)
                                        newPanel.addToContents("<p>" + tempEl.text());
                                    else
                                    {
                                    	tempEl.setName("p"); // convert to p
                                        tempEl.setIsEndingElement(false);
                                        compEl = new XRichTextElement(tempEl);
                                        compEl.addElement(tempEl);// put me into the element
                                        retEl = compEl;
                                    }  /* end of if */
                                }  /* end of if in a editlist tag */
                            }
                        }
                        // add the current tag to the contents of the panel being parsed.
                        else
                            if (panel == null && panels != null)
                            {
                              if (bInPanel) newPanel.addToContents(tempEl.toString());
                            }
                        else if (tempEl.name().equals("dataentry"))
                        {
                            if (!tempEl.isEndingElement())
                            {
                                retEl = new XEntryElement(tempEl);
                            }
                            else
                                if (tempEl.text().trim().length() > 0)
                                {
                                    tempEl.setName("p"); 	 	// convert to p
                                    tempEl.setIsEndingElement(false);
                                    compEl = new XRichTextElement(tempEl);
                                    compEl.addElement(tempEl);
                                    retEl = compEl;
                                }  /* end of is ending tag with text. */
                        }
                        else
                            if (tempEl.name().equals("checkbox"))
                            { // checkboxes
                                if (!tempEl.isEndingElement())
                                {
                                    retEl = new XCheckElement(tempEl);
                                }
                                else
                                    if (tempEl.text().trim().length() > 0)
                                    {
                                        tempEl.setName("p"); // convert to p
                                        tempEl.setIsEndingElement(false);
                                        compEl = new XRichTextElement(tempEl);
                                        compEl.addElement(tempEl); // put me into the element
                                        retEl = compEl;
                                    }  /* end of is ending tag with text. */
                            }
                            // file field
                            else if (tempEl.name().equals("file-field"))
                            {
                                if (!tempEl.isEndingElement())
                                {
                                    retEl = new XFileFieldElement(tempEl);
                                }
                                else
                                    if (tempEl.text().trim().length() > 0)
                                    {
                                        tempEl.setName("p"); 	 	// convert to p
                                        tempEl.setIsEndingElement(false);
                                        compEl = new XRichTextElement(tempEl);
                                        compEl.addElement(tempEl);
                                        retEl = compEl;
                                    }  /* end of is ending tag with text. */
                            }
                            else if (tempEl.name().equals("img"))
                            {			// image objects
                                if (!tempEl.isEndingElement())
                                    retEl = new XImageElement(tempEl);
                                else if (tempEl.text().trim().length() > 0)
                                {
                                    tempEl.setName("p"); 	 	// convert to p
                                    tempEl.setIsEndingElement(false);
                                    compEl = new XRichTextElement(tempEl);
                                    compEl.addElement(tempEl); // put me into the element
                                    retEl = compEl;
                                }  /* end of if */

                            }			// image tag.
                            else if (tempEl.name().equals("plug-in")) {			// plug-in objects
                                if (!tempEl.isEndingElement()) {
                                    String tempStr = new String();
                                    XClassLoader myLoader = null; // class loader for plug ins
                                    Class newObject = null;	  	// class object

                                    // A plug-in without a class name creates nothing.
                                    if (tempEl.attributeExists("class-name")) {
                                        myLoader = new XClassLoader();
                                        tempStr = tempEl.attributeValue("class-name");

                                        newObject = null;
                                        try {
                                            newObject = myLoader.loadClass(tempStr);
                                        }
                                        catch (java.lang.ClassNotFoundException ex) {
                                              System.err.println(ex);
                                        }

                                        if (newObject != null) { // go no further if class not found
                                            try {
                                                Object whichObj = newObject.newInstance();
                                                // A compound plug-in holds the following elements
                                                // until its closing tag, like the list tags below.
                                                if (whichObj instanceof XCompoundElement) { // a plug in holding child elements
                                                    XCompoundElement newEl = (XCompoundElement)whichObj;
                                                    newEl.copyElementInfo(tempEl);
                                                    latestElements.push(newEl); // add it to the stack of elements.  
                                                    lastEl = null;
                                                }
                                                else if (whichObj instanceof XElement) { // a plug in object
                                                 	retEl = (XElement)whichObj;
                                                    retEl.copyElementInfo(tempEl);
                                                }
                                            }
                                            catch(java.lang.IllegalAccessException ex1) {
                                                    System.err.println(ex1);
                                            	}
                                            catch(java.lang.InstantiationException ex2) {
                                                    System.err.println(ex2);
                                            }
                                        }
                                    }
                                }
                                else { // element is ending
                                    // The closing tag pops only a plug-in on top of the stack, so
                                    // an unclosed list inside it stays open.
                                    if (latestElements.size() > 0) {
                                        if(((XElement)latestElements.peek()).name().equals("plug-in"))	retEl = (XElement)latestElements.pop();
                                    }
                                    if (tempEl.text().trim().length() > 0) {
                                        tempEl.setName("p"); 	 	// convert to p
                                        tempEl.setIsEndingElement(false);
                                        compEl = new XRichTextElement(tempEl);
                                        compEl.addElement(tempEl); // put me into the element
                                        // When text follows the closing tag, the paragraph
                                        // is placed after the popped plug-in.
                                        if (retEl == null) retEl = compEl; else extraEl = compEl;
                                    }  /* end of if */
                                }		// tag ends
                            }			// plug-in
                            else if (tempEl.name().equals("dynamic")) {
                                if (!tempEl.isEndingElement())
                                    retEl = new XDynamicElement(tempEl);
                                
                                else if (tempEl.text().trim().length() > 0) // end tag with text in element
                                {
                                    tempEl.setName("p"); 	 	// convert to p
                                    tempEl.setIsEndingElement(false);
                                    compEl = new XRichTextElement(tempEl);
                                    compEl.addElement(tempEl); // put me into the element
                                    retEl = compEl;
                                }  
                            }
                            // handle list types next

                            else
                                if (tempEl.name().equals("sl") ||
                                    tempEl.name().equals("ol") ||

                                    tempEl.name().equals("ul") ||
                                    tempEl.name().equals("al") ||

                                    tempEl.name().equals("select") ||
                                    tempEl.name().equals("group") ||
                                    tempEl.name().equals("table"))
                                {			// lists
                                    if (!tempEl.isEndingElement())
                                    { 			// if tag that is starting.
                                        if (tempEl.name().equals("sl"))
                                        {
                                            compEl = new XTextListElement(tempEl);
                                        }
                                        else if (tempEl.name().equals("ol"))
                                        {
                                            compEl = new XOrderedListElement(tempEl);
                                        }
                                        else if (tempEl.name().equals("ul"))
                                        {
                                            compEl = new XUnorderedListElement(tempEl);
                                        }
                                        else if (tempEl.name().equals("al"))
                                        {
                                            compEl = new XActionListElement(tempEl);
                                        }
                                        // else if the table tag
                                        else if (tempEl.name().equals("table"))
                                        {
                                            compEl = new XTableElement(tempEl);
                                        }
                                        // else if the group tag
                                        else if (tempEl.name().equals("group"))
                                        {
                                            compEl = new XGroupElement(tempEl);
                                        }
                                        // else if the select tag
                                        else if (tempEl.name().equals("select"))
                                        {
                                            // select becomes a list box, combo box or spin box by
                                            // the first flag found in that order, else a select
                                            // list.
                                            if (tempEl.attributeExists("list-box"))
								               compEl = new XListBoxElement(tempEl);
					                    	else if ((tempEl.attributeExists("combo-box")))
								               compEl = new XComboBoxElement(tempEl);

					                    	else if ((tempEl.attributeExists("spin-box")))
								               compEl = new XSpinBoxElement(tempEl);
								            else   
								               compEl = new XSelectListElement(tempEl);
                                        }
                                        // Now push the one just created.
                                        latestElements.push(compEl); // add it to the stack of elements.
                                        // The first inline tag after a list start begins new rich
                                        // text rather than extending the text before the list.
                                        lastEl = null;
                                    }
                                    else
                                    { 			// this is an ending tag.
                                        if (latestElements.size() > 0)
                                        {
                                        	// The closing tag pops whatever is on top, whatever
                                        	// its type; addElement then puts it into the next open
                                        	// list or the panel.
                                        	retEl = (XElement)latestElements.pop(); // get last element created.
                                        }
                                        // text after the ending tag is placed after the list.
                                        if (tempEl.text().trim().length() > 0)
                                        {
                                        	tempEl.setName("p"); 	 	// convert to p
                                        	tempEl.setIsEndingElement(false);
                                            compEl = new XRichTextElement(tempEl);
                                            compEl.addElement(tempEl); // put me into the element
                                            if (retEl == null) retEl = compEl; else extraEl = compEl;
                                        }  /* end of if */
                                    }
                                }  /* end of lists */

                            	else
                                    if (tempEl.isEndingElement() && (
                                        tempEl.name().equals("td") ||
                                        tempEl.name().equals("tr") ||
                                        tempEl.name().equals("th")))
                                    {
                                        // ending cell, row and header tags create no element.
                                    }
                                    else
                                        if (tempEl.name().equals("b") ||
                                            tempEl.name().equals("i") ||
                                            tempEl.name().equals("tt") ||
                                            tempEl.name().equals("u") ||
                                            tempEl.name().equals("a") ||
                                            tempEl.name().equals("img") ||
                                            tempEl.name().equals("p") ||
                                            tempEl.name().equals("br") ||
                                            tempEl.name().equals("pre") ||
                                            tempEl.name().equals("li") ||
                                            tempEl.name().equals("td") ||
                                            tempEl.name().equals("tr") ||
                                            tempEl.name().equals("th"))
                                        { // just a tag to be committed. Add it to the stream at this point.
                                            // Inline tags such as b, i, a and br extend the
                                            // preceding rich text; p, td, tr, th, pre and li
                                            // always start a new block.
                                            if (lastEl != null && (lastEl instanceof XRichTextElement) &&
                                                !tempEl.name().equals("p") &&
                                                !tempEl.name().equals("td") &&
                                                !tempEl.name().equals("tr") &&
                                                !tempEl.name().equals("th") &&
                                                !tempEl.name().equals("pre") &&
                                                !tempEl.name().equals("li"))
                                            {
                                                ((XRichTextElement)lastEl).addElement(tempEl); // put me into the element
                                                retEl = null;
                                            }  /* end of if */
                                            else if (!tempEl.isEndingElement())
                                            {
                                                compEl = new XRichTextElement(tempEl);
                                                compEl.addElement(tempEl); // put me into the element
                                                retEl = compEl;
                                            }
                                            else retEl = null; 	// don't make ending tags their own richtext objects
                                        }
                                        else
                                            if (tempEl.name().equals("current-panel") ||
                                                tempEl.name().equals("viewed-panel"))
                                            {			// status panel information
                                                retEl = tempEl;
                                            }
                                            else
                                            {
                                                // unknown tag; inside a plug-in tag it is passed on unchanged.
                                                if (latestElements.size() > 0 &&
                                                    ((XElement)latestElements.peek()).name().equals("plug-in"))
                                                {
                                                }
                                                else
                                                { // short term kluge, but better than nothing.
                                                    String unknownTag = SGFunctions.getTranslatedString("UNKNOWN_TAG");
                                                    // Only the text before the first "<" of the
                                                    // translated message is used as a marker, so a tag
                                                    // already marked as unknown is not marked again.
                                                    unknownTag = unknownTag.substring(0,unknownTag.indexOf("<"));
                                                    if (tempEl.text().indexOf(unknownTag)==-1){
                                                    	// The message with the tag name filled in is put
                                                    	// before the text, and its angle brackets are
                                                    	// escaped so they show as text.
                                                    	tempEl.setText(SGFunctions.strChange(
                                                        SGFunctions.strChange(
                                                        SGFunctions.strChange(SGFunctions.getTranslatedString("UNKNOWN_TAG"),"{1}",tempEl.name())+tempEl.text(),BEGIN_TAG,"&lt;"),
                                                        END_TAG,"&gt;"));
                                                    }
                                                }  /* end of if */
                                                // An unknown tag is returned as a plain element so
                                                // its text is still shown.
                                                retEl = tempEl;
                                            }

        return retEl;

    }  /* end of newElement  method */



    /**
     * Destination order: the open list on top of the stack, the given panel, the panel being
     * built, then the vector; with none of these the element is dropped.
     */
    private void
    addElement (XElement anEl, Vector vecElements, XPanel panel, Hashtable panels)
    {
        // if a real element was created.
        if(anEl != null){
            // if element is part of a larger element, add it to that element
            if(latestElements.size() > 0)  ((XCompoundElement)latestElements.peek()).addElement(anEl);
            else if(panel != null)     panel.addElement(anEl);
            else if(bInPanel && panels!= null)    newPanel.addElement(anEl);
            else if(vecElements == null) return;
            else vecElements.addElement(anEl);
            // The element just placed becomes lastEl, so inline tags that follow can join it if it
            // is rich text.
            lastEl = anEl;
        }
        // extraEl is placed after anEl by the same rules, but the early return at null vecElements
        // also skips it.
        if(extraEl != null){
            if(latestElements.size() > 0)  ((XCompoundElement)latestElements.peek()).addElement(extraEl);
            else if(panel != null)     panel.addElement(extraEl);
            else if(bInPanel && panels!= null)    newPanel.addElement(extraEl);
            else if(vecElements == null) return;
            else vecElements.addElement(extraEl);
            lastEl = extraEl;
        }
    } /* end addElement */

    /**
    * abortParse method - is called by an external object to abort the
    *					     parse cycle.
    */
    public void abortParse(){
       // Takes effect at the next line or inner loop pass; the tag in progress finishes first.
       bParseAborted = true;
    } /* end of abortParse method */



    /**
     * convertAliases method - fixes up aliases.
     * @param parmName is the name of the parameter to be checked
     * @return corrected name of parameter
     */
    private String
    convertAliases (String parmName)
    {
        // if the passed in parameter is an alias, use the current name.

        if (parmName.equals("previous"))
          parmName = "back";

        else if (parmName.equals("enable-previous"))
          parmName = "enable-back";
        
        else if (parmName.equals("disable-previous"))
          parmName = "disable-back";
        
        else if (parmName.equals("show-previous"))
          parmName = "show-back";
          
        else if (parmName.equals("hide-previous"))
          parmName = "hide-back";
          
        else if (parmName.equals("enable-done"))
          parmName = "enable-cancel";

        else if (parmName.equals("disable-done"))
          parmName = "disable-cancel";
        
        else if (parmName.equals("show-done"))
          parmName = "show-cancel";
          
        else if (parmName.equals("hide-done"))
          parmName = "hide-cancel";

        else if (parmName.equals("not-in-notebook"))
          parmName = "not-in-toc";
          
        else if (parmName.equals("in-notebook"))
          parmName = "in-toc";
          
        else if (parmName.equals("tab-image-file"))
          parmName = "toc-image-file";
		 else if (parmName.equals("tab-title"))
		 	parmName = "toc-title";
		 else if (parmName.equals("format"))
          parmName = "type";
    
        return parmName;

    }// end of convertAliases method

    /**
     * doSubstitutions method - replaces string enclosed with $'s as variable substitutions.
     * Only used when substitutions are needed.
     * @param aString is the String to be analyzed.
     * @return String of input line after all substitutions have been made.
     */
    private String
    doSubstitutions (String aString)
    {

        StringBuffer s = new StringBuffer();
        int oldIndex = 0;
        int currentIndex = 0;
        int markerLength = STRING_MARKER.length();
        String theKey;
        String theValue;

        // get the first place in this line that has a string marker.
        currentIndex = aString.indexOf(STRING_MARKER);

        while (currentIndex >= 0)
        {
            // append the containing string to the output.
            if (currentIndex > oldIndex)
            {
                s.append(aString.substring(oldIndex, currentIndex));
            }

            // look for another marker (to delimit our key).
            oldIndex = currentIndex;
            // The search resumes after the opening marker so "$$" is read as an empty key.
            currentIndex = aString.indexOf(STRING_MARKER, oldIndex + markerLength);

            if (currentIndex == -1)
            { 			// didn't find it, so can't substitute.
                // A lone marker is kept as text with the rest of the line, e.g. "cost $5" stays
                // unchanged.
                s.append(aString.substring(oldIndex));
                oldIndex = -1; // flag that the rest of the string has been copied.
                break;
            }  

            // With a marker pair, e.g. "Hi $name$!" and name "Ann", the output is "Hi Ann!"; an
            // unknown key keeps "$name$" as is.
            theKey = aString.substring(oldIndex + markerLength, currentIndex);

            // grab the correspondent from the window
            theValue = alririoWindow.getString(theKey);

            // If this string not found, put markers back in.
            if (theValue == null)
                theValue = STRING_MARKER + theKey + STRING_MARKER;

            // put it into the output stream.
            s.append(theValue);

            // get ready for the next round
            oldIndex = currentIndex +markerLength;
            // Text between pairs is copied when the next marker is found, or by the final append
            // below.
            currentIndex = aString.indexOf(STRING_MARKER, oldIndex);
        }

        // put the rest of the line onto any previous pieces.
        if (oldIndex == -1)
        {
            aString = s.toString();
        }
        else
        {
            aString = s.toString() + aString.substring(oldIndex);
        }  

        return aString;

    } /* end doSubstitutions */



    /**
     * openScriptFile - will open a stream to read in a script.
     * @param theFileName is the name of the file to be opened.
     * @return a valid Reader, if no errors are found, otherwise, null.
     */
    private Reader openScriptFile (String theFileName)
    	{

        Class newClass = null;	  		// class of a reader script
        XClassLoader baseClassLoader = null; // class loader
        boolean thisOneWorked=false;
        boolean thisOneFailed=false;
        boolean remoteRetrieve=true;
        if (alririoWindow.isAnApplet())
            remoteRetrieve=false; // don't use direct method with applets
    	
        String encoding=alririoWindow.getEncoding();

    	Reader inputReader = null;  		// contains the input stream for the file
		try{
			// A ".class" name loads that class; its path separators become dots and an instance is
			// used only if it is a Reader.
			if (theFileName.endsWith(".class")) { // If this is a class file, load it as a reader
				baseClassLoader = new XClassLoader();
				newClass = baseClassLoader.loadClass(SGFunctions.strChange(theFileName.substring(0,theFileName.indexOf(".class")),
            	File.separator, ".")); 	//change any slashes to periods.
				if(newClass != null){
					try { // to create a new object. Assume it is a reader.
						Object whichObj = newClass.newInstance();
						if (whichObj instanceof java.io.Reader) { // it is a reader
							thisOneWorked = true;
							inputReader = (Reader)whichObj;
						}
						else {
							inputReader = null;
						}
					}
					catch(java.lang.IllegalAccessException ex1) {
        	     		System.err.println(ex1);
     				}
					catch(java.lang.InstantiationException ex2) {
						System.err.println(ex2);
					}
        		}
    		}

         	else if (remoteRetrieve)
            {
			    InputStream inStream = SGFunctions.getInputStream(theFileName);
				// A null stream means the file was not found; the name fallbacks in parseFile go
				// on from here.
				if (inStream==null)
					return null;
                try{
                    // An unknown encoding falls back to the platform default rather than failing.
                    // The decoder reports malformed input, so that parseFile can retry in 8859_1.
                    inputReader = new InputStreamReader(inStream,Charset.forName(encoding).newDecoder());
                }
                catch(IllegalArgumentException ioe){
                    inputReader = new InputStreamReader(inStream);
                }
                thisOneWorked=true;
                thisOneFailed=false;
        	}
        	else{
                String classFileName="";
                int pos1 = theFileName.indexOf("[");
                int pos2 = theFileName.indexOf("]");
                // a name of the form "file [class]" is loaded as a resource of that class
                if(pos1>=0 && pos2>0 && pos2>pos1+1) {
                  classFileName=theFileName.substring(pos1+1,pos2).trim();
                  theFileName=theFileName.substring(0,pos1).trim().replace('\\','/');
                }

                URL tempURL;
            	if (classFileName.trim().length()>0 && classFileName.endsWith(".class")){
              	  // Six characters are removed, the length of ".class".
              	  String tryClass = classFileName.substring(0,classFileName.length() - 6);
              	  XClassLoader loader = new XClassLoader();
	              Class tryClassType = null;
    	          try {
        	        tryClassType = loader.loadClass(tryClass);
            	  }
	              catch(java.lang.ClassNotFoundException e){
					System.err.println(e);
				}
    	          if(tryClassType==null) return null;
        	      // The resource path is resolved by that class, so the script can be read from
        	      // the same place the class came from.
        	      tempURL = tryClassType.getResource(theFileName);
            	}
                else tempURL = SGFunctions.createURL(theFileName,alririoWindow);

                if (tempURL!=null){
					if(encoding!=null){
						InputStream tempStream = tempURL.openStream();
						try{
		                    inputReader =  new InputStreamReader(new DataInputStream(tempStream),encoding);
			            }
           				catch(IOException es){
                            inputReader =  new InputStreamReader(new DataInputStream(tempStream));
                    	}
                    }
                    else inputReader = new InputStreamReader(tempURL.openStream());
                    thisOneWorked=true;
                    thisOneFailed=false;
                }
            }
		}
    	catch(FileNotFoundException ex5) { // file not found
		}
    	catch(IOException ex) { // error reading input
			thisOneFailed=true;
		}
    	catch(java.lang.ClassNotFoundException es) { // reader class could not be found
	  	}
        // if we haven't found a file yet, try openStream('filename.sgs');
        try{
            // Only a read error, not a missing file or class, leads to the retry with ".sgs"
            // added, and only when not using remote retrieval.
            if(thisOneFailed && !remoteRetrieve){
                URL tempURL = new URL(theFileName+".sgs");
                URLConnection tempConn = tempURL.openConnection();
                inputReader = new InputStreamReader(new DataInputStream(tempConn.getInputStream()));
                thisOneWorked=true;
            }

        }
        catch(IOException ioee){

        }
        // Any path that did not set the flag, e.g. a class that is not a Reader, returns null.
        if (!thisOneWorked)
          inputReader = null;
        return inputReader;
    	}   /* end openScriptFile method */


	/*
		resetCurrentTabNumber method - sets the tab numbering back to the start
	*/
	public void resetCurrentTabNumber() {
		currentTabNumber = 0;
	}

}  // end of XParser class
