package alririo;

import java.util.StringTokenizer;

/**
 * <code>XHexVariable</code> is an <code>XVariable</code> that is used to hold
 * an hexadecimal value, and verify that it is valid.
 */
public class XHexVariable extends XVariable
{
    public final static String COPYRIGHT =
"\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";

    
   private int min;
    private int max;

    /**
    *  Constructs an <CODE>XHexVariable</CODE>. Initializes
    *  the name of the variable to  the name passed in,
    *  initializes the type of the variable to be hex, and
    *  initializes the parameters of the variable to those
    *   passed in.
    *
    * @param name name of variable
    * @param value value of variable
    * @param parms start and end values of valid range
    */
    public XHexVariable(String name, String value, String parms)
    {
        super();
        setVarName(name);
        setType("hex");
        reset(value, parms);
        setParameters(parms);
        setHasChanged(false);


        // calcuate the min and max values, if possible
        StringTokenizer st = new StringTokenizer(parms);
        // Bounds are read only when at least two tokens are given; otherwise both stay 0 and no
        // range check is made.
        if (st.countTokens() > 1)
        {
            // strToInt reads the bounds from the parameter text, while values are parsed as base
            // 16 below, so both must be written in the same base for the comparison to make sense.
            min = SGFunctions.strToInt(st.nextToken());
            max = SGFunctions.strToInt(st.nextToken());
        }

    }

    /**
     * Constructor for <code>XHexVariable</code>
     * with declaration.
     *
     * @param name name of variable
     * @param value value of variable
     */
    public XHexVariable(String name, String value)
    {
        this(name, value, "");
    }

    /**
     * Constructs an <CODE>XHexVariable</CODE>. Initializes 
     * the parameters to empty and the type of the variable to
     * be hex.
     */
    public XHexVariable()
    {
        this("", "", "");
    }

    /**
     *  Validates the string passed in to see if it represents a
     *  valid hex number.
     *
     * @param value value to validate
     * @param pageChange <code>true</code> if this is a page change, otherwise <code>false</code>
     * @param fromExit indicates where this was called from
     * @return <code>true</code> if it is a valid hexadecimal value.
     */
    public boolean isValid(String value, boolean pageChange, String fromExit)
    {
        boolean valid = true;
        int i = 0;
        int invalidPos = 0;
        String msg, tmp;
        int intVal = 0;

        msg = SGFunctions.getTranslatedString("HEX_GENERAL");

        //is all characters valid
        String validChars= new String("0123456789ABCDEF");
        // The value is upper-cased first, so lower-case hex digits are accepted and error messages
        // show the upper-case character.
        String hexVal = value.toUpperCase();
        if (hexVal.length() > 0)
        {
            for(i=0; i < hexVal.length() && valid; i++)
            {
                if (validChars.indexOf(hexVal.charAt(i)) == -1)
                {
                    invalidPos = i;
                    valid = false;
                }

            }
        }
        else
            valid = true;

        // if still valid, and parameters are valid, check hex-range
        if (valid)
        {
            // As with floats, both bounds at 0 means there is no range to check.
            if (min != 0 || max != 0)
            {
                // Following try statements safety should any exceptions occur.
                // If an exception occurs, the range would be invalidated.  But so
                // lets just not have the user get an ugly error from Java.
                try
                {
                    // Integer.valueOf with radix 16 throws on an empty value, which stays valid,
                    // and on values above 7FFFFFFF, which are out of range.
                    intVal = (Integer.valueOf(hexVal, 16)).intValue();
                    // The lower bound applies only on a page change, so partial input is not
                    // rejected while typing; the upper bound always applies.
                    if ((intVal < min && pageChange == true) || intVal > max)
                    {
                        valid = false;
                        tmp = SGFunctions.strChange(
                                SGFunctions.strChange( SGFunctions.getTranslatedString("OUT_OF_RANGE"), "{1}", 
                                Integer.toHexString(min).toUpperCase()), "{2}", Integer.toHexString(max).toUpperCase());
                        msg += tmp;
                    }
                } // end of try
                catch (Exception e)
                {
                    valid = hexVal.length() == 0;
                }
            } // end of: if (min != 0 || max != 0)
        } // end of: if (valid)
        else
            msg += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", 
                hexVal.substring(invalidPos, invalidPos+1));

        if (valid)
            setErrorMessage("");
        else
            setErrorMessage(msg);

        return valid;
    }

} // end of class XHexVariable
