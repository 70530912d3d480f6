/*
 * Holds a named string value with one level of undo, a change flag and a list of property-change
 * listeners, and serves as both the plain "string" variable and the base for typed variables.
 * setValue and reset check isValid before assigning. setValue, undo and reset fire a
 * PropertyChangeEvent named after the variable before the value is replaced. The static create
 * method turns a downloaded type string into the matching subclass, loads a named class for the
 * "java" type, or falls back to a plain XVariable. Each single-argument overload forwards an empty
 * extra argument, which the base methods ignore.
 */
package alririo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* The XVariable class provides the generic methods for concrete
* variable object classes. It provides a cohesive interface to
* all XVariable classes.
*/

public class XVariable implements XVariableInterface
{
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
  private String sName;
  private String sType;
  /**
   * The current value; setValue, undo and reset replace it, and value() returns it.
   */
  private String sCurrentValue;
  /**
   * The value restored by undo; setValue stores the replaced value here, and reset sets it equal
   * to the new value so that a later undo yields the same value.
   */
  private String sPreviousValue;
  /**
   * Parameters taken from the text after the first space of the downloaded type.
   */
  private String sParms;
  private String sErrMsg;
  /**
   * Set by setValue on a real change and cleared when setValue receives the value it already has;
   * undo acts only while this is true.
   */
  private boolean bHasChanged;
  /**
   * Created when the first listener is added and set back to null when the last one is removed, so
   * null means there are no listeners.
   */
  private Vector listeners;

  // ----------------------------------------------------------------------------

  public XVariable (String vname, String data, String tparms)
  {
    sName = new String(vname);
    sType = new String("string");
    sParms = new String(tparms);
    bHasChanged = false;
    propertyChange("",data);
    sCurrentValue = new String(data);
    sPreviousValue = new String(data);
  }

  // ----------------------------------------------------------------------------

  public XVariable (String vname, String data)
  {
    this(vname, data, "");
  }

  // ----------------------------------------------------------------------------

  public XVariable ()
  {
    this("", "", "");
  }

  // ----------------------------------------------------------------------------

  public String getVarName ()
  {
    return sName;
  }

  // ----------------------------------------------------------------------------

  public void setVarName (String newname)
  {
    sName = new String(newname);
  }

  // ----------------------------------------------------------------------------

  public String type ()
  {
    return sType;
  }

  // ----------------------------------------------------------------------------

  public void setType (String newtype)
  {
    sType = new String(newtype);
  }

  // ----------------------------------------------------------------------------

  public synchronized String value (String dummy)
  {
    return sCurrentValue;
  }

  // ----------------------------------------------------------------------------

  public String value ()
  {
    return value("");
  }

  // ----------------------------------------------------------------------------

  public synchronized boolean setValue (String inValue, String dummy)
  {
    String oldval=null;
    boolean status=true;
  
    // Setting the current value again is not a change: no event fires, the changed flag is
    // cleared, and the call still returns true.
    if (!inValue.equals(sCurrentValue))
      {
	// A rejected value leaves the value, the previous value and the flag as they were, and the
	// call returns false; the base isValid accepts everything.
	if (isValid(inValue,true,dummy))
	  {
	    propertyChange(sCurrentValue, inValue);
	    oldval=sCurrentValue;
	    sCurrentValue = inValue;
	    sPreviousValue=oldval;
	    setHasChanged();
	  }
        else status=false;
      }
    else setHasChanged(false);

    return status;
  }

  // ----------------------------------------------------------------------------

  public boolean setValue (String inValue)
  {
    return setValue(inValue, "");
  }

  // ----------------------------------------------------------------------------

  public synchronized void undo (String dummy)
  {
    String oldvar=null;

    // Undo swaps the current and previous values but leaves the flag set, so a second undo swaps
    // back: after "a" then setValue("b"), undo gives "a" and another undo gives "b".
    if (hasChanged())
      {
	propertyChange(sCurrentValue, sPreviousValue);
	oldvar=sCurrentValue;
	sCurrentValue=sPreviousValue;
	sPreviousValue=oldvar;
      }
  }

  // ----------------------------------------------------------------------------

  public void undo()
  {
    undo("");
  }

  // ----------------------------------------------------------------------------

  public synchronized void reset (String inValue, String dummy)
  {
    // Reset skips the equality check and leaves the changed flag untouched; the event still fires
    // only if the value differs.
    if (isValid(inValue,true,dummy))
      {
	propertyChange(sCurrentValue, inValue);
	sCurrentValue = new String(inValue);
	sPreviousValue=new String(inValue);
      }
  }

  // ----------------------------------------------------------------------------

  public void reset (String inValue)
  {
    reset(inValue, "");
  }

  // ----------------------------------------------------------------------------

  public boolean hasChanged()
  {
    return bHasChanged;
  }

  // ----------------------------------------------------------------------------

  public void setHasChanged(boolean inValue)
  {
    bHasChanged=inValue;
  }

  // ----------------------------------------------------------------------------

  public void setHasChanged()
  {
    setHasChanged(true);
  }

  // ----------------------------------------------------------------------------

  public String parameters ()
  {
    return sParms;
  }

  // ----------------------------------------------------------------------------

  public void setParameters (String newparms)
  {
    sParms = new String(newparms);
  }

  // ----------------------------------------------------------------------------

  public String errorMessage (String dummy)
  {
    return sErrMsg;
  }

  // ----------------------------------------------------------------------------

  public String errorMessage ()
  {
    return errorMessage("");
  }

  // ----------------------------------------------------------------------------

  public void setErrorMessage (String newmsg)
  {
    sErrMsg=new String(newmsg);
  }

  // ----------------------------------------------------------------------------

  public boolean isValid (String testval, boolean takeAction, String dummy)
  {
    // Clears the error message and accepts any value; the error message stays null until this
    // method or setErrorMessage runs.
    setErrorMessage("");
    return true;
  }

  // ----------------------------------------------------------------------------

  public static XVariable create (String newname, String newDownloadedType)
  {
    String newtype;
    String newparms=new String();
    XVariable newvar=null;

    // The type is split at the first space only when that space is not the first character. For
    // "integer 1 100" the type is "integer" and the parameters are "1 100". A string with no space
    // is used whole, with empty parameters.
    if (newDownloadedType.indexOf(" ")>0)
      {
	newparms=newDownloadedType.substring(newDownloadedType.indexOf(" ")+1).trim();
	newtype=newDownloadedType.substring(0, newDownloadedType.indexOf(" "));
      }
    else newtype=new String(newDownloadedType);

    // Each known type gets its own subclass, created with an empty value and the parsed
    // parameters. An unknown type, including the empty string, yields a plain XVariable.
    if (newtype.equals("tcpip"))
      newvar = new XTcpipVariable(newname, "", newparms);
    
    else if (newtype.equals("sna-name"))
      newvar = new XSnaVariable(newname,"",newparms);

    else if (newtype.equals("integer"))
      newvar = new XIntegerVariable(newname,"",newparms);

    else if (newtype.equals("float"))
      newvar = new XFloatVariable(newname,"",newparms);

    else if (newtype.equals("hex"))
      newvar = new XHexVariable(newname,"",newparms);

    else if (newtype.equals("binary"))
      newvar = new XBinaryVariable(newname,"",newparms);

    else if (newtype.equals("alpha"))
      newvar = new XAlphaVariable(newname,"",newparms);

    else if (newtype.equals("alphanum"))
      newvar = new XAlphaNumVariable(newname,"",newparms);

    else if (newtype.equals("java"))
      {
	// For "java", the parameters are split again at the first space into a class name and that
	// class's own parameters, so "java a.B x y" loads a.B and gives it "x y". A plain XVariable
	// carrying the unsplit parameters is prepared first and is returned if loading or
	// instantiation fails.
	String classparms="";
	String classname=newparms;
	Class newclass=null;
	XClassLoader loader = new XClassLoader();
	newvar=new XVariable(newname,"",newparms);
	
	if (classname.indexOf(" ")>0)
	  {
	    classparms=classname.substring(classname.indexOf(" ")+1).trim();
	    classname=classname.substring(0,classname.indexOf(" "));
	  }
	
	try {newclass = loader.loadClass(classname); }
	catch (ClassNotFoundException e) { System.err.println(e); }
	// The class must be an XVariable subclass with an accessible no-argument constructor. Name,
	// parameters and the type "java " plus the class name are set afterwards, since that
	// constructor receives none of them.
	if (newclass != null && XVariable.class.isAssignableFrom(newclass))
	  {
	    try {
	      Object createdclass=newclass.newInstance();
	      if (createdclass instanceof XVariable)
		{
		  newvar=(XVariable)createdclass;
		  newvar.setVarName(newname);
		  newvar.setParameters(classparms);
		  newvar.setType("java "+classname);
		}
	    }
	    catch (IllegalAccessException e){ System.err.println(e);}
	    catch (InstantiationException e){ System.err.println(e);}
	  }
      }

    // Everything else defaults to XVariables

    else
      newvar=new XVariable(newname, "", newparms);

    return newvar;
  }

  // ------------------------------------------------------------------

  public void processAttributes (XAttributeSet ats, XVariableSet vars ,
    Hashtable drawinfo)
  {
  }

  // ----------------------------------------------------------------------------

  public void addPropertyChangeListener (PropertyChangeListener listener)
  {
    // Adding the same listener twice stores it twice, so it is notified twice for each change.
    if (listeners==null)
      listeners = new Vector();
    listeners.addElement(listener);
  }

  // ----------------------------------------------------------------------------

  public void removePropertyChangeListener (PropertyChangeListener listener)
  {
    if (listeners != null)
      {
	listeners.removeElement(listener);
	if (listeners.size()==0)
	  listeners=null;
      }
  }

  // ----------------------------------------------------------------------------

  private void propertyChange (String oldvalue, String newvalue)
  {
    if (listeners!=null)
      {
	// No event is sent when the old and new values are equal. The event's property name is the
	// variable name, and listeners are called in the order they were added, on the thread that
	// changed the value.
	if (!oldvalue.equals(newvalue))
	  {
	    PropertyChangeEvent evt = new PropertyChangeEvent(this,sName,oldvalue,newvalue);
	    Enumeration e = listeners.elements();
	    while (e.hasMoreElements())
	      ((PropertyChangeListener)e.nextElement()).propertyChange(evt);
	  }
      }
  }

  // ----------------------------------------------------------------------------

  public String toString()
  {
    // Renders as "name = value".
    String out=new String(getVarName()+" = "+value());
    return out;
  }

 //----------------------------------------------------------------
}
