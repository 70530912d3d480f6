/*
 * Draws a list as its own GridBag panel and adds that panel to the caller's container at (x, y).
 * An invisible placeholder in column 0 indents the entries, and each child is drawn below it in
 * column 1 with the indent subtracted from the width. A blank placeholder row separates
 * consecutive children. The constructor that takes a parent reads the style attribute into
 * numberStyle, which defaults to "arabic".
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;

/**
 * Provide list support for SmartGuide files.
 */
public class XTextListElement extends XCompoundElement {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1997, 1998.  All rights reserved.\n\n";

  private String          numberStyle = new String("arabic");
  private Panel						localPanel;


  public XTextListElement() {
    super();
  }


  public XTextListElement(
    XVariableSet  vars) {
    super(vars);
  }


  public XTextListElement(
    XElement  aParent) {

    super(aParent);
    // Both long names and the single letters I, i, A and a are accepted; any other value keeps
    // "arabic".
    if (attributeExists("style")) {
      String style = attributeValue("style");
      if (style.equals("roman") || style.equals("I")) {
        numberStyle = new String("roman");
      }
      else if (style.equals("romanLower") || style.equals("i")) {
        numberStyle = new String("romanLower");
      }
      else if (style.equals("alpha") || style.equals("A")) {
        numberStyle = new String("alpha");
      }
      else if (style.equals("alphaLower") || style.equals("a")) {
        numberStyle = new String("alphaLower");
      }
    }
  }


  public void draw(
    Panel			container,
    int				x,
    int				y,
    int				parentWidth,
    boolean			onWindows) {

    if (!isEndingElement()) {

      // The top inset is 0 when onWindows is true and 5 otherwise. It applies to rows placed after
      // the indent placeholder.
      int topInset = 5;
      if (onWindows) {
        topInset = 0;
      }

      XPlaceHolder placeHolder = new XPlaceHolder();
      placeHolder.setMinimumSize(new Dimension(SGTags.INDENT_SIZE, 0));

      localPanel = new Panel();
      addWindow(localPanel);
      localPanel.setLayout(new GridBagLayout());

      GridBagConstraints c = new GridBagConstraints();
      c.gridx 		= 0;
      c.gridy 		= 0;
      c.gridwidth 	= 1;
      c.gridheight	= 1;
      c.fill		= GridBagConstraints.NONE;
      c.anchor		= GridBagConstraints.WEST;

      int y_offset = 0;
      c.gridy = y_offset++;

      ((GridBagLayout)localPanel.getLayout()).setConstraints(placeHolder, c);
      localPanel.add(placeHolder);  // Invisible space.

      // These settings are made after the indent placeholder was placed, so only the separators
      // and the final placement of localPanel use them.
      c.weightx 	= 1;
      c.weighty 	= 0;
      c.insets		= new Insets(topInset, 0, 0, 0);

      Enumeration children = childElements.elements();
      while(children.hasMoreElements()){
        XElement thisElement = (XElement) children.nextElement();
        // Entries go in the column right of the 40 pixel placeholder.
        thisElement.draw(localPanel, 1, y_offset++, parentWidth - SGTags.INDENT_SIZE, onWindows);
        // Separators go only between children. Example: three children land on rows 1, 3 and 5,
        // with separators on rows 2 and 4.
        if (children.hasMoreElements()) {
          XPlaceHolder aHolder = new XPlaceHolder();
          c.gridy = y_offset++;
          ((GridBagLayout)localPanel.getLayout()).setConstraints(aHolder, c);
          localPanel.add(aHolder);
        }
      }
      // c is reused here, so localPanel is placed with weightx 1, the top inset, fill NONE and
      // anchor WEST. A list with no children adds a panel that holds only the indent.
      c.gridx 	= x;
      c.gridy 	= y;
      ((GridBagLayout)container.getLayout()).setConstraints(localPanel, c);
      container.add(localPanel);
    }
  }
}
