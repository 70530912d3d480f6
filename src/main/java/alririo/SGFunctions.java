package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 *
 * Common functions used by SmartGuide.
 *
 *
*/
public abstract class SGFunctions implements SGStrings {

    /**
     *  Symbols that are always replaced.
    */
    private static String[][] symbols = {{"&lt;","<"},   {"&lt.","<"},
                                         {"&gt;",">"},   {"&gt.",">"},
                                         {"&amp;","&"},  {"&amp.","&"},
                                         {"&pct;","%"},  {"&pct.","%"},
                                         {"&quot;","\""},{"&quot.","\""},
                                         {"&rbl;"," "},  {"&rbl."," "},
                                         {"&accel;",""}, {"&accel.",""},
                                         {"&fs;",File.separator}, {"&fs.",File.separator},
                                         {"&crlf.","\n"}};

    /**
     *  Base prefix for resource bundle file names.
    */
    private static final String FILE_PREFIX_FOR_RESOURCE_BUNDLE =
      "alririo.Resources";

    /**
     *  Full prefix for resource bundle file names.
    */
    private static final String FILE_PREFIX_FOR_DEFAULT_RESOURCE_BUNDLE =
      "alririo.Resources_en_US";

   /**
    *  Used to get strings from Resources.properties file.
   */
   private static ResourceBundle ourResourceBundle = null;


  /*  URL base used to create URLs for relative file names.
   */
    private static String baseURL = null;

    /**
     *  Used to create starting time and estimate running time.
    */
    private static long lastTime;

   /**
    *  ClassLoader used to load exit and other classes.
    */
   private static XClassLoader classLoader = null;
    
  /**
   *  Fetch a translated text string.
  */
  public static String getTranslatedString (String tag) {
    
    // Try to create resource bundle
    if (ourResourceBundle == null) {
      
      // Get default locale(format is language_COUNTRY
      Locale locale = Locale.getDefault ();
      // Initialize our resource bundle
      try {
        // The bundle is cached only on success. A missing bundle returns "" and lookup is retried
        // on the next call. A missing tag in an existing bundle throws MissingResourceException
        // from getString.
        ourResourceBundle = ResourceBundle.getBundle
          (FILE_PREFIX_FOR_RESOURCE_BUNDLE, locale);
      }
      catch (MissingResourceException e) {
        System.err.println (e);
        return ("");
      }
    }
    // Try to get the sought after string
    return (ourResourceBundle.getString (tag));
  }

  /**
   * Load a property resource bundle for a locale, falling back to
   * less specific locale suffixes.
   */
  public static ResourceBundle getBundle (String base, Locale locale)
      throws MissingResourceException {

      String language = locale.toString();
      String suffix = "_" + language;
      String fileprefix = base.replace('.','/');
      InputStream is = null;
      Class sg_class;

      // The SmartGuide class is used to look up the bundle files
      try {
        // Returns null, not an exception, when the class used for the lookup cannot be loaded.
        sg_class = Class.forName ("unnamed.SmartGuide");
      } catch (Exception e) {
        return null;
      }

      for (;;) {
        // The suffix is shortened one "_" part at a time. For en_US the files tried are
        // Resources_en_US, Resources_en, then Resources.properties. The path has no leading "/",
        // so it is resolved against the package of the looked-up class.
        String rb_file = fileprefix + suffix + ".properties";
            is = sg_class.getResourceAsStream(rb_file);
            if (is != null) {
                PropertyResourceBundle retval;
                try {
                    retval = new PropertyResourceBundle
              (new BufferedInputStream(is));
                    is.close();
                } catch (Exception e) {
                retval = null;
                };
                if (retval != null)
                    return retval;
            }
            // Try the next lower level
            int sep = suffix.lastIndexOf('_');
            // Reached only after the unsuffixed base file was also missing; rb_file then names
            // that base file.
            if (sep == -1)
                throw new MissingResourceException(rb_file, rb_file, "");
            suffix = suffix.substring(0,sep);
      }
  }

  /**
   *  Process the normal symbols contained within a texts string.
   *  Presently, the SGFunctions.strChange function is used.
  */
  public static String processSymbols (String text, XVariableSet vars, 
                                Hashtable colorTable) {
    int i1, i2;
    // Data variables extracted from text and retrieved from set
    String zDataset = "";
    String sValue = "";
    String zValue = null;
    // Data surrounding contents to be replaced
    String sub1 = "";
    String sub2 = "";

    // Find the first percent character
    int percent = text.indexOf ("%");
    while (percent >= 0) {
      i1 = percent;
      // Find the next percent character
      i2 = text.indexOf ("%", i1+1);
      if (i2 >= 0) {
        // Substrings from the beginning to first % and second % to end
        sub1 = text.substring (0, i1);
        sub2 = text.substring (i2+1);
        // Found non-null value
        if (i2 > i1+1) {
          zValue = text.substring (i1+1, i2);
          zDataset = "";
          // Extract dataset name from data variable
          if (zValue.indexOf (".") > 0) {
            // The split is at the first dot: "%name.ds.x%" looks up variable "name" with dataset
            // "ds.x".
            zDataset = zValue.substring (zValue.indexOf (".")+1);
            zValue = zValue.substring (0, zValue.indexOf ("."));
          }
          if (vars.variableExists (zValue)) {
            sValue = (vars.variableWithKey (zValue)).value (zDataset);
            if (sValue.trim ().length () == 0)
              sValue = "[empty]";
          }
          else {
            // An unset variable and a blank value both give "[empty]", which valueFromIf treats as
            // false.
            sValue = "[empty]";
          }
          // Replace contents at percent positions with contents of dataset variable;
          // The data variable may be null and therefore not found, in which case
          // the [empty] string is substituted.
          text = sub1 + sValue + sub2;
          // Non-null value, so the next search positions just follow
          // of the substituted string
          i1 = sub1.length () + sValue.length ();
        }
        else {
          text = sub1 + sub2;
          i1 = sub1.length ();
        }
        // Find the next percent character
        percent = text.indexOf ("%", i1);
      }
      else {
        // No closing percent character
        percent = -1;
      }
    }

    // Find the first back quote thus starting an exit SGML command
    percent = text.indexOf ("`");
    while (percent >= 0) {
      i1 = percent;
      // Find the next back quote
      i2 = text.indexOf ("`", i1+1);
      if (i2 >= 0) {
        // Substrings from the beginning to first ` and second ` to end
        sub1 = text.substring (0, i1);
        sub2 = text.substring (i2+1);
        // Found non-null value
        if (i2 > i1+1) {
          zValue = text.substring (i1+1, i2);
          // Get the value produced by the exit command
          sValue = valueFromExit (zValue, vars, colorTable);
          // Replace contents at back quote positions with the exit value
          text = sub1 + sValue + sub2;
          // Non-null value, so the next search positions just follow
          // of the substituted string
          i1 = sub1.length () + sValue.length ();
        }
        else {
          text = sub1 + sub2;
          i1 = sub1.length ();
        }
        // Find the next quote character
        percent = text.indexOf ("`", i1);
      }
      else {
        // No closing back quote
        percent = -1;
      }
    }

    // Find occurrences of  symbols and replace them
    for (int ix=0; ix < symbols.length; ix++) {
      text = strChange (text, symbols[ix][0], symbols[ix][1]);
    }

    return (text);
  }

  /**
   *  Invoke an external Java exit class.
  */
  public static String runExit (String exitName, String params,
                         XVariableSet vars, Hashtable colorTable) {

    // The translated invalid-data text is returned when the class cannot be created or does not
    // implement SmartGuideExit.
    String exitValue = getTranslatedString ("INVALIDDATA_TITLE")
                      + ": java " + exitName + " " + params;
    // Run the exit if the class implements SmartGuideExit
    Object exitClass = getInstanceOfClass (exitName); 
    if (exitClass instanceof SmartGuideExit) {
      SmartGuideExit exitApplet = (SmartGuideExit) exitClass;
      exitValue = exitApplet.go (vars, colorTable, params);
    }

    return (exitValue);
  }

  /**
   * Create a new object of a class.
   */
  public static Object getInstanceOfClass (String className) {

    // The loader is created once and reused for all later exits.
    if (classLoader == null)
      classLoader = new XClassLoader ();
    // Remove .class from class name
    if (className.endsWith (".class"))
      className = className.substring (0, className.length () - 6);
    Object classInstance = null;
    try {
      classInstance = classLoader.getInstance (className);
    } catch (ClassNotFoundException e) {
      classInstance = null;
      System.err.println (e);
    } 

    return (classInstance);
  }

  /**
   *  Retrieve a value from an Exit.
  */
  public static String valueFromExit (String command, XVariableSet vars,
                         Hashtable colorTable) {

    int i1, i2, i3;
    String s1 = "";
    String s2 = "";
    String s3 = "";

    // The command is a java, run, start, cgi or if command,
    // otherwise plain text.
    String value = command;
    // Find the space between the command word and the argument(s)
    i1 = command.indexOf (" ");
    // Without a space the whole command is plain text and only has its symbols processed.
    if (i1 > 0) {
      s1 = command.substring (0, i1);
      // Find the first character of the command following the (multiple) blank(s)
      // following the command word
      i2 = strIndexOfAnyBut (command, " \r\t", i1+1);
      if (s1.equals ("java")) {
        // "java Cls a b" runs class Cls with parameters "a b", after symbols in the parameters are
        // processed.
        i3 = command.indexOf (" ", i2);
        s2 = ""; s3 = "";
        if (i3 < 0) {
          s2 = command.substring (i2);
        }
        else {
          s2 = command.substring (i2, i3);
          s3 = command.substring (i3).trim ();
        }
        value = runExit (s2, processSymbols (s3, vars, colorTable), vars, colorTable);
      }
      else if ((s1.equals ("run")) || (s1.equals ("start"))) {
        // The command is only run when not running in an applet
        if (! (vars.variableExists ("sg-is-in-applet")))
          return (value);
        if ((vars.variableValue ("sg-is-in-applet")).equals ("false")) {
          String execCommand = processSymbols (command.substring (i2), vars, colorTable);
          Runtime runtime = Runtime.getRuntime ();
          try {
            runtime.exec (execCommand);
          }
          catch (IOException ex) {
            System.out.println (ex);
          }
          value= "";
        }
      }
      else if (s1.equals ("cgi")) {
          // "cgi" plus its blank is 4 characters. Every line read gets a "\n" appended, and any
          // failure gives "".
          value = command.trim ().substring (4).trim ();
         StringBuffer contents = new StringBuffer ();
         DataInputStream in = null;
         BufferedReader bin = null;
         URL url = null;
         try {
            url = new URL (value);
         } catch (MalformedURLException e) {
             return ("");
         }
         try {
               URLConnection urlc = url.openConnection();
               in = new DataInputStream (urlc.getInputStream ());
               bin = new BufferedReader (new InputStreamReader (in));
               value = "";
               for ( ; ; ) {
                   try {
                      if ((value = bin.readLine ()) == null)
                          break;
                   } catch (IOException e) {
                      // Close file
                      try {
                          bin.close ();
                      } catch (IOException e1) {}
                      return ("");
                   }
                   contents.append (value).append ("\n");
               }
               bin.close ();

             } catch (IOException e) {
             return ("");
           }
        return (contents.toString ());
        }
      else if (s1.equals ("if")) {
        // Evaluate an "if <program> then <program> [else <program>]"
        // and return the processed text
        value = valueFromIf (command, vars, colorTable);
      }
      else {
        value = processSymbols (value, vars, colorTable);
      } 
    }
    else {
      // Process internal symbols
      value = processSymbols (value, vars, colorTable);
    }

    return (value);
  }

  /**
   *  Execute an "if <expression>" command and return the result.
  */
  public static String valueFromIf (String command, XVariableSet vars,
                         Hashtable colorTable) {

    int i1, i2, i3;
    String expression = "";
    String s1 = getTranslatedString ("INVALIDDATA_TITLE") + ": " + command;
    String s2 = "";
    String s3 = "";
    String docmd = "";
    String dontcmd = "";
    boolean result = true;
    String action = "";

    i1 = command.indexOf (" ");
    // Not an "if" command; return it unchanged
    if (i1 < 0)
      return (command);
    // Get "if" statement
    action = command.substring (0, i1).trim ();
    if (! (action.equals ("if")))
        return (command);
    // Find beginning of then block
    i2 = command.indexOf (" then ", i1+1);
    if (i2 < 0)
      return (s1);
    // Without " then " the translated invalid-data text plus the command is returned. Without "
    // else ", a false test yields "".
    expression = command.substring (i1+1, i2).trim ();
    i1 = i2 + " then ".length ();
    // Find beginning of else expression
    i2 = command.indexOf (" else ", i1+1);
    if (i2 >= 0) {
      docmd = command.substring (i1, i2).trim ();
      // The length of " then " equals the length of " else " (6), so this skips exactly past the
      // else keyword.
      dontcmd = command.substring (i2+" then ".length ()).trim ();
    }
    else {
      docmd = command.substring (i1).trim ();
    }

    // Evaluate expression
    // Remove == and replace with =
    expression = strChange (expression, "==", "=");
    // Option 1 is that a relation exists
    i3 = -1;
    // Operators need a space on each side and are tried in this order. The first one found wins,
    // and i1 keeps its position. If none is found, i1 is left at -1 from the last search, which
    // selects the truth-value branch below.
    i1 = expression.indexOf (" = ");
    s1 = " = ";
    if (i1 >= 0)
      i3 = i1;
    if (i3 < 0) {
      i1 = expression.indexOf (" != ");
      s1 = " != ";
      if (i1 >= 0)
        i3 = i1;
    }
    if (i3 < 0) {
      i1 = expression.indexOf (" > ");
      s1 = " > ";
      if (i1 >= 0)
        i3 = i1;
    }
    if (i3 < 0) {
      i1 = expression.indexOf (" >= ");
      s1 = " >= ";
      if (i1 >= 0)
        i3 = i1;
    }
    if (i3 < 0) {
      i1 = expression.indexOf (" < ");
      s1 = " < ";
      if (i1 >= 0)
        i3 = i1;
    }
    if (i3 < 0) {
      i1 = expression.indexOf (" <= ");
      s1 = " <= ";
      if (i1 >= 0)
        i3 = i1;
    }
    // If an operator is found, test it
    if (i1 >= 0) {
      s2 = expression.substring (0, i1).trim ();
      s3 = expression.substring (i1+s1.length ()).trim ();
      s2 = processSymbols (s2, vars, colorTable);
      s3 = processSymbols (s3, vars, colorTable);
      if (s1.equals (" = "))
        result = s2.equals (s3);
      else if (s1.equals (" != "))
        result = ! (s2.equals (s3));
      else if (s1.equals (" > "))
        result = s2.compareTo (s3)>0;
      else if (s1.equals (" >= "))
        result = s2.compareTo (s3)>=0;
      else if (s1.equals (" < "))
        result = s2.compareTo (s3)<0;
      else if (s1.equals (" <= "))
        result = s2.compareTo (s3)<=0;
    }
    else {
      // Option 2: No string relation operator was
      // found, meaning that we assume that we are testing a
      // dataset or variable for true or false
      // (we do the processing to get the value of the object)
      boolean notValue = false;
      if (expression.startsWith ("!")) {
        notValue = true;
        expression = expression.substring (1).trim ();
      }
      expression = processSymbols (expression, vars, colorTable);
      // An empty value is false, anything else is true
      if ((expression.equals ("")) || (expression.equals ("[empty]")))
        result = false;
      else
        result = true;
      if (notValue)
        result = ! result;
    }
   
    // Return the expression for the appropriate execution
    if (result)
      expression = docmd;
    else
      expression = dontcmd;

    // Process symbols
    return (processSymbols (expression, vars, colorTable));
  }

  /**
   *  Global find and replace.
  */
  public static String strChange (String findThis, String findWith,
                           String replaceWithThis) {
    int i1;
    String s1, s2;

    s1 = "";
    s2 = "";

    // Find and extract the part of string being changed
    i1 = findThis.indexOf (findWith);
    while (i1 >= 0) {
      s1 = findThis.substring (0,i1);
      s2 = findThis.substring (i1+findWith.length ());
    // Append new part
      findThis = s1 + replaceWithThis + s2;
      // Find and extract the part of string being changed
      i1 = findThis.indexOf (findWith, i1+replaceWithThis.length ());
    }

    return (findThis);
  }

  /**
   *  Calculate the number of data items in a string.
  */
  public static int strTokens (String data, String separator) {

    int separators = 0;
    // Searching resumes after the whole separator, so matches never overlap. "a b c" has 2
    // separators and gives 3; an empty string gives 1.
    int found = data.indexOf (separator);

    // Find other occurrences
    while (found >= 0) {
      separators++;
      found = data.indexOf (separator, found+separator.length ());
    }
    // One more item than separators
    return (separators+1);
  }

  /**
   *  Calculate the number of data items in a string using " " as a blank.
  */
  public static int strTokens (String data) {
    return (strTokens (data, " "));
  }

  /**
   *  Return a token number item from a string containing
   *  token separators.
  */
  public static String strToken (String data, int token, String separator) {

    // Starting and ending character positions of token
    int pos1=-1, pos2=0;

    // Nonexistent token has length of zero
    if (token > strTokens (data, separator))
      return ("");
    // Find starting position of tokens until token found
    for (int i1=1; i1 < token; i1++) {
      pos1 = data.indexOf (separator, pos1+1);
    }
    // Token is missing
    if ((token > 1) && (pos1 == -1))
      return ("");
    // The token starts after the whole separator
    if (pos1 >= 0)
      pos1 += separator.length () - 1;
    // Find ending position of token
    pos2 = data.indexOf (separator, pos1+1);
    if (pos2 == -1) {
      // Token is at end of string - return the rest
      return (data.substring (pos1+1));
    }
    // Else return the token
    return (data.substring (pos1+1, pos2));
  }

  /**
   *  Return a token number item form a string containing
   *  token separators.
   *  The token separator used is " ".
  */
  public static String strToken (String data, int token) {
    return (strToken (data, token, " "));
  }

  /**
   *  Return the position of the first character
   *  not equal to any of the characters.
  */
  public static int strIndexOfAnyBut (String data, String chars, int start) {

    // Returns -1 when every character from start on is in chars, or when start is past the end.
    for (int ix=start; ix< data.length (); ix++) {
      if (chars.indexOf (data.charAt (ix)) == -1)
        return (ix);
    }

    return (-1);

  }

  /**
   *  Return the position of the first character
   *  not equal to any of the characters starting from pos 0.
  */
  public static int strIndexOfAnyBut (String data, String chars) {
    return (strIndexOfAnyBut (data, chars, 0));
  }

  /**
   *  Return the input stream for a file referenced by a path.
   *  This path may include a .zip file or a .class name delimited by [].
  */
  public static InputStream getInputStream (String path)
    throws IOException {

    InputStream is = null;
    ZipFile copyFile = null;
    ZipEntry copyEntry = null;
    String copyZip = "";
    int bkt1, bkt2;

    // Get just zip file name
    bkt1 = path.indexOf ("[");
    bkt2 = path.indexOf ("]");
    if ((bkt1 >= 0) && (bkt2 > 0) && (bkt2 > bkt1+1)) {
      copyZip = path.substring (bkt1+1, bkt2).trim ();
      path = path.substring (0, bkt1).trim ();
    }
    // Get input stream to file
    if (copyZip.trim ().length () > 0) {
      // Standard path separators in copy_file for
      // archive zip files
      path = path.replace ('\\','/');
      // If this is a request to read from a resource in a
      // Java archive, get resource and open its stream
      if (copyZip.endsWith (".class")) {
        String rclass = copyZip.substring (0, copyZip.length()-6);
        Class neededClass = null;
        XClassLoader classLoader = new XClassLoader ();
        try {
            neededClass = classLoader.loadClass (rclass);
        } catch (ClassNotFoundException e) {
            System.err.println (e);
        }
   
        // For a class resource, an unloadable class or a missing resource gives null rather than
        // an exception.
        if (neededClass == null) return (null);
        URL resource = neededClass.getResource (path);
        if (resource == null) return (null);
        // For resource, get stream referring to it
        try {
          is = resource.openStream ();
        } catch (IOException e) {
          throw (e);
        }
        return (is);
      }
      else {
        copyFile = new ZipFile (copyZip);
        copyEntry = copyFile.getEntry (path);
        // The zip is closed before throwing, because no stream is returned in this case.
        if (copyEntry == null) {
          copyFile.close ();
          throw new IOException ("\"" + path + "\"" + " not found in "
              + copyFile + "!");
        }
        return (copyFile.getInputStream (copyEntry));
      }
    }
    else {
      return (new FileInputStream (path));
    }
  }
  /**
   *  Get image from zip file.
  */
  public static Image imageFromZip (String zfile, String ipath) {
    ZipEntry zmem = null;
    ZipInputStream zin;
    ZipFile zipf;
    Image icon;
    int i1, i2;
    byte[] gif = null;

    // Get inline image in zip file zfile
    ipath = ipath.replace ('\\', '/');
    zin = null;
    try {
      // Get input stream to file
      zipf = new ZipFile (zfile);
      // Try to get member
      zmem = zipf.getEntry (ipath);
      // A missing entry or any IOException gives a null image, not an exception.
      if (zmem == null) return (null);
      // The buffer is sized from the entry size recorded in the zip.
      gif = new byte[(int) zmem.getSize ()];
      // Member is not compressed
      if (zmem.getMethod () != ZipEntry.DEFLATED) {
        zipf.getInputStream (zmem).read (gif);
      }
      // Member is compressed
      else {
        zin = new ZipInputStream (new BufferedInputStream
                                  (new FileInputStream (zfile)));
        // Search for member
        boolean zfound = false;
        while ((! (zfound)) && ((zmem = zin.getNextEntry ()) != null))
          if (zmem.getName ().equals (ipath))
            zfound = true;
        // Member not found in the stream
        if (zmem == null) return (null);
                                // Read member byte by byte and insert into byte array gif
        i1 = 0;
        while ((i2 = zin.read ()) != -1)
          gif[i1++] = (byte) i2;
        zin.close ();
      }
      zipf.close ();
    }
    catch (IOException ex) {
      return (null);
    }
    icon = Toolkit.getDefaultToolkit ().createImage (gif);
    return (icon);
  }

  /**
   *  Get the image for a source name, looking in the zip file or class
   *  resources if one is given in brackets.
  */
  public static Image getImage (String src, SmartGuideWindow sg) {

    int i1, archiveType;
    // Directory prefix of the image
    String s1 = "";
    // Directory where a localized image was found
    String s2 = "";
    // Relative directory placed after the locale directory
    String relDir = "";
    String zip = "";
    int bkt1, bkt2;
    // One of the following is used to designate an image that has
    // been localized and must be referred to by locale.
    String locale_current = Locale.getDefault () + File.separator;
    String locale_next = Locale.getDefault ().getLanguage () + File.separator;
    String locale_default = "en_US" + File.separator;
    boolean setLocale = false;
    URL ourURL = null;
    // Get just directory prefix, name part, and zip file name
    if (src.startsWith ("&locale;")) {
      // Strip the prefix; the image should be localized
      src = src.substring ("&locale;".length ());
      setLocale = true;
    }
    // 0 means a plain file or URL, 1 a class whose resources hold the image, and 2 a zip file.
    archiveType = 0;
    bkt1 = src.indexOf ("[");
    bkt2 = src.indexOf ("]");
    if ((bkt1 >= 0) && (bkt2 > 0) && (bkt2 > bkt1+1)) {
      zip = src.substring (bkt1+1, bkt2).trim ();
      src = src.substring (0, bkt1).trim ();
      if (zip.endsWith (".class")) {
          zip = zip.substring (0, zip.length () - 6);
          archiveType = 1;  
      }
      else
          archiveType = 2;
    }
    i1 = -1;
    if (s1.length () == 0) {
       i1= src.lastIndexOf (File.separator);
       if (i1 >= 0) {
         // Directory prefix
         s1 = src.substring (0, i1+1);
         // Name part
         src = src.substring (i1+1);
         // A prefix starting with the separator or with a drive letter ("X:") is absolute and is
         // not localized. A relative prefix is kept in relDir and placed after the script base and
         // any locale directory.
         if (! ((s1.length () > 1) && (s1.charAt (0) != File.separatorChar)
           && (s1.charAt (1) != ':'))) {
           setLocale = false;
         }
         else {
           // Relative directory: look for it under the script base
           relDir = s1;
           s1 = sg.getScriptBase ();
         }
       }
       else {
         // A bare name inside a zip file is looked up from the root of the archive, not under the
         // script base.
         if (archiveType != 2)
           s1 = sg.getScriptBase ();
       }  
    }
    // Strip any remaining directory from the image name
    i1 = src.lastIndexOf (File.separator);
    if (i1 >= 0) { 
      src = src.substring (i1+1);
    }
    
    // Image might exist under locale directory - see if it's there
    if (archiveType == 2) {
      Image icon = null;
      if (setLocale) {
        // First try the path that includes the complete locale
        // (language + country)
        icon = imageFromZip (zip, s1 + locale_current + relDir + src);
        if (icon == null) {
          // then try the path that includes just the language
          icon = imageFromZip (zip, s1 + locale_next + relDir + src);
          if (icon == null) {
            // Now try the default path
            icon = imageFromZip (zip, s1 + relDir + src);
            if (icon == null) {
              icon = imageFromZip (zip, s1 + locale_default + relDir + src);
              if (icon == null) {
                return (null);
              }
              else {
                s2 = s1 + locale_default;
              }
            }
          }
          else {
            s2 = s1 + locale_next;
          }
        }
        else {
          s2 = s1 + locale_current;
        }
        setLocale = false;
      }
      else {
        icon = imageFromZip (zip, s1 + relDir + src);
      }
      return (icon);
    }
        
    else if (archiveType == 1) {
        Class neededClass = null;
        XClassLoader classLoader = new XClassLoader ();
        try {
            neededClass = classLoader.loadClass (zip);
        } catch (ClassNotFoundException e) {
            System.err.println (e);
        }
        if (neededClass != null)
            ourURL = neededClass.getResource (src);
        Image icon = null;
        if (ourURL != null) {
            icon = Toolkit.getDefaultToolkit ().getImage (ourURL);
        }
        return (icon);
    }
    else {
      if (setLocale) {
        // First try the path that includes the complete locale
        // (language + country)
        ourURL = createURL (s1 + locale_current + relDir + src, sg);
        if (ourURL == null) {
          // then try the path that includes just the language
          ourURL = createURL (s1 + locale_next + relDir + src, sg);
          if (ourURL == null) {
            // Now try the default path
            ourURL = createURL (s1 + relDir + src, sg);
            if (ourURL == null) {
              ourURL = createURL (s1 + locale_default + relDir + src, sg);
              if (ourURL == null) {
                return (null);
              }
              else {
                s2 = s1 + locale_default;
              }
            }
          }
          else {
            s2 = s1 + locale_next;
          }
        }
        else {
          s2 = s1 + locale_current;
        }
        setLocale = false;
      }
      else {
        ourURL = createURL (s1 + relDir + src, sg);
      }
      if (ourURL != null)
        return (Toolkit.getDefaultToolkit ().getImage (ourURL));
      else
        return (null);
    }
  }

  /**
   * Create a URL from a file name.
  */
  public static URL createURL (String fileName, SmartGuideWindow sg) {

    URL theURL = null;
    URL testURL = null;
    String guideBase = "";
    String base = "";

    // Get rid of backslash characters; used an an alternative
    // to the UNIX backslash character, mostly under MS Windows.
    fileName = fileName.replace ('\\', '/');

    // Test to see if name has http:// or similar at beginning
    int loc = fileName.indexOf (":");
    // A colon at index 1 is taken as a drive letter ("C:/x"), not a URL scheme, so only colons
    // from index 2 on mean a URL.
    if ((loc > 1)) {
      try {
        testURL = new URL (fileName);
        testURL = verifyURL (testURL);
      } catch (MalformedURLException e) {
        testURL = null;
      }
      return (testURL);
    }
    // Relative name: try it against the code base or the document base
    // and remember the base that worked
    else if ((loc < 0) && ((fileName.length() <= 0) || (fileName.charAt(0) != '/'))) {
      // The first base that yields a reachable file is cached in baseURL. Every later relative
      // name is tried only against that base, never against the other one.
      if (baseURL == null) {
          try {
        guideBase = sg.getCodeBase ().toString ().replace ('\\', '/');
          } catch (NullPointerException e) {
        guideBase = "";
          }
        
        if (guideBase.length () > 0) {
          loc = guideBase.lastIndexOf ("/");
          guideBase = guideBase.substring (0, loc+1);
          try {
            theURL = new URL (guideBase + fileName);
            testURL = verifyURL (theURL);
            if (testURL != null) baseURL = guideBase;
          } catch (Exception e) {
            testURL = null;
          }
        }
        // Try base + filename
        if (testURL == null) {
          try {
       base = sg.getDocumentBase ().toString ().replace ('\\', '/');
          } catch (NullPointerException e) {
          base = "";
          }
          if (base.length () > 0) {
            loc = base.lastIndexOf ("/");
            base = base.substring (0, loc+1);
            // If we haven't and would try with identical codeBase,
            // don't bother 
            if (! (base.equals (guideBase))) {
              try {
                theURL = new URL (base + fileName);
                testURL = verifyURL (theURL);
                if (testURL != null) baseURL = base;
              } catch (Exception e) {
                testURL = null;
              }
            }
          }
        }
          return (testURL);
      }
      else {
        try {
          testURL = new URL (baseURL + fileName);
          testURL = verifyURL (testURL);
        } catch (MalformedURLException e) {
          return (null);
        }
      
        if (testURL != null)
          return (testURL);
        else 
          return (null);
      }
    }
    // Absolute file name, possibly starting with a drive letter
    else {
      String s1 = fileName.substring(0,1).toUpperCase();
      s1 += fileName.substring(1);
      try {
        theURL = new URL ("file:///" + s1);
        testURL = verifyURL (theURL);
      } catch (MalformedURLException e) {
          return (null);
      }
        return (testURL);
    }
  }

  /**
   * Return the URL if valid, otherwise null.
   */
  private static URL verifyURL (URL theURL) {
    URL testURL = null;
    try {
          // The URL counts as valid only if a connection can actually be opened; any exception,
          // not just IOException, yields null.
          URLConnection urlc = theURL.openConnection();
          urlc.connect();
          // Close what connecting opened
          if (urlc instanceof HttpURLConnection)
            ((HttpURLConnection) urlc).disconnect();
          else
            urlc.getInputStream().close();
          testURL = theURL;
        } catch (IOException e) {
        } catch (Exception e) {
    }
    return (testURL);
  }
  /**
   *  Convert string to integer and return a 0 on an ASCII failure.
  */
  public static int strToInt (String data) {
    int value = 0;
    try {
      // A null or non-numeric string gives 0, the same as the text "0".
      value = Integer.parseInt (data);
    }
    catch (NumberFormatException e) {
      value = 0;
    }

    return (value);
  }

  /**
   *  Convert string to double and return a 0 on an ASCII failure.
  */
  public static double strToDouble (String data) {
    double value = 0.0;
    try {
      value = (Double.valueOf (data)).doubleValue ();
    }
    catch (NumberFormatException e) {
      value = 0.0;
    }

    return (value);
  }

  /**
    * Create a vector out of a string with one or more delimiters.
    *
    * @param tokens String holding the elements
    * @param delimeter Delimiter between the elements
    */
  public static Vector strToVector (String tokens, String delimeter) {

    // Vector containing tokens 
    Vector vec = new Vector ();
    // Points to where search starts in tokens
    int position = 0;
    String data;
    int pos1 = tokens.indexOf (delimeter);
    // Search for the elements
    while (position >= 0) {
      // Adjacent delimiters produce no empty element, but a trailing delimiter adds one. "a,,b,"
      // gives [a, b, ""], ",a" gives [a], and "" gives an empty vector.
      if (pos1 < 0) pos1 = tokens.length ();
      // check for end of elements 
      if (pos1 > position) {
        data = tokens.substring (position, pos1);
        vec.addElement (data);
      }
      // End search when the last element is reached
      if (pos1 >= tokens.length () - delimeter.length ()) {
        position = -1;
        // String ends with a delimiter, add an empty last element
        if (pos1 == tokens.length () - delimeter.length ()) {
          vec.addElement ("");
        }
      }
      else {
        // look beyond previous delimiter 
        position = pos1+delimeter.length ();
        pos1 = tokens.indexOf (delimeter, position);
      }
    }

    return (vec);
  }

  /**
   * Return java.awt.Color value that corresponds to an
   * SGML color.
   */
  public static Color strToColor (String colorValue) {

    Color cc;

    // Matching ignores case and surrounding blanks. Unknown names give black.
    colorValue = colorValue.trim ().toLowerCase ();

    cc = Color.black;

    if (colorValue.equals ("white")) {
      cc = Color.white;
    }
    else if (colorValue.equals ("blue")) {
      cc = Color.blue;
    }
    else if (colorValue.equals ("red")) {
      cc = Color.red;
    }
    else if (colorValue.equals ("pink")) {
      // "pink" is full red plus full blue (255, 0, 255).
      cc = new Color (255, 0, 255);
    }
    else if (colorValue.equals ("green")) {
      cc = Color.green;
    }
    else if (colorValue.equals ("cyan")) {
      cc = Color.cyan;
    }
    else if (colorValue.equals ("yellow")) {
      cc = Color.yellow;
    }
    else if (colorValue.equals ("black")) {
      cc = new Color (0, 0, 0);
    }
    else if (colorValue.equals ("darkgray")) {
      cc = Color.gray;
    }
    else if (colorValue.equals ("darkblue")) {
      cc = new Color (0, 0, 128);
    }
    else if (colorValue.equals ("darkred")) {
      cc = new Color (128, 0, 0);
    }
    else if (colorValue.equals ("darkpink")) {
      cc = new Color (128, 0, 128);
    }
    else if (colorValue.equals ("darkgreen")) {
      cc = new Color (0, 128, 0);
    }
    else if (colorValue.equals ("darkcyan")) {
      cc = new Color (0, 128, 128);
    }
    else if (colorValue.equals ("brown")) {
      cc = new Color (128, 128, 0);
    }
    else if (colorValue.equals ("palegray")) {
        cc = Color.lightGray;
      }
    else {
        // Default text is black
      cc = Color.black;
    }

    return (cc);
  }
  
  /**
   *  Return a width in pixels that would
   *  accomodate the number of characters.
   *
   *  @param columnCount Number of characters for which
   *     a width is being calculated.
  */
  public static int textWidth (int columnCount, Component fr) {

    StringBuffer buf = new StringBuffer ();

    // Create an upper case W test buffer that is one
    // character longer than the column count
    for (int ix=1; ix<=columnCount+1; ix++)
      buf.append ('W');

    // One extra "W" and 5 pixels of padding are added. For 3 columns the width of "WWWW" plus 5 is
    // returned.
    return (fr.getFontMetrics (fr.getFont ()).stringWidth (buf.toString ()) + 5);
  }

  /**
   *  Return a width in pixels that would
   *  accomodate the a string on a given font.
   *
   *  @param text Text to be displayed.
   *  @param font Font used to display the text.
   */
  public static int textWidth (String text, Font font) {
      Toolkit tk = Toolkit.getDefaultToolkit ();
      FontMetrics fm = tk.getFontMetrics (font);
      return (fm.stringWidth (text));
  }
  
  public static String timeIt () {
    long timeNow = System.currentTimeMillis();
    StringBuffer s = new StringBuffer("(elapsed: ");
    // lastTime starts at 0, so the first call reports milliseconds since the epoch. Each later
    // call reports the time since the previous call.
    s.append(timeNow - lastTime);
    s.append (")");
    lastTime = timeNow;
    return (s.toString());
  }
  
  /**
   * Get the panel showing how to invoke the driver.
   */
  public static String getUsageSGML () {
    StringBuffer s = new StringBuffer();
    s.append ("<sguide><title>");
    s.append (getDriverBanner ());
    s.append ("</title>");
    s.append ("<panel name=p1>");
    s.append ("<title>").append (getTranslatedString("USAGE")).append ("</title>");
    s.append ("<p>java TaskGuide ");
    s.append (getTranslatedString("INVOKE"));
    s.append ("<p>jre TaskGuide ");
    s.append (getTranslatedString("INVOKE"));
    s.append ("</panel></sguide>");
    return (s.toString());
  }
  /**
   * Simple panel showing that the guide was not found.
   */
  public static String getScriptNotFoundSGML (String scriptName) {
      StringBuffer s = new StringBuffer();
      s.append ("<sguide><title>");
      s.append (getDriverBanner ());
      s.append ("</title>");
      s.append ("<panel name=p1>");
      s.append ("<title>").append (getTranslatedString("ALRIRIO_ERROR")).append ("</title>");
      s.append ("<p>");
      // "{1}" in the translated text is replaced by the script name.
      s.append (SGFunctions.strChange (getTranslatedString("DEFAULT_PANEL_TEXT"),
          "{1}", scriptName));
      s.append ("</panel></sguide>");
      return (s.toString());
  }
  /**
   * Get panel returned if guide contains no panels.
   */
  public static String getNoPanelsSGML (String scriptName) {
    StringBuffer s = new StringBuffer();
    s.append ("<sguide><title>");
    s.append (getDriverBanner ());
    s.append ("</title>");
    s.append ("<panel name=p1>");
    s.append ("<title>").append (getTranslatedString("ALRIRIO_ERROR")).append ("</title>");
    s.append ("<p>");
    s.append (SGFunctions.strChange (getTranslatedString("NO_PANELS_FOUND"),
                  "{1}", scriptName));
    s.append ("</panel></sguide>");
    return (s.toString());
  }
  
  /**
   * Return the driver banner followed by the version number.
   *
   * @return Driver banner string.
   */
  public static String getDriverBanner () {
    StringBuffer s = new StringBuffer ();
    s.append (SGFunctions.getTranslatedString ("DRIVER_BANNER")).append (" ").append (VERSION_NUMBER);
    return (s.toString ());
  }
}
