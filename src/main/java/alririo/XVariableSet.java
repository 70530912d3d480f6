/*
 * Keeps variables in a Hashtable keyed by variable name and treats a name with a dot as
 * "key.suffix": the part before the first dot selects the variable, and in variableValue the
 * suffix is handed to value(String). lookup creates and stores a missing variable through
 * XVariable.create, while variableWithKey returns null for an unknown name. undo and
 * removeVariable use the name exactly as given, without stripping a suffix. Copies share the
 * variable objects rather than duplicating them.
 */
package alririo;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

public class XVariableSet 
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
  private Hashtable variables;

  // ---------------------------------------------------------------------------

  public XVariableSet ()
  {
    // Initial capacity is 12, and the 0.5 load factor keeps the table at most about half full.
    variables = new Hashtable(12, (float).5);
  }

  // ---------------------------------------------------------------------------

  public XVariableSet (XVariableSet fromSet)
  {
    this();
    copy(fromSet);
  }


  // ---------------------------------------------------------------------------
  
  public XVariableInterface lookup (String varforlookup, String defaulttype)
  {
    XVariableInterface returnedvar;
    String localvar=varforlookup;
    
    // Only a dot after the first character splits the name: "port.hex" looks up "port", but ".hex"
    // is used whole.
    if (localvar.indexOf(".")>0)
      localvar=localvar.substring(0,localvar.indexOf("."));
    
    if (variables.containsKey(localvar))
      returnedvar=(XVariableInterface)variables.get(localvar);
    else
      {
	// A missing variable is created from defaulttype (for example "integer 1 100") and stored
	// under its own name, so later calls find it.
	returnedvar=XVariable.create(localvar,defaulttype);
	addOrReplaceVariable(returnedvar);
      }
    return returnedvar;
  }

  // ---------------------------------------------------------------------------
  
  public XVariableInterface lookup (String varforlookup)
  {
    // An empty default type makes create return a plain string XVariable.
    return lookup(varforlookup,"");
  }

  // ---------------------------------------------------------------------------
  
  public boolean variableExists (String varforlookup)
  {
    boolean out=false;

    String localvar=varforlookup;
    
    if (localvar.indexOf(".")>0)
      localvar=localvar.substring(0,localvar.indexOf("."));
    
    if (variables.containsKey(localvar))
      out=true;
    return out;
  }

  // ---------------------------------------------------------------------------

  public XVariableInterface variableWithKey (String Iname)
  {
    XVariableInterface var;
    String localvar=Iname;

    if (localvar.indexOf(".")>0)
      localvar=localvar.substring(0,localvar.indexOf("."));

    var = (XVariableInterface)variables.get(localvar);

    return var;
  }

  // ---------------------------------------------------------------------------

  public String variableValue (String Iname)
  {
    String value = "";
    XVariableInterface var;
    String vartype="";
    String localvar=Iname;

    // For "port.hex", the key "port" is looked up and "hex" is passed to value(String), which the
    // base XVariable ignores.
    if (localvar.indexOf(".")>0)
      {
	vartype=localvar.substring(localvar.indexOf(".")+1);
	localvar=localvar.substring(0,localvar.indexOf("."));
      }

    // Get the value if it exists already

    try {
      if (variables.containsKey(localvar))
	{
	  var = (XVariableInterface)variables.get(localvar);
	  value=var.value(vartype);
	}
    }
    catch (RuntimeException e)
      {
	System.err.println(e);
      }
    // Returns "" when the variable is unknown, or when its value call threw a RuntimeException,
    // which is only printed.
    return value;
  }

  // ---------------------------------------------------------------------------

  public void addOrReplaceVariable (String Iname, String newval)
  {

    // Always stores a new plain XVariable, replacing any existing variable of that name along with
    // its listeners and undo state.
    XVariable newvar = new XVariable(Iname, newval);
    variables.put (Iname, newvar);  // Will replace values already there
  }

  // ---------------------------------------------------------------------------

  public void addOrReplaceVariable (XVariableInterface variable)
  {

    // The key is the variable's name at the time of the call; renaming the variable later leaves
    // it under the old key.
    variables.put (variable.getVarName(), variable);  // Will replace values already there
  }

  // ---------------------------------------------------------------------------

  public String undo (String Iname)
  {
    XVariableInterface var;
    String value = new String();

    try {
      // Returns the value after undo, or "" when no variable has exactly this name.
      if (variables.containsKey(Iname))
	{
	  var = (XVariableInterface)variables.get(Iname);
	  var.undo();
	  value=var.value();
	}
    }

    catch (RuntimeException e)
      {
	System.err.println(e);
      }

    return value;
  }

  // ---------------------------------------------------------------------------

  public void removeVariable (String Iname)
  {
    if (variables.containsKey (Iname))
      {
	variables.remove(Iname);
      }  
  }

  // ---------------------------------------------------------------------------

  public Enumeration variables ()
  {
    return variables.elements();
  }

  // ---------------------------------------------------------------------------

  public int size ()
  {
    return variables.size();
  }

  // ---------------------------------------------------------------------------

  public void copy (XVariableSet fromSet)
  {
    XVariableInterface inVar;
    Enumeration varEnum = fromSet.variables();
    while (varEnum.hasMoreElements())
      {
	inVar = (XVariableInterface)varEnum.nextElement();
	// Stores the same variable objects, so a change made through either set is seen by both; a
	// variable here with a matching name is replaced.
	variables.put (inVar.getVarName(), inVar);
      }
  }

  // ---------------------------------------------------------------------------

  public void addPropertyChangeListener (String varname, PropertyChangeListener listener)
  {
    // A listener for an unknown name is dropped without creating the variable.
    if (variableExists(varname))
      variableWithKey(varname).addPropertyChangeListener(listener);
  }
  
  // ---------------------------------------------------------------------------

  public void removePropertyChangeListener (String varname, PropertyChangeListener listener)
  {
    if (variableExists(varname))
      variableWithKey(varname).removePropertyChangeListener(listener);
  }

  // ---------------------------------------------------------------------------

  public String toString()
  {
    String out=new String("XVariableSet - Contains "+variables.size()+" variables.");
    XVariableInterface var;
    Enumeration e=variables.elements();
    int count=1;
    // Entries are numbered from 1 in the Hashtable's enumeration order, which need not match
    // insertion order.
    while (e.hasMoreElements())
      {
	out+="\n  "+count+++".  ";
	var=(XVariableInterface)e.nextElement();
	out+=var.toString();
      }
    return out;
  }

 //------------------------------------------------------------------------

}
