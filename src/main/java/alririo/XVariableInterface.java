package alririo;

import java.beans.PropertyChangeListener;

/**
* The XVariableInterface defines what a simple variable 
* needs to know how to do - either to help interface to
* simpleguide or to interface to connectivity handlers.
*/

public interface XVariableInterface
{

	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

  public String getVarName ();

	public void setVarName (String newname);

	public String type();

	public void setType (String newtype);

	/**
	 * The string argument is a qualifier. XVariableSet.variableValue passes the text after the
	 * first dot of the name.
	 */
	public String value(String dummy);

	public String value();

	public boolean setValue(String inValue, String dummy);

	public boolean setValue(String inValue);

	public void undo(String dummy);

	public void undo();

	public void reset(String inValue, String dummy);

	public void reset(String inValue);

	public boolean hasChanged();

	public void setHasChanged(boolean inValue);

	public void setHasChanged();

	public String parameters();

	public void setParameters(String newparms);

	public String errorMessage(String dummy);

	public String errorMessage();

	public void setErrorMessage(String newmsg);

	/**
	 * What takeAction and the qualifier mean is left to implementations. XVariable.setValue and
	 * reset change nothing when this returns false.
	 */
	public boolean isValid (String testval, boolean takeAction, String dummy);

	public void addPropertyChangeListener (PropertyChangeListener listener);

	public void removePropertyChangeListener (PropertyChangeListener listener);
}
