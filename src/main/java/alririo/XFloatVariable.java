package alririo;

import java.util.StringTokenizer;

/**
 * <code>XFloatVariable</code> is an <code>XVariable</code> that is used to hold
 * a float value, and verify that it is a valid number.
 */
public class XFloatVariable extends XVariable
{
    public final static String COPYRIGHT =
"\n\n(C) Copyright Acme Widgets 1997, 1998.  All rights reserved.\n\n";

   private float min;
    private float max;

    /**
    *  Constructs an <CODE>XFloatVariable</CODE>. Initializes
    *  the name of the variable to  the name passed in,
    *  initializes the type of the variable to be float, and
    *  initializes the parameters of the variable to those
    *   passed in.
    *
    * @param name the name of the variable
    * @param value the value of the variable
    * @param parms the string-bounds on the variable, "minStr maxStr "
    */
    public XFloatVariable(String name, String value, String parms)
    {
        super();
        setVarName(name);
        setType("float");
        reset(value, parms);
        setParameters(parms);
        setHasChanged(false);

        // calcuate the min and max values, if possible
        StringTokenizer st = new StringTokenizer(parms);
        // min and max are read only when at least two tokens are given, as in "0.5 10"; with fewer
        // both stay 0, which means no range check.
        if (st.countTokens() > 1)
        {
            try
            {
                min = (Float.valueOf(st.nextToken())).floatValue();
                max = (Float.valueOf(st.nextToken())).floatValue();
            }
            catch(NumberFormatException e)
            {
                // A bad bound resets both to 0, which turns the range check off rather than
                // rejecting all values.
                min = 0;
                max = 0;
            }
        }
    }

    /**
     * Constructor for <code>XFloatVariable</code>
     * with declaration.
     *
     * @param name name of variable
     * @param value value of variable
     */
    public XFloatVariable(String name, String value)
    {
        this(name, value, "");
    }

    /**
     * Constructs an <CODE>XFloatVariable</CODE>. Initializes 
     * the parameters to empty and the type of the variable to
     * be float.
     */
    public XFloatVariable()
    {
        this("", "", "");
    }

    /**
     *  Validates the string passed in to see if it represents a
     *  valid float.
     *
     * @param value the value of the float
     * @param changePage <code>true</code>/<code>false</code> if this is called from change page, or input element
     * @param fromExit indicates where this was called from
     * @return <code>true</code> if the value is a valid change, otherwise it returns <code>false</code>.
     */
    public boolean isValid(String value, boolean changePage, String fromExit)
    {
        boolean valid = true;
        int i = 0;
        int invalidPos = 0;
        String msg, tmp;

        Float f;

        msg = SGFunctions.getTranslatedString("FLOAT_GENERAL");

        //is all characters valid
        String validChars= new String("0123456789.+-");
        // An empty value is valid, and with a range set the parse of "" fails and is ignored, so
        // it stays valid.
        if (value.length() > 0)
        {
            // Only digits, '.', '+' and '-' are allowed, but their order is not checked here;
            // "1-2" passes this loop and fails parsing below.
            for(i=0; i < value.length() && valid; i++)
            {
                if (validChars.indexOf(value.charAt(i)) == -1)
                {
                    invalidPos = i;
                    valid = false;
                }

            }
        }
        else
            valid = true;

        // if still valid, check that the characters form a number, and if parameters are valid,
        // check range
        if (valid)
        {
            try
            {
                if (value.length() > 0)
                    Float.valueOf(value);
            }
            catch (NumberFormatException e)
            {
                valid = false;
            }

            // A range of exactly 0 to 0 cannot be expressed, because both bounds at 0 means no
            // range.
            if (min != 0 || max != 0)
            {
                // Following try statements safety should any exceptions occur.
                // If an exception occurs, the range would be invalidated.  But so
                // lets just not have the user get an ugly error from Java.
                try
                {
                    f = Float.valueOf(value);
                    // The lower bound is enforced only on a page change, so partial input such as
                    // "1" on the way to "15" is not rejected while typing; the upper bound always
                    // applies.
                    if ((f.floatValue() < min && changePage == true) || f.floatValue() > max)
                    {
                        valid = false;
                        tmp = SGFunctions.strChange(
                            SGFunctions.strChange( SGFunctions.getTranslatedString("OUT_OF_RANGE") , "{1}", 
                            Float.toString(min)), "{2}", Float.toString(max));
                        msg += tmp;
                    }
                } // end of try
                catch (Exception e)
                {
                }
            } // end of: if (min != 0 || max != 0)
        } // end of: if (valid)
        else
            msg += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", 
                value.substring(invalidPos, invalidPos+1));

        if (valid)
            setErrorMessage("");
        else
            setErrorMessage(msg);

        return valid;
    }

} // end of class XFloatVariable
