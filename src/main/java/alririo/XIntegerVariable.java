package alririo;

import java.util.StringTokenizer;

/**
 * XIntegerVariable
 */
public class XIntegerVariable extends XVariable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	private long min, max;

  public XIntegerVariable(String varname, String value, String parameters){
		setVarName(varname);
		setType("integer");
    // initialize the value
		reset(value, parameters);
		// parameters specified min and max range for the integer value
		setParameters(parameters);
    // is changed ==false
		setHasChanged(false);

		// To get the min and max value I seperate the words in the parameter string 
		StringTokenizer t = new StringTokenizer(parameters);
		// Range needs at least two tokens, read as min then max; a bad number leaves both 0,
		// meaning no range check.
		if (t.countTokens() > 1)
		{
			try
			{
				min = Long.valueOf(t.nextToken()).longValue();
				max = Long.valueOf(t.nextToken()).longValue();
			}
			catch (java.lang.NumberFormatException n)
			{
				min = 0;
				max = 0;
			}

		}
  }

  public XIntegerVariable(String varname, String value){
		this(varname, value, "");
  } 
	
	public XIntegerVariable(){
		this("","","");
	}

	public boolean isValid(String s, boolean isFinal, String originalString)
	{
		// assume on input that the string is good.
		boolean bValid = true;
		String strErrorStart = SGFunctions.getTranslatedString("INT_GENERAL");
		String strValidChars = new String("0123456789");
		
		// An empty string counts as valid.
		if (s.length() > 0)
		{
			int i = 0;
			int nCurrent = 0;
			int nIndex = 0;

			// if the number contains invalid characters then return false.
			for (i=0; i < s.length(); i++)
			{
				nIndex = strValidChars.indexOf(s.charAt(i));
				if (nIndex == -1 )
				{
					bValid = false;
					nCurrent = i;
					break;
				}
			}

			if (bValid)
			{
				if (min != 0|| max != 0)
				{
					try
					{
						// compute the length of the maximium size
						String s_max	= Long.toString(max);
						long   lValue = (Long.valueOf(s)).longValue();

						// Below min is an error only when isFinal is true; more digits than max also
						// fails, e.g. max 99 rejects "007".
						if ((lValue < min && isFinal)|| lValue > max || s.length() > s_max.length() )
						{
							bValid = false;
							String strRange = SGFunctions.strChange(SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"),"{1}",Long.toString(min)),
																											"{2}",Long.toString(max));
							strErrorStart += strRange;
						}
					}
					catch (Exception invalid)
					{
						// too many digits for a long
						bValid = false;
					}
				}
			}
			else
			{
				// format and display the invalid character
				String strTranslated = SGFunctions.getTranslatedString("INVALIDCHAR");
				strTranslated = SGFunctions.strChange(strTranslated,"{1}",
																							s.substring(nCurrent,nCurrent+1));

				strErrorStart +=strTranslated;
			}
		}

		if (bValid)
			setErrorMessage("");
		else
			setErrorMessage(strErrorStart);

		return bValid;
	}
}
