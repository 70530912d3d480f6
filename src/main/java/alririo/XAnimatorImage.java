package alririo;

import java.awt.Image;
import java.net.URL;

// Holds an image, its URL and its loaded state for XAnimator
class XAnimatorImage {

	/**
	 * loaded is true once a MediaTracker wait has finished for image; url is null for images added
	 * directly.
	 */
	URL url;
	Image image;
	boolean loaded = false;

	public XAnimatorImage ( URL url, Image image, boolean loaded ) {
		this.url = url;
		this.image = image;
		this.loaded = loaded;
		}
	}
