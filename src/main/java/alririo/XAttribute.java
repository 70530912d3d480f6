package alririo;

/**
 * XAttribute represents an attribute associated with an alririo element consisting of a name and an optional value such as:
 *	attribute = "value".
 *
 */
public class XAttribute {

	static final public String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	private String sAttributeName;
	private String sAttributeValue;

	/**
	 * XAttribute Constructor setting the name and value to the empty String.
	 */
	public XAttribute() {
		sAttributeName = new String();
		sAttributeValue = new String();
		}

	/**
	 * XAttribute Constructor setting the name to the name String and the value to the empty String.
	 */
	public XAttribute( String string ) {
		// The name and value are kept as copies of the given strings.
		sAttributeName = new String( string );
		sAttributeValue = new String();
		}

	/**
	 * XAttribute Constructor setting the name to the name String and the value to the value String.
	 */
	public XAttribute( String name, String value ) {
		sAttributeName = new String( name );
		sAttributeValue = new String( value );
		}

	/**
	 * Every attribute has a name..
	 */
	public void setName( String sAttributeName ) {
		this.sAttributeName = sAttributeName;
		}

	/**
	 * Get the name of the attribute.
	 */
	public String name() {
		return ( sAttributeName );
		}

	/**
	 * Every attribute may have a value.
	 */
	public void setValue( String sAttributeValue ) {
		this.sAttributeValue = sAttributeValue;
		}

	/**
	 * Add the String to the attribute value, separated from any existing value by a space.
	 */
	public void addToValue( String inString ) {
		// A space goes in only when a value already exists, so there is no leading space; "a"
		// followed by "b" gives "a b".
		if ( sAttributeValue.length() > 0 )
			sAttributeValue += " ";
		sAttributeValue += inString;
		}

	/**
	 * Get attribute value.
	 */
	public String value() {
		return ( sAttributeValue );
		}

	/**
	 * Set the attribute name and value to the empty String.
	 */
	public void clearValues() {
		sAttributeName = "";
		sAttributeValue = "";
		}

	/**
	 * Write the string formatted to represent this object.
	 * e.g., name="value"
	 */
	public String toString()
		{
		String toStringValue = new String();
		toStringValue += name();
		// An empty value prints only the name, for example name rather than name="".
		if ( value().length() > 0 )
			toStringValue += "=\"" + value() + "\"";
		return toStringValue;
		}
	}
