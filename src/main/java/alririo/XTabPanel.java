package alririo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import mlsoft.mct.MlTabPanel;
import mlsoft.mct.MlTabPanelEvent;
import mlsoft.mct.MlTabPanelListener;

/**
 * Notebook of tabs, one per panel shown in the table of contents, that reports tab choices to the
 * SmartGuideWindow.
 */
public class XTabPanel extends MlTabPanel implements MlTabPanelListener
{
	// Constants
	//
	public static final String COPYRIGHT =
	"\n\n" +
	"(C) Copyright Sample Company 1997, 1998.  All rights reserved.\n\n";

	// Member variables
	//
	private SmartGuideWindow alririo;
	/**
	 * Only the first tab added gets alririo.tgPanel as its component; every later tab gets null.
	 */
	boolean bAlririoAdded	= false;
	boolean bEnabled		= true;
	/**
	 * The last page reached, reshown when a tab change is refused or the notebook is disabled.
	 */
	String lastPage			= "";

	//==============================================================================================
	// Name:		Constructor
	// Parameters:	_alririo, the master SmartGuideWindow
	// Return:		NULL
	//==============================================================================================
	public XTabPanel( SmartGuideWindow _alririo)
	{
		int tabsPerRow			= 4;

		alririo = _alririo;

		// Setting default font (based upon alririo's default font).
		//
		Font f = new Font( alririo.textFont(), Font.PLAIN, alririo.textSize());
		setFont( f);
		setBackground( Color.lightGray);
		setValue( 	"shadowThickness", 1);
		setValue( 	"marginWidth", 10);

		// Setting the tab font.
		//
		setValue( "tabFont", f);

		// Sending all the tab responses (when to change page) to here for sending to SmartGuide.
		//
		addMlTabPanelListener( this);

		// Adding attributes specific to the tabbed notebook.
		//
		if( alririo.attributeExists( "tabs-per-row"))
			tabsPerRow = SGFunctions.strToInt( alririo.attributeValue( "tabs-per-row"));
		setValue( "tabsPerRow", tabsPerRow);
	}

	//==============================================================================================
	// Name:		addPanels
	// Parameters:	panels, a table of the various pages found on the SmartGuide
	// Return:		NULL
	// Description:	Adds a tab for each panel in the table.
	//==============================================================================================
	public void addPanels( Hashtable panels)
	{
		XPanel cp = null;

		for( Enumeration panelEnum = panels.elements(); panelEnum.hasMoreElements();)
		{
			cp = ( XPanel) panelEnum.nextElement();
			addPanel( cp);
		}
	}

	/**
	 * Adds one tab keyed by the panel name. Panels left out of the table of contents get tab
	 * number -1.
	 */
	public void addPanel( XPanel cp)
	{
		String				displayName;							// The string printed on the page.
		Image				image = null;							// The TOC image on the page.
		String				imageFile;								// The filename of the image on the page.
		String				title = "";								// The title printed on the page.

		// A panel is left out if it opts out itself, if the guide opts out and the panel does not
		// opt back in, if it is an error panel, or if it has no title.
		if( cp.attributeExists( "not-in-toc") ||
			( alririo.attributeExists( "not-in-toc") && !cp.attributeExists( "in-toc")) ||
			cp.attributeExists( "error-panel") ||
			( !cp.attributeExists( "title") && !cp.attributeExists( "toc-title")))
		{
			cp.setTabNumber( -1);
			return;
		}

		// Don't add this panel if it's already been added.
		//
		if( getTabValue( cp.name(), "tabLabel") != null)
			return;

		// Picking the title for the tab.
		//
		if( cp.attributeExists( "toc-title"))
			title = cp.attributeValue( "toc-title");
		else if( cp.attributeExists( "title"))
			title = cp.attributeValue( "title");

		// Resolving title with variable or exit.
		//
		displayName = SGFunctions.valueFromExit( title, alririo.variables(), alririo.objects());

		// Fetching the TOC image, if any.
		//
		if( cp.attributeExists( "toc-image-file"))
		{
			imageFile = SGFunctions.valueFromExit( cp.attributeValue( "toc-image-file"), alririo.variables(), alririo.objects());

			// Relative paths are searched first in the locale directory so it checks for the image-search
			// extension on this panel first, then the SmartGuide.
			//
			if( cp.attributeExists( "image-search") ||
				( alririo.attributeExists( "image-search") &&
				!cp.attributeExists( "no-image-search")))
			{
				// The marker makes getImage search the locale, language and default directories.
				imageFile = "&locale;" + imageFile;
			}

			image = getImage( imageFile);
		}

		if( !bAlririoAdded)
		{
			add( cp.name(), displayName, image, alririo.tgPanel);
			bAlririoAdded = true;
		}
		else
			add( cp.name(), displayName, image, null);
	}

	//==============================================================================================
	// Name:		onTabSelect
	// Parameters:	MlTabPanelEvent
	// Return:		NULL
	// Description:	This code is called by the tab panel when a new tab has been selected.
	//==============================================================================================
	public void onTabSelect( MlTabPanelEvent tabEvent)
	{
		// A tab matching the current panel only records the page. Otherwise the change goes
		// through the guide, and if it is refused the notebook snaps back to lastPage.
		if( !alririo.currentPanel.name().equals( tabEvent.getName()))
		{
			if( bEnabled)
			{
				// Set before the change so that whatever runs in the panel switch sees how the
				// user arrived.
				alririo.variables().addOrReplaceVariable( "sg-got-here-by", "notebook");
				if( alririo.changeCurrentPanelPrivate( tabEvent.getName()))
					lastPage = tabEvent.getName();
				else
					showPage( lastPage, false);
			}
			else
				showPage( lastPage, false);
		}
		else
			lastPage = tabEvent.getName();
	}

	//==============================================================================================
	// Name:		setEnabled
	// Parameters:	bNewValue, dictates whether the tab panel should be enabled or disabled
	// Return:		NULL
	// Description:	This method disables the tab notebook altogether: the user cannot move between
	//				panels.
	//==============================================================================================
	public void setEnabled( boolean bNewValue)
	{
		// Only the inactive tab colours are restated; onTabSelect reads bEnabled to block page
		// changes.
		if( bNewValue != bEnabled)
		{
			// Changing the inactive tab colors.
			//
			if( bNewValue)
			{
				setValue( 	"inactiveBackground", "#C0C0C0");
				setValue( 	"inactiveForeground", "#000000");
			}
			else
			{
				setValue( 	"inactiveBackground", Color.darkGray);
				setValue( 	"inactiveForeground", "#C0C0C0");
			}

			bEnabled = bNewValue;
		}
	}

	//==============================================================================================
	// Name:		getImage
	// Parameters:	imageName, the filename of the image
	// Return:		a handle to the image
	// Description:	This method handles the correct location of images within the script
	//				hierarchy.  The image name are specified relative to the following directory
	//				structure: the locale directory, the language directory, or the en_US directory.
	//
	//				If the name begins with &locale;, we will attempt to retrieve the image from
	//				those directories in that order.  Otherwise, the file specified becomes relative
	//				to the scripts/<sguidename> directory.
	//==============================================================================================
	Image getImage( String imageName)
	{
		Image image				= null;			// The actual image.
		String locale			= "";			// The short name of the user's locale (e.g., es_ES).
		String language			= "";			// The short name of the user's language (e.g., es).
		String base				= "";			// The scripts/<sguidename> directory
		String defaultLocale	= "en_US";		// The default locale to fall back on.
		String relativePath		= "";			// For handling relative paths in the smartguide
		String zipFile			= "";			// The name of the zip file, if specified in []'s
		boolean bSearchLocales	= false;		// true if the image is prefaced by &locale;, which means
												// that it is relative to the "scripts/locale/language" directory
		boolean bUseZipFile		= false;		// true if there is zip file specified in the SmartGuide
		int lastSlash;
		int begIndex;
		int endIndex;

		// Adding the appropriate trailing slashes to the locale, language, and default locale directories.
		//
		locale = Locale.getDefault() + File.separator;
		language = Locale.getDefault().getLanguage() + File.separator;
		defaultLocale = defaultLocale + File.separator;

		// Fetching the image from the appropriate directory : in this order:
		//		1. user's locale
		//		2. user's language
		//		3. default locale
		//
		if( imageName.startsWith( "&locale;"))
		{
			// 8 is the length of "&locale;".
			imageName = imageName.substring( 8);
			bSearchLocales = true;
		}

		// Parsing the image name if there is a "[" or "]" (to be safe).
		//
		begIndex = imageName.indexOf( "[");
		endIndex = imageName.indexOf( "]");
		// The brackets must contain at least one character. For example "a.gif[]" is not treated
		// as a zip reference.
		if( begIndex >= 0 && endIndex > 0 && endIndex > begIndex + 1)
		{
			zipFile = imageName.substring( begIndex + 1, endIndex).trim();
			imageName = imageName.substring( 0, begIndex).trim();
			bUseZipFile = true;
		}

		// base is always empty at this point, so this branch always runs.
		if( bUseZipFile || base.length() == 0)
		{
			// Before we try to fetch the file handle for the given filename, it should be parsed if
			// there are path specifications added (as if in the build environment).
			//
			lastSlash = imageName.lastIndexOf( File.separator);
			if( lastSlash >= 0)
			{
				base = imageName.substring( 0, lastSlash + 1);
				imageName = imageName.substring( lastSlash + 1);

				// Relative paths keep the locale check; absolute paths turn it off.
				if( base.length() > 1 &&
					base.charAt( 0) != File.separatorChar && base.charAt( 1) != ':')
				{
					relativePath = base;
					base = alririo.getScriptBase();
				}
				else
					bSearchLocales = false;
			}
			else
			{
				if( !bUseZipFile)
					base = alririo.getScriptBase();
			}
		}

		// "Image.gif" and "/path/image.gif" equally handled properly.
		//
		lastSlash = imageName.lastIndexOf( File.separator);
		if( lastSlash >= 0)
			imageName = imageName.substring( lastSlash + 1);

		if( bUseZipFile)
		{
			if( bSearchLocales)
			{
				// Lookups go in this order: locale plus the relative path, then language, then
				// base, then en_US. Only the first try keeps relativePath.
				image = SGFunctions.imageFromZip( zipFile, base + locale + relativePath + imageName);
				if( image == null)
				{
					image = SGFunctions.imageFromZip( zipFile, base + language + imageName);
					if( image == null)
					{
						image = SGFunctions.imageFromZip( zipFile, base + imageName);
						if( image == null)
							image = SGFunctions.imageFromZip( zipFile, base + defaultLocale + imageName);
					}
					else
						base += language;
				}
				else
					base += locale;
			}
			else
				image = SGFunctions.imageFromZip( zipFile, base + relativePath + imageName);

			// If there is no result at this point, don't bother with the nonexistent zip file.
			//
			if( image != null)
				return( image);
		}
		else
		{
			URL url;

			if( bSearchLocales)
			{
				url = SGFunctions.createURL( base + locale + relativePath + imageName, alririo);
				if( url == null)
				{
					url = SGFunctions.createURL( base + language + imageName, alririo);
					if( url == null)
					{
						url = SGFunctions.createURL( base + imageName, alririo);
						if( url == null)
							url = SGFunctions.createURL( base + defaultLocale + imageName, alririo);
					}
					else
						base += language;
				}
				else
					base += locale;
			}
			else
				url = SGFunctions.createURL( base + relativePath + imageName, alririo);

			if( url != null)
				return( Toolkit.getDefaultToolkit().getImage( url));
		}

		// Returning null if image could not be found.
		//
		return( null);
	}
}
