package alririo;

/**
 * A set of fields that make up an alphabetic form variable, containing input characters A-Z.
 *	By default, there is not limit to the number of characters that may be contained in the variable.
 *
 */
public class XAlphaVariable extends XVariable {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	private int min;
	private int max;

	/**
	 * reset comes before setParameters, and hasChanged is cleared last so that setting up is not
	 * counted as a user change.
	 */
	public XAlphaVariable(	String name, String initial, String parameters ) {
		setVarName( name );
		setType( "alpha" );
		reset( initial, parameters );
		setParameters( parameters );
		setHasChanged( false );
		}

	public XAlphaVariable( String name, String initial ) {
		this( name, initial, "" );
		}

	public XAlphaVariable() {
		this( "", "", "" );
		}

	/**
	 * isValid tests a string to see if it matches the alpha type
	 * @return boolean
	 */
	public boolean isValid(
		String s,
		boolean evenIfEmpty,
		String parms ) {
		// An empty string is always valid; evenIfEmpty and parms are not used here.
		boolean valid = true;
		String errorMessage = SGFunctions.getTranslatedString( "ALPHA_GENERAL" );

		// Only letters are accepted, and upper-casing the input first lets lower-case letters
		// through.
		String validChars = new String( "ABCDEFGHIJKLMNOPQRSTUVWXYZ" );
		String upperValue = s.toUpperCase();

		if ( upperValue.length() > 0 ) {
			int i = 0;
			for ( ; i<upperValue.length(); i++ ) {
				if ( validChars.indexOf( upperValue.charAt( i )) == -1 ) {
					valid = false;
					break;
					}
				}
			// i still points at the first bad character, which is put into the message; for "ab1"
			// that is "1".
			if ( !valid ) {
				errorMessage += SGFunctions.strChange( SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", upperValue.substring( i, i+1 ));
				}
			}

		if ( valid )
			setErrorMessage( "" );
		else
			setErrorMessage( errorMessage );

		return valid;
		}

	}
