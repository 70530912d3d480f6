package alririo;

/**
 * A class that allows TCPIP IP address variables to be used in a SmartGuide.
 */
public class XTcpipVariable extends XVariable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1997, 1998.  All rights reserved.\n\n";


  public XTcpipVariable(
    String        aName,
    String        aValue,
    String        inputDataFilename) {
    
    super();

    setVarName(aName);
    setType("tcpip");
    // Sets the value from aValue and the input data file, then clears the changed flag so that
    // loading does not count as a change.
    reset(aValue, inputDataFilename);
    setParameters(inputDataFilename);
    setHasChanged(false);
  }


  public XTcpipVariable(
    String        aName,
    String        aValue) {

    this(aName, aValue, "");
  }


  public XTcpipVariable() {
    this("", "", "");
  }


  /**
   * Ensures that an IP Address is valid.  Takes the following format into account,
   * cannot have more than one period in a row and cannot have more than three periods.
   * Each field consists of 1, 2 or 3 digits with a value of at most 255.
   */
  public boolean isValid(String anEditor, boolean incomplete, String languageEnv) {
    // Despite its name, true means the address is valid so far; each check runs only while it is
    // still true.
    boolean errorFound		= true;
    String  errMsg			= SGFunctions.getTranslatedString("TCPIP_GENERAL");
    String  numbers			= new String("0123456789.");
    int     invalidPosition	= 0;

    // An empty string passes every check and clears the error message.
    if (anEditor.length() > 0) {
      for (int i=0;i<anEditor.length() && errorFound;i++) {
        if (numbers.indexOf(anEditor.charAt(i)) == -1) {
          errorFound = false;
          invalidPosition = i;
          break;
        }
      }

      int count = 0;
      if (errorFound) {
        for (int i=0;i<anEditor.length();i++) {
          if (anEditor.substring(i, i+1).equals(".")) {
            count++;
          }
        }
        // At most three periods, so "1.2.3.4.5" fails.
        errorFound = count < 4;
        if (!errorFound) {
          // Too many periods.
          errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_FOURPERIODS");
        }

        if (errorFound) {
          // No periods allowed as the first character of an IP address.
          errorFound = anEditor.indexOf(".") != 0;
          if (!errorFound) {
            errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_PERIODASFIRST");
          }
        }

        if (errorFound) {
          // No two periods followed by one another.
          errorFound = anEditor.indexOf("..") == -1;
          if (!errorFound) {
            errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_TWOPERIODS");
          }
        }

        if (errorFound) {
          // Check the large fields.
          int periodBefore = -1;
          String thisToken = null;
          int thisValue = 0;

          // Checks each field that ends in a period; only the field after the last period is left
          // for the next step.
          while (errorFound && periodBefore < anEditor.lastIndexOf(".")) {
            thisToken      = anEditor.substring(periodBefore + 1, anEditor.indexOf(".", periodBefore + 1));
            periodBefore   = anEditor.indexOf(".", periodBefore + 1);
            // Fields of more than 3 digits give -1 and fail; a field of "300" fails the range
            // check.
            thisValue      = thisToken.length() <= 3 ? Integer.valueOf(thisToken).intValue() : -1;
            errorFound     = (thisValue >= 0 && thisValue <= 255) && thisToken.length() <= 3;
          }

          if (errorFound) {
            // Check the last field.
            if (anEditor.lastIndexOf(".") == anEditor.length() - 1) {
              // This is ok while typing, but not when committing.
              if (incomplete) {
                errorFound = false;
                errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_INCOMPLETE");
              }
            }
            else {
              String lastField = anEditor.substring(anEditor.lastIndexOf(".") + 1);
              int lastValue = lastField.length() <= 3 ? Integer.valueOf(lastField).intValue() : -1;
              errorFound = (lastValue >= 0 && lastValue <= 255) && lastField.length() <= 3;

              // Incomplete IP addresses are not allowed.
              if (incomplete && count < 3) {
                errorFound = false;
                errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_INCOMPLETE");
              }
            }
          }
        }
      }
      else {
        // The error names the first character that is not a digit or a period.
        errMsg = errMsg + SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", anEditor.substring(invalidPosition, invalidPosition+1));
      }
    }

    if (errorFound) {
      setErrorMessage("");
    }
    else {
      setErrorMessage(errMsg);
    }
    return errorFound;
  }
}
