/*
 * Declares the operations a SmartGuide host offers, so callers can drive either the dialog or the
 * frame host through one type; both shown implementations forward every call to their embedded
 * SmartGuideWindow. Because it extends the attribute-set interface, attribute access is part of
 * the same contract.
 */
package alririo;

import java.applet.AppletContext;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Hashtable;

public interface SmartGuideInterface extends XAttributeSetInterface {

	// declare static properties
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	
	public void loadScript ( String fileName );
	
	public Rectangle frameSize();

	public String textFont();
	
	public int textSize();
	
	public String titleFont();
	
	public int titleSize();

	public boolean changeCurrentPanel ( String panelName );
	public void setNextPanel ( String panelName );

	public void setImage ( String imageFileName );

	/**
	 * The shown implementations pass taskType, commandString and panelName through to the window
	 * unchanged.
	 */
	public void doAction ( int taskType, String commandString, String panelName );

	public String getAppletInfo ( );

	public String getState_2();

	public String smartGuideTitle();
	public void addObject ( String objectName, Object object );

	public Hashtable objects();

	public XVariableSet variables();

	public boolean isAnApplet();

	public boolean setFocus();

	public void setDebugFlag (boolean bDebug);

	public
	String toString();

	public void readValues();
	public void writeValues();

	public void setState( String stateString );

	public void resetScript();

	public String getScriptFileName();

	public void exit();

	public void showMessage( String title, String message );

	public void showHelp( String helpID );

	public XElement elementWithName ( String elementName );

	public URL getDocumentBase();

	public URL getCodeBase();

	public String getParameter(String name);

	public AppletContext getAppletContext();

}
