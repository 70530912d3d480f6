package alririo;

import java.util.StringTokenizer;

/**
 * Variable whose value is a string of 0 and 1 digits, optionally bounded by a range given in the
 * parameters.
 */
public class XBinaryVariable extends XVariable {
public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Co. 1997, 1998.  All rights reserved.\n\n";

private int min;
private int max;

public XBinaryVariable(String varName, String value, String parms) {

 this.setVarName(varName);
 this.setType("binary");
 this.reset(value,parms);
 this.setParameters(parms);
 this.setHasChanged(false);
 // With two or more tokens the first two are min and max; with fewer, both stay 0 and no range
 // check is made.
 StringTokenizer tokens = new StringTokenizer(parms);
 if (tokens.countTokens() > 1) {
  min = SGFunctions.strToInt(tokens.nextToken());
  max = SGFunctions.strToInt(tokens.nextToken());
 }
}

public XBinaryVariable(String varName, String value) {
 this(varName, value, "");
}

public XBinaryVariable() {
 this("", "", "");
}

/**
 * Sets the error message as a side effect; an empty value is always valid.
 */
public boolean isValid(String value, boolean isFinal, String messageToShow) {

 boolean bValid = true;
 String message =  SGFunctions.getTranslatedString("BINARY_GENERAL");
 String valid = new String("01");
 int index = 0;
 int i;

 if ( value.length() > 0 ){
  for (i = 0; i < value.length() ; ++i ) {
   if (valid.indexOf(value.charAt(i)) == -1) {
    index = i;
    bValid = false;
    break;
   }
  }

  if (bValid) {
   //this allows checking that what client input is between range
   //specified by min and max, if they are specified.
	if ((min != 0) || (max != 0)) {
	 try
	 {
	  // Parses as base 2, for example "101" gives 5; a value too large for an int throws and is
	  // invalid.
	  int val = Integer.valueOf(value,2).intValue();
	  // The lower bound is enforced only on a final check, so a partly typed value may still be
	  // below min; the upper bound always applies.
	  if ((val < min && isFinal) || (val > max)) {
	   bValid = false;
	   String strResource = SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"), "{1}", Integer.toBinaryString(min));
	   strResource = SGFunctions.strChange(strResource, "{2}", Integer.toBinaryString(max));
	   message += strResource;
	  }
	 }
	 catch (Exception e)
	 {
	  bValid = false;
	 }
	}
  }
  else {
   message += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", value.substring(index, index + 1));
  }
 } // end if len > 0

 if (bValid) {
  setErrorMessage("");
 } else {
  setErrorMessage(message);
 }

 return bValid;
} // end isValid
}
