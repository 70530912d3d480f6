/*
 * Declares a single call, go, which receives the variable set, an objects table and a command
 * string, and returns a string.
 */
package alririo;

import java.util.Hashtable;

public interface SmartGuideExit {

	// declare static properties
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	
    public String go( XVariableSet variableSet, Hashtable objects, String thingToDo);
}
