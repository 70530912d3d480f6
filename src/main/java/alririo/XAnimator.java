package alririo;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class provides a component for displaying a sequence of images.
 * Each image is loaded individually and there are no guarantees made as to how quickly loading will take place.
 *
 */
public class XAnimator extends Canvas implements Runnable {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";

	protected int delay;					// delay between images
	protected int numLoops;					// number of times to repeat
	protected boolean forever;				// repeat forever?
	protected Vector images;				// XAnimatorImages
	protected Image currentImage;			// Image
	protected Thread displayThread; 		// animation Thread
	protected int defWidth, defHeight;		// default size of animation
	protected int minWidth, minHeight;		// minimum size of animator
	protected boolean bWidthSet, bHeightSet;// if false then use natural size
	protected boolean clearFrame;			// clear frame between images?
	protected boolean previewMode; 			// previewing (animation thread running)
	protected boolean bLowPriority = false;	// run the animation Thread at lowered priority
	protected String oldImage = "";			// String containing previous image name or URL and minimum size
	protected SmartGuideWindow guide;		// SmartGuideWindow containing the animator

	/**
	* Animator constructor. Sets default values.
	*/
	public XAnimator() {
		delay = 500;
		defWidth = 0;
		defHeight = 0;
		numLoops = 1;
		forever = true;
		images = new Vector();
		currentImage = null;
		clearFrame = false;
		previewMode = false;
		bWidthSet = false;
		bHeightSet = false;
		}

	/**
	* Animator constructor saving the SmartGuideWindow for later use.
	*/
	public XAnimator( alririo.SmartGuideWindow guide ) {
		this();
		this.guide = guide;
		}

	/**
	 * Set the delay time between images, in milliseconds.
	 */
	public void setDelay( int delay ) { this.delay = delay; }

	/**
	 *  Get the delay time.
	 */
	public int getDelay() { return delay; }

	/*
	 * Set low priority Thread for the animation.
	 */
	public void setLowPriority( boolean bLowPriority ) { this.bLowPriority = bLowPriority; }

	/**
	 * Set the number of times to repeat animation loop.
	 */
	public void setNumLoops( int numLoops ) { this.numLoops = numLoops; }

	/**
	 * Get the number of times to repeat animation loop.
	 */
	public int getNumLoops() { return numLoops; }

	/**
	 * Set the loop count to be infinite or the value set by setNumLoops.
	 */
	public void setRepeatMode( boolean bool ) { forever = bool; }

	/**
	 * Return repeat mode.
	 */
	public boolean getRepeatMode() { return forever; }


	// Wait for an image to load
	void imageLoadWait( Image img ) {
		// Blocks until the image has loaded; an interrupt ends the wait early. Only the first
		// loaded image sets the default size, since 0 means it has not been set yet.
		MediaTracker tracker = new MediaTracker( this );
		tracker.addImage( img, 0 );
		try { tracker.waitForAll(); } catch( InterruptedException ex ) {}
		if ( defWidth == 0 )
			defWidth = img.getWidth( this );
		if ( defHeight == 0 )
			defHeight = img.getHeight( this );
		}

	/**
	 * Add an image by URL to the list - preload the image before displaying.
	 */
	public synchronized void addImage( URL url ) {
		Image img = getToolkit().getImage( url );
		if ( ( images.size() != 0 ) && ( !previewMode )){
			}

		XAnimatorImage aImg = new XAnimatorImage( url, img, false );
		// Only the first image is loaded at once, so it can be shown right away; later images are
		// loaded by run when they are first reached.
		if ( currentImage == null ) {
			imageLoadWait( aImg.image );
			aImg = new XAnimatorImage( aImg.url, aImg.image, true );
			}

		// When a size is set, the image is rescaled to it; a scaled image of the first one is
		// waited on again, because scaling makes a new image that must also load.
		if ( bWidthSet || bHeightSet ) {
			Dimension d = getMinimumSize();
			img = aImg.image.getScaledInstance( d.width, d.height, Image.SCALE_DEFAULT );
			aImg = new XAnimatorImage( aImg.url, img, aImg.loaded );
			if ( currentImage == null ) {
				imageLoadWait( aImg.image );
				aImg = new XAnimatorImage( aImg.url, aImg.image, true );
				}
			}

		if ( currentImage == null ) {
			currentImage = aImg.image;
			repaint();
			}

		images.addElement( aImg );
		}

	/**
	 * Add an image to the list and preload it.
	 */
	public synchronized void addImage( Image img ) {
		XAnimatorImage aImg = new XAnimatorImage( null, img, false );
		if ( currentImage == null ) {
			imageLoadWait( aImg.image );
			aImg = new XAnimatorImage( aImg.url, aImg.image, true );
			}

		if ( bWidthSet || bHeightSet ) {
			Dimension d = getMinimumSize();
			img = aImg.image.getScaledInstance( d.width, d.height, Image.SCALE_DEFAULT );
			aImg = new XAnimatorImage( aImg.url, img, aImg.loaded );
			if ( currentImage == null ) {
				imageLoadWait( aImg.image );
				aImg = new XAnimatorImage( aImg.url, aImg.image, true );
				}
			}

		if ( currentImage == null ) {
			currentImage = aImg.image;
			repaint();
			}

		images.addElement( aImg );
		}

	/**
	 * Set the image to be displayed for the name or URL String: replace any variable appended on to the image name by alririo.
	 */
	public boolean setImage( String imgFile ) {

		// Exit variables in the name are substituted before anything else; "[empty]" means show no
		// image.
		imgFile = SGFunctions.valueFromExit( imgFile, guide.variables(), guide.objects() );
		if ( imgFile.trim().equals("[empty]"))
			imgFile = "";

		// If a single image the same as last have a redraw is pointless
		if ( oldImage.equals( imgFile + " " + minWidth + " " + minHeight ))
			return true;
		stopAnimation();
		URL url = null;
		boolean reflowPanel = true;
		boolean imageAdded = false;

		// No reflow happens on the very first set, because the panel has not been laid out yet.
		if ( oldImage.length() == 0 )
			reflowPanel = false;

		oldImage = ( imgFile + " " + minWidth + " " + minHeight );

		// Paints over the old image area before the list is cleared, while defWidth and defHeight
		// still hold its size.
		if ( currentImage != null ) {
			Graphics g = getGraphics();
			if ( g != null ) {
				g.setColor( getBackground() );
				g.fillRect( 0, 0, defWidth, defHeight );
				}
			}

		images = new Vector();
		defWidth = 0;
		defHeight = 0;
		currentImage = null;

		if ( imgFile.trim().length() == 0 ) {
			guide.reflowPanel();
			return true;
			}

		// Get [locale]/lng/en_US/[. = root] directory names
		String localeDir = Locale.getDefault().toString() + java.io.File.separator;
		String languageDir = Locale.getDefault().getLanguage() + java.io.File.separator;
		String enUS = "en" + "_" + "US" + java.io.File.separator;
		boolean localeFlag = false;
		boolean zipFlag = false;
		boolean classFlag = false;

		if ( imgFile.trim().length() > 0 ) {

			// Each token names one frame. The directory found for the first token is kept for the
			// ones after it.
			StringTokenizer st = new StringTokenizer( imgFile );
			String imgDir = "";
			String zipFile = "";
			String jarDir = "";
			while ( st.hasMoreTokens()) {
				Image img = null;
				imgFile = st.nextToken();
				// Look for &locale;
				if ( imgFile.startsWith( "&locale;" )) {
					imgFile = imgFile.substring(8);
					localeFlag = true;
					}

				// Look for zip or jar file and class name
				int open = imgFile.indexOf("[");
				int close = imgFile.indexOf("]");
				// "name[archive]" loads from a zip or jar; "name[Cls.class]" loads as a resource
				// of that class, with ".class" (6 characters) removed.
				if (( open >= 0 ) && ( close > 0 ) && ( close > ( open + 1 ))) {
					zipFile = imgFile.substring( open+1, close ).trim();
					imgFile = imgFile.substring( 0, open ).trim();
					if ( zipFile.endsWith( ".class" )) {
						zipFile = zipFile.substring( 0, zipFile.length()-6 );
						classFlag = true;
						}
					else
						zipFlag = true;
					}

				// avoid processing locale if directory already given
				if ( imgDir.length() == 0 ) {

					// Remove any path prefixes from imgFile
					int slash = imgFile.lastIndexOf( java.io.File.separator );
					if ( slash >= 0 ) {

						imgDir = imgFile.substring(0, slash+1 );

						// Absolute directories are used as given, relative ones are resolved against the script base
						imgFile = imgFile.substring( slash+1 );
						// A path starting with the separator, or with a drive letter such as "C:",
						// is absolute and is not searched by locale.
						if (( imgDir.length() <= 1 ) || (( imgDir.charAt(0) == java.io.File.separatorChar ) || ( imgDir.charAt(1) == ':' )))
							localeFlag = false;
						else {
							jarDir = imgDir;
							imgDir = guide.getScriptBase();
							}
						}
					else if ( !zipFlag )
						imgDir = guide.getScriptBase();
					}

				// Remove any path prefixes from imgFile again in case [jarFile] in above added a path
				int slash = imgFile.lastIndexOf( java.io.File.separator );
				if ( slash >= 0 )
						imgFile = imgFile.substring( slash+1 );

				if ( zipFlag ) {
					// The search order is locale (for example "fr_CA"), then language ("fr"), then
					// root, then en_US. The directory that matched is kept, so the following
					// frames skip the search.
					if ( localeFlag ) {
						// First look for locale directory
						img = SGFunctions.imageFromZip( zipFile, imgDir + localeDir + jarDir + imgFile );
						if ( img == null ) {
							// Then look for language directory
							img = SGFunctions.imageFromZip( zipFile, imgDir + languageDir + jarDir + imgFile );
							if ( img == null ) {
								// Then look for root directory
								img = SGFunctions.imageFromZip( zipFile, imgDir + jarDir + imgFile );
								if ( img == null ) {
									// Then look for en_US directory
									img = SGFunctions.imageFromZip( zipFile, imgDir + enUS + jarDir + imgFile );
									if ( img != null )
										imgDir += enUS;
									}
								}
							else {
								imgDir += languageDir;
								}
							}
						else {
							imgDir += localeDir;
							}
						localeFlag = false;
					}
					else
						img = SGFunctions.imageFromZip( zipFile, imgDir + jarDir + imgFile );
					if ( img != null ) {
						addImage( img );
						imageAdded = true;
						}
					}
				else {
					if ( classFlag ) {
						XClassLoader xCL = new XClassLoader();
						Class cl1 = null;
						try { cl1 = xCL.loadClass( zipFile ); }
						catch ( ClassNotFoundException e ) {
							System.err.println ( e );
							}
						if ( cl1 != null ) {
							url = cl1.getResource( imgFile );
							if ( url != null ) {
								addImage( url );
								imageAdded = true;
								}
							}
						}
					else {
						if ( localeFlag ) {
							// First look for locale
							url = SGFunctions.createURL( imgDir + localeDir + jarDir + imgFile, guide );
							if ( url == null ) {
								// Then look for language
								url = SGFunctions.createURL( imgDir + languageDir + jarDir + imgFile, guide );
								if ( url == null ) {
									// Then look for root
									url = SGFunctions.createURL( imgDir + jarDir + imgFile, guide );
									if ( url == null ) {
										// Then look for en_US
										url = SGFunctions.createURL( imgDir + enUS + jarDir + imgFile, guide );
										if ( url != null )
											imgDir += enUS;
										}
									}
								else {
									imgDir += languageDir;
									}
								}
							else {
								imgDir += localeDir;
								}
							localeFlag = false;
							}
						else
							url = SGFunctions.createURL( imgDir + jarDir + imgFile, guide );
						if ( url != null ) {
							addImage( url );
							imageAdded = true;
							}
						}
					}
				}
			}

		if ( imageAdded ) {
			if ( reflowPanel)
				guide.reflowPanel();
			}
		// startAnimation only starts a thread when there is more than one image.
		startAnimation();

		return imageAdded;
		}

	/**
	 * Set the image to be displayed from a URL.
	 */
	public boolean setImage(
		URL url ) {
		// The same key check is used as in the String form; unlike that form, this one does not
		// stop a running animation.
		if ( url == null )
			return false;

		boolean reflowPanel = true;

		// If a single image the same as last have a redraw is pointless
		if ( oldImage.equals( url.toString() + " " + minWidth + " " + minHeight )) {
			return true;
			}

		if ( oldImage.length() == 0 )
			reflowPanel = false;

		oldImage = ( url.toString() + " " + minWidth + " " + minHeight );

		if ( currentImage != null ) {
			Graphics g = getGraphics();
			if ( g != null ) {
				g.setColor( getBackground() );
				g.fillRect(0, 0, defWidth, defHeight );
				}
			}

		images = new Vector();
		defWidth = 0;
		defHeight = 0;
		currentImage = null;

		addImage( url );

		if ( reflowPanel )
			guide.reflowPanel();

		return true;
		}

	/**
	 * Set the image list to the URLs provided and preload the images. Animation is restarted if it was running
	 * or preview mode is on.
	 */
	public synchronized void setImageList( URL[] urls ) {
		// A running animation is stopped while the list is rebuilt, then started again only if it
		// was running before or preview mode is on.
		boolean started = ( displayThread != null );

		if (started ){
			stopAnimation();
			displayThread = null;
			}

		currentImage = null;
		images = new Vector();
		for (int i = 0; i < urls.length; i++ ) {
			addImage( urls[i] );
			}

		if ( ( started || previewMode )) {
			startAnimation();
			}
		else if ( urls.length > 0 ){
			currentImage = ( ( XAnimatorImage )images.elementAt( 0 )).image;
			}
		repaint();
		}

	/**
	 * Get the current list of images as URLs.
	 */
	public synchronized URL[] getImageList() {
		URL[] urls = new URL[ images.size() ];
		int i = 0;
		Enumeration e = images.elements();
		while( e.hasMoreElements() ) {
			XAnimatorImage image = ( XAnimatorImage ) e.nextElement();
			urls[i++] = image.url;
			}
		return urls;
		}

	/**
	 * Set clear-frame-between-images flag.
	 */
	public void  setClearFrame( boolean newClear ) { clearFrame = newClear; }

	/**
	 * Get current state of clear-frame-between-images flag.
	 */
	public boolean getClearFrame() { return clearFrame; }

	/**
	 * This method is for internal use by alririo.
	 */
	public void startAnimation() {
		// A single image needs no thread; this does nothing if a thread is already running.
		if ( displayThread == null ) {
			if (  images.size() > 1 ) {
				displayThread = new Thread( this );
				displayThread.start();
				}
			}
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void stopAnimation() {
		if ( displayThread != null ) {
			displayThread.stop();
			displayThread = null;
			}
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void setPreviewMode( boolean bPreview ) {
		previewMode = bPreview;
		if ( previewMode ) {
			startAnimation();
			}
		else {
			stopAnimation();
			}
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public boolean getPreviewMode() { return previewMode; }

	/**
	 * Cycles through the images, waiting for each one to load the first time it is reached.
	 */
	public synchronized void run() {
		// Priority 4 is one below Thread.NORM_PRIORITY.
		if ( bLowPriority ) Thread.currentThread().setPriority( 4 );
		// forever overrides numLoops, so the loop ends only when the thread is stopped.
		for ( int count = 0; ( count < numLoops ) || forever; count++ ) {
			for ( int i = 0; i < images.size(); i++ ) {
				synchronized( this ) {
					XAnimatorImage aImg = ( XAnimatorImage )images.elementAt( i );
					// A frame that has not loaded yet is loaded in place and then shown on the
					// next pass, not this one.
					if ( !aImg.loaded ) {
						imageLoadWait( aImg.image );
						aImg = new XAnimatorImage( aImg.url, aImg.image, true );
						images.setElementAt( aImg, i );
						}
					else {
						currentImage = aImg.image;
						repaint();
						// Waiting on this monitor releases the lock, so other synchronized calls
						// can run during the delay.
						try { wait( delay ); } catch ( InterruptedException e ) { }
						}
					}
				}
			}
		}

	/**
	 * paint image.
	 */
	public synchronized void paint( Graphics g ) {
		if ( currentImage != null ) {
			g.drawImage( currentImage, 0, 0, this );
			}
		}

	/**
	 * update image.
	 */
	public void update( Graphics g ) {
		// Without clearFrame the background is not erased, so frames are drawn over one another
		// and flicker less.
		if ( clearFrame ) {
			super.update( g );
			}
		else {
			paint( g );
			}
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void setMinimumSize( Dimension d ) {
		minWidth = d.width;
		minHeight = d.height;
		bWidthSet = bHeightSet = true;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void setMinimumWidth( int width ) {
		minWidth = width;
		bWidthSet = true;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void setMinimumHeight( int height ) {
		minHeight = height;
		bHeightSet = true;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void resetMinimumSize() {
		bWidthSet = bHeightSet = false;
		minWidth = minHeight = 0;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void resetMinimumWidth() {
		bWidthSet = false;
		minWidth = 0;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public void resetMinimumHeight() {
		bHeightSet = false;
		minHeight = 0;
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public Dimension getPreferredSize() {
		// A set minimum overrides the image's natural size on each axis separately.
		int w = defWidth;
		int h = defHeight;
		if ( bWidthSet )
			w = minWidth;
		if ( bHeightSet )
			h = minHeight;
		return new Dimension( w, h );
		}

	/**
	 * This method is for internal use by alririo.
	 */
	public Dimension getMinimumSize() { return getPreferredSize(); }

	}
