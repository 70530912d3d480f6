package alririo;

/**
 * A class that allows TCPIP IP address variables to be used in a SmartGuide.
 */
public class XTcpipVariable extends XVariable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1997, 1998.  All rights reserved.\n\n";


  public XTcpipVariable(
    String        aName,
    String        aValue,
    String        parameters) {
    
    super();

    setVarName(aName);
    setType("tcpip");
    // Sets the value, then clears the changed flag so that loading does not count as a change.
    reset(aValue, parameters);
    setParameters(parameters);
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
  public boolean isValid(String address, boolean isFinal, String languageEnv) {
    // True while the address is valid so far; each check runs only while it is still true.
    boolean valid		= true;
    String  errMsg			= SGFunctions.getTranslatedString("TCPIP_GENERAL");
    String  numbers			= new String("0123456789.");
    int     invalidPosition	= 0;

    // An empty string passes every check and clears the error message.
    if (address.length() > 0) {
      for (int i=0;i<address.length() && valid;i++) {
        if (numbers.indexOf(address.charAt(i)) == -1) {
          valid = false;
          invalidPosition = i;
          break;
        }
      }

      int count = 0;
      if (valid) {
        for (int i=0;i<address.length();i++) {
          if (address.substring(i, i+1).equals(".")) {
            count++;
          }
        }
        // At most three periods, so "1.2.3.4.5" fails.
        valid = count < 4;
        if (!valid) {
          // Too many periods.
          errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_FOURPERIODS");
        }

        if (valid) {
          // No periods allowed as the first character of an IP address.
          valid = address.indexOf(".") != 0;
          if (!valid) {
            errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_PERIODASFIRST");
          }
        }

        if (valid) {
          // No two periods followed by one another.
          valid = address.indexOf("..") == -1;
          if (!valid) {
            errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_TWOPERIODS");
          }
        }

        if (valid) {
          // Check the large fields.
          int periodBefore = -1;
          String thisToken = null;
          int thisValue = 0;

          // Checks each field that ends in a period; only the field after the last period is left
          // for the next step.
          while (valid && periodBefore < address.lastIndexOf(".")) {
            thisToken      = address.substring(periodBefore + 1, address.indexOf(".", periodBefore + 1));
            periodBefore   = address.indexOf(".", periodBefore + 1);
            // Fields of more than 3 digits give -1 and fail; a field of "300" fails the range
            // check.
            thisValue      = thisToken.length() <= 3 ? Integer.valueOf(thisToken).intValue() : -1;
            valid     = (thisValue >= 0 && thisValue <= 255) && thisToken.length() <= 3;
          }

          if (valid) {
            // Check the last field.
            if (address.lastIndexOf(".") == address.length() - 1) {
              // This is ok while typing, but not when committing.
              if (isFinal) {
                valid = false;
                errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_INCOMPLETE");
              }
            }
            else {
              String lastField = address.substring(address.lastIndexOf(".") + 1);
              int lastValue = lastField.length() <= 3 ? Integer.valueOf(lastField).intValue() : -1;
              valid = (lastValue >= 0 && lastValue <= 255) && lastField.length() <= 3;

              // Incomplete IP addresses are not allowed.
              if (isFinal && count < 3) {
                valid = false;
                errMsg = errMsg + SGFunctions.getTranslatedString("TCPIP_INCOMPLETE");
              }
            }
          }
        }
      }
      else {
        // The error names the first character that is not a digit or a period.
        errMsg = errMsg + SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", address.substring(invalidPosition, invalidPosition+1));
      }
    }

    if (valid) {
      setErrorMessage("");
    }
    else {
      setErrorMessage(errMsg);
    }
    return valid;
  }
}
