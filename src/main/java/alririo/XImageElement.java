package alririo;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * An XImageElement
*/

public class XImageElement extends XElement 
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
  
	XAnimator animator;

  public XImageElement(){};
  public XImageElement(XElement e) {super(e);}

  public void draw(Panel panel, int x, int y, int width,
	boolean compactMode){
	 
	   // An ending element draws nothing.
	   if (isEndingElement())
		return;

    // create a an inner panel with its own layout manager
		
    Container outerPanel =  new Panel();
    addWindow(outerPanel);
    outerPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints outerc = new GridBagConstraints();

		/**
		 * If left, right or indent is given, an empty XPlaceHolder
		 * fills the space on the other side of the XAnimator.
		 */

		if (attributeExists("left") || attributeExists("right") ||
																	attributeExists("indent")) {

			// The placeholder takes all extra width on the side opposite the given attribute,
			// pushing the animator to the left or right; with only indent it sits right.
			XPlaceHolder placeHolder = new XPlaceHolder();

			if (attributeExists("right"))
				outerc.gridx = 0;
			else
				outerc.gridx = 2;

			outerc.gridy = 1;
			outerc.gridwidth = 1;
			outerc.gridheight = 1;
			outerc.fill = GridBagConstraints.HORIZONTAL;
			outerc.anchor = GridBagConstraints.WEST;
			outerc.weightx = 1.0;
			outerc.weighty = 0.0;
			
			((GridBagLayout)outerPanel.getLayout()).setConstraints(placeHolder,
																														 outerc);
			outerPanel.add(placeHolder);
		}

		//
		// Create the animator
		//

		animator = new XAnimator(parent);
		addWindow(animator);

		outerc.gridx = 1;
		outerc.gridy = 1;
		outerc.gridwidth = 1;
		outerc.gridheight = 1;
		outerc.fill = GridBagConstraints.NONE;
		outerc.anchor = GridBagConstraints.WEST;
		outerc.weightx = 0.0;
		outerc.weighty = 0.0;

			
   if (attributeExists("image-file")) {

		 
		/**
		 * the scripter may give a minimum width and height for the animator
		 */

		 if (attributeExists("image-width")) {
 			int newWidth = SGFunctions.strToInt(attributeValue("image-width"));
			animator.setMinimumWidth(newWidth);
		 }

		 if (attributeExists("image-height")) {
 			int newHeight = SGFunctions.strToInt(attributeValue("image-height"));
			animator.setMinimumHeight(newHeight);
		 }

		 if (attributeExists("image-delay")) {
 			int newDelay = SGFunctions.strToInt(attributeValue("image-delay"));
			animator.setDelay(newDelay);
		 }
			
		 String animatorName = SGFunctions.valueFromExit(attributeValue("image-file"),
																					variables, exitObjects);
		 // The literal "[empty]" means no image.
		 if (animatorName.trim().equals("[empty]"))
			 animatorName = "";

		 if (attributeExists("low-priority")) 
			 animator.setLowPriority(true);


		 // Locale-based search applies if this element asks for it, or the parent does and this
		 // element does not opt out.
		 if (animatorName.length() > 0 && (attributeExists("image-search") || 
				 (parent.attributeExists("image-search") &&
					!attributeExists("no-image-search")))) {
			 // The prefix goes before the name, so it is added after the empty-name check.
			 animatorName = "&locale;" + animatorName;
		 }


		 animator.setImage(animatorName);

		}

		((GridBagLayout)outerPanel.getLayout()).setConstraints(animator, outerc);
		outerPanel.add(animator);
	 


		// need to always make sure that the inner panel is positioned correctly


		 outerc.gridx = x;
		 outerc.gridy = y;

		 // defaults for gridbaglayout

		 outerc.gridwidth = 1;
		 outerc.gridheight = 1;
		 outerc.fill = GridBagConstraints.BOTH;   // x and y
		 outerc.anchor = GridBagConstraints.WEST;
		 outerc.weightx = 1.0;
		 outerc.weighty = 1.0;
		 outerc.insets = new Insets(0, 0, 0, 0);//0
	 
		 ((GridBagLayout)panel.getLayout()).setConstraints(outerPanel, outerc);
		 panel.add(outerPanel);
		 
  }
  /** Stops the animation before erasing the element */
  public void erase(Panel panel) {
		// stop the thread in the erase code instead of the dispose code
		if (animator != null)
			animator.stopAnimation(); 

    // The animation is stopped before the superclass removes the windows; animator is null if draw
    // returned early or never ran.
    super.erase(panel);
  }

  public XAnimator getXAnimator() {
      return animator;
  }
  
}
