/*
 * Holds a variable of type sna-name and checks that a value is made only of letters, digits, @, #
 * and $, has at most 8 characters, and does not start with a digit. The constructor clears the
 * changed flag after setting the initial value and parameters.
 */
package alririo;

public class XSnaVariable extends XVariable {

    public static final String	COPYRIGHT =
        "\n\n"
      + "(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";
    
    public XSnaVariable(String name, String value, String parameters) {
	this.setVarName(name);
	this.setType("sna-name");
	reset(value, parameters);
	this.setParameters(parameters);
	this.setHasChanged(false);
    }

    public XSnaVariable(String name, String value) {
	this(name, value, "");
    }

    public XSnaVariable() {
	this("", "", "");
    }

    /**
     * An empty value passes. The first failed rule picks the message suffix: "AB%" reports the
     * offending character "%", "ABCDEFGHI" is too long, and "1ABC" starts with a digit. The digit
     * rule is checked only once the length rule passes.
     */
    public boolean isValid(String value, boolean required, String override) {
	String message;
	boolean valid = true;
	boolean numbers;

	message = SGFunctions.getTranslatedString("SNA_GENERAL");
	
	String goodChars = new String("ABCDEFGHIJLKMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@#$");
	int idx = 0;
	if (value.length() > 0) {
	    for(int i = 0; i < value.length(); i++) {
		if (goodChars.indexOf(value.charAt(i)) == -1) {
		    idx = i;
		    valid = false;
		    break;
		}
	    }
	    if (valid == true) {
		valid = value.length() <= 8;
		if (valid == true) {
		    goodChars = new String("0123456789");
		    numbers = goodChars.indexOf(value.charAt(0)) > -1;
		    valid = !numbers;
		    if (numbers == true) {
			message = message + SGFunctions.getTranslatedString("SNA_NUMBERASFIRST");
		    }
		}
		else {
		    message = message + SGFunctions.getTranslatedString("SNA_TOOLONG");
		}
	    }
	    else { 
		message = message + SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"),
							  "{1}", 
							  value.substring(idx, idx + 1));	    }
	}
	if (valid) {
	    this.setErrorMessage("");
	}
	else {
	    this.setErrorMessage(message);
	}
	return valid;
    }
}
