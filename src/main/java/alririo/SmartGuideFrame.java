/*
 * Hosts a SmartGuideWindow in a top-level AWT Frame. The argument constructor parses command-line
 * style arguments, adding an -encoding option, and passes the parameters, script file name, first
 * panel, debug flag and the frame itself to the window; the no-argument constructor only builds
 * the window. start() and loadScript() copy the window's title and bounds onto the frame, and the
 * setBounds overrides keep the window's size equal to the frame's. Other methods forward to the
 * window, and closing the frame calls its exit().
 */
package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;

import mlsoft.mct.MlTabPanel;

//--------------------------------------------------------------------
// This code is just a convenience interface that is based on the SmartGuideWindow.
// The functions in here really just call SmartGuideWindow functions.
//--------------------------------------------------------------------

public class SmartGuideFrame 
extends Frame 
implements	SmartGuideInterface, WindowListener {

	// declare static properties
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
	
	/**
	 * Created in both constructors before anything else touches it.
	 */
	private SmartGuideWindow 	sgWindow;
	boolean				debug = false;
	
	public
	SmartGuideFrame( String[] argv) {
		
		// The frame listens to its own window events so that windowClosing can call the window's
		// exit().
		this.addWindowListener(this);
		
		int i;
		
		String parameters = "";
		// The file name is local here; the window keeps it through setScriptFileName.
		String fileName = "";
		String firstPanel = "";
		boolean readingOptions = false;
		
		// The window must exist and be initialised before parsing, because the -encoding option is
		// handed to it inside the loop.
		sgWindow = new SmartGuideWindow();	
		setBackground( Color.lightGray);
		this.add("Center",sgWindow);
		sgWindow.init();
		
		// After an argument starting with "(", that argument (minus the "(") and all later ones
		// become space-separated script parameters. Before that, dash options are handled, the
		// first plain argument names the script, the second the first panel, and later ones are
		// ignored.
		for ( i = 0; i< argv.length; i++ ) {
			if ( readingOptions ) {	// Options to the script file
				// An argument with a space is quoted after its first "=", or whole if it has none;
				// for example, name=Jo Smith becomes name="Jo Smith".
				if ( argv[i].indexOf ( " ") >= 0 ) 
					if ( argv[i].indexOf ( "=") >= 0 )
						parameters += argv[i].substring ( 0 , argv[i].indexOf ( "=" ) + 1 ) + "\"" + argv[i].substring ( argv[i].indexOf ( "=" ) + 1 ) + "\"";
					else
						parameters += "\"" + argv[i] + "\"";
				else
					parameters += argv[i]; 

				parameters += " ";
			}
			else if ( argv[i].startsWith ( "(" )) {	// Read options to the script file
					readingOptions = true;
					parameters += argv[i].substring ( 1 ) + " ";
			}
				else if ( argv[i].startsWith ( "-" )) {	// Read options for javaSmartGuide
						if ( argv[i].equals ( "-debug" ))
							debug = true;
						else if ( argv[i].equals ( "-encoding" )) {
							if ( i < (argv.length-1) ) {
								// get the next element
								String encoding = argv[++i];
								sgWindow.setEncoding( encoding);
							}
						}
					}
					else if ( fileName.length() == 0 )	// This is the script file
							fileName = argv[i];
						else if ( firstPanel.length() == 0 ) // This is the first panel to display
								firstPanel = argv[i];
		}

		String tocInfo = "";

		int pos;

		// The "[...]" suffix is removed before the extension check and restored afterwards, so
		// guide[toc] becomes guide.sgs[toc].
		if (( pos = fileName.indexOf ( "[" )) >= 0 ) {
			tocInfo = fileName.substring ( pos );
			fileName = fileName.substring ( 0 , pos );
		}
		
		if ( fileName.length() != 0 ) {
			// Only the segment after the last separator is checked for a dot; with "/" as
			// separator, scripts.v1/setup gets ".sgs" added.
			if ( fileName.lastIndexOf ( File.separator ) >= 0 ) {
				String tempName = fileName.substring ( fileName.lastIndexOf ( File.separator ) + 1 );
				if ( tempName.lastIndexOf ( "." ) == -1 || ( tempName.lastIndexOf ( "." ) <= 1 && ( tempName.startsWith ( "." + File.separator )
				||  (tempName.startsWith ( ".." + File.separator ) ) ) ) )
					fileName = fileName.trim() + ".sgs"; 
			}
			else {
				// With no separator, any dot counts as an extension: setup becomes setup.sgs,
				// while setup.txt is unchanged.
				if ( fileName.indexOf ( "." ) == -1 )
					fileName = fileName.trim() + ".sgs"; 
			} 
		}

		fileName += tocInfo;

		//
		//
		// Now that the processing of the arguments is complete,
		// send 'em over to the smart guide window
		//
		//

		if ( parameters.length() > 0 ) 
			sgWindow.processParameters ( parameters );
		
		sgWindow.setScriptFileName ( fileName );
		sgWindow.setFirstPanel ( firstPanel );
		sgWindow.setDebugFlag ( debug );
		// The frame is registered with the window after the script name, first panel and debug
		// flag are set.
		sgWindow.setFrame ( this );
		
	}

	/**
	 * Sets no script name, first panel or debug flag on the window; loadScript can supply a script
	 * later.
	 */
	public
	SmartGuideFrame() {
		
		this.addWindowListener(this);
		
		sgWindow = new SmartGuideWindow();	
		setBackground( Color.lightGray);
		this.add("Center",sgWindow);
		sgWindow.init();
		sgWindow.setFrame ( this );
		
	}

	/**
	 * Focus is requested before the window starts. The title and bounds are then read from the
	 * window, and the setBounds override also resizes the window to match.
	 */
	public void start() {
		this.requestFocus();
		sgWindow.start();
		this.setTitle ( sgWindow.smartGuideTitle() );
		this.setBounds ( sgWindow.frameSize() );
	}

	public
	void setVisible ( boolean visible ) {
		
		// Only the frame's own show or hide runs under the window's syncher lock; the table of
		// contents, focus and tab selection follow outside it.
		synchronized ( sgWindow.syncher ) {
			super.setVisible ( visible );
		}

		if ( visible ) {
			if (sgWindow.toc != null)
				((Component) (sgWindow.toc)).setVisible (visible);
			sgWindow.requestFocus();
		}
		// Selecting the tab assumes currentPanel is set whenever tabPanel is.
		if ( visible ) {
			// select the tab page of the current panel
			if ( sgWindow.tabPanel != null )
				((MlTabPanel) sgWindow.tabPanel).showPage(sgWindow.currentPanel.name(), false);
		} 
		
	}

	public void enableSystemExit ( boolean enable ) {
		if ( sgWindow != null )
			sgWindow.enableSystemExit ( enable );
	}

	public void enableSystemExit () {
		this.enableSystemExit ( true );
	}

	public void setApplet ( Applet smartGuideApplet ) {
		sgWindow.setApplet ( smartGuideApplet );
	}

	/**
	 * The setSize overrides only delegate and leave the window's size alone; only setBounds
	 * resizes it.
	 */
	public void setSize ( int width, int height ) {
		super.setSize ( width, height );
	}

	public void setSize ( Dimension newSize ) {
		super.setSize ( newSize );
	}

	/**
	 * Both setBounds forms copy the new width and height to the window, which keeps the window
	 * sized to the frame when start() and loadScript() apply frameSize().
	 */
	public void setBounds ( Rectangle bounds ) {
		super.setBounds ( bounds );
		sgWindow.setSize ( bounds.width, bounds.height );
	}

	public void setBounds ( int x, int y, int width, int height ) {
		super.setBounds ( x, y, width, height );
		sgWindow.setSize ( width, height );
	}

	/**
	 * Closing the frame asks the window to exit; the other window events are ignored.
	 */
	public void windowClosing(WindowEvent e)
{
		this.sgWindow.exit();
}

public void windowActivated(WindowEvent e)
{
}

public void windowClosed(WindowEvent e)
{
}

public void windowDeactivated(WindowEvent e)
{
}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * After loading, focus, title and bounds are refreshed from the window, as start() does, so a
	 * new script's title and size take effect.
	 */
	public void loadScript ( String fileName ) {

		sgWindow.loadScript ( fileName );
		this.requestFocus();
		this.setTitle ( sgWindow.smartGuideTitle() );
		this.setBounds ( sgWindow.frameSize() );

	}

	/**
	 * From here on, each method forwards to the embedded window with its arguments and result
	 * unchanged.
	 */
	public Rectangle frameSize() {
		return sgWindow.frameSize();
	}

	public String textFont()
	{
		return sgWindow.textFont();
	}
	
	public int textSize()
	{
		return sgWindow.textSize();
	}
	
	public String titleFont()
	{
		return sgWindow.titleFont();
	}
	
	public int titleSize()
	{
		return sgWindow.titleSize();
	}

	public boolean changeCurrentPanel ( String panelName ) {
		return sgWindow.changeCurrentPanel ( panelName );
	}		

	public void setNextPanel ( String panelName ) {
		sgWindow.setNextPanel ( panelName );
	}

	public void setImage ( String imageFileName ) {
		sgWindow.setImage ( imageFileName );
	}

	public void doAction ( int taskType, String commandString, String panelName ) {
		sgWindow.doAction ( taskType, commandString, panelName );
	}

	public String getAppletInfo ( ) {
		return sgWindow.getAppletInfo ( );
	}

	public String getState_2()
	{
		return sgWindow.getState_2();
	}

	public String smartGuideTitle() {
		return sgWindow.smartGuideTitle();
	}

	public void addObject ( String objectName, Object object ) {
		sgWindow.addObject ( objectName, object );
	}

	public Hashtable objects() {
		return sgWindow.objects();
	}

	public XVariableSet variables() {
		return sgWindow.variables();
	}

	public boolean isAnApplet() {
		return sgWindow.isAnApplet();
	}

	public boolean setFocus() {
		return sgWindow.setFocus();
	}

	public void setDebugFlag (boolean bDebug) {
		sgWindow.setDebugFlag(bDebug);
	}

	public
	String toString() {
		return sgWindow.toString();
	}

	public void writeValues() {
		sgWindow.writeValues();
	}

	public void readValues() {
		sgWindow.readValues();
	}

	public void setState( String stateString )
	{
		sgWindow.setState( stateString );
	}

	public void resetScript() {
		sgWindow.resetScript();
	}

	public String getScriptFileName() {
		return sgWindow.getScriptFileName();
	}

	public void exit() {
		sgWindow.exit();
	}

	public void showMessage( String title, String message ) {
		sgWindow.showMessage ( title, message );
	}

	public void showHelp( String helpID ) {
		sgWindow.showHelp ( helpID );
	}

	public XElement elementWithName ( String elementName ) {
		return sgWindow.elementWithName ( elementName );
	}

	public URL getDocumentBase() {
		return sgWindow.getDocumentBase();
	}

	public URL getCodeBase() {
		return sgWindow.getCodeBase();
	}

	public String getParameter(String name) {
		return sgWindow.getParameter ( name );
	}

	public AppletContext getAppletContext() {
		return sgWindow.getAppletContext();
	}

	public void addTaskGuideListener ( TaskGuideListener listener ) {
		sgWindow.addTaskGuideListener ( listener );
	}

	public void removeTaskGuideListener ( TaskGuideListener listener ) {
		sgWindow.removeTaskGuideListener ( listener );
	}

	public void addPropertyChangeListener ( String propertyName, PropertyChangeListener listener ) {
		sgWindow.addPropertyChangeListener ( propertyName, listener );
	}

	public void removePropertyChangeListener ( String propertyName, PropertyChangeListener listener ) {
		sgWindow.removePropertyChangeListener ( propertyName, listener );
	}

	public boolean attributeExists ( String attributeName ) {
		return sgWindow.attributeExists ( attributeName );
	}

	public String attributeValue ( String attributeName ) {
		return sgWindow.attributeValue ( attributeName );

	}

	public boolean addOrReplaceAttribute ( String attributeName, String attributeValue ) {
		return sgWindow.addOrReplaceAttribute ( attributeName, attributeValue );
	}
	
	public boolean addOrReplaceAttribute ( String attributeName ) {
		return sgWindow.addOrReplaceAttribute ( attributeName );
	}
	
	public boolean addOrReplaceAttribute ( XAttribute attribute ) {
		return sgWindow.addOrReplaceAttribute ( attribute );
	}
	
	public boolean removeAttribute ( String attributeName ) {
		return sgWindow.removeAttribute ( attributeName );
	}

	public Hashtable attributes() {
		return sgWindow.attributes();
	}

	public XAttributeSet attributeSet() {
		return sgWindow.attributeSet();
	}

	public void copyAttributes ( XAttributeSet attributeSet ) {
		sgWindow.copyAttributes ( attributeSet );
	}
}
