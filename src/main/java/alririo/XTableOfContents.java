/*
 * Builds a tree-shaped table of contents from the guide's panels. addPanels passes each panel to
 * addPanel. addPanel either marks the panel as excluded, or inserts a row for it: at the end at
 * level 1, or directly after the last descendant of its parent row. Each row's "rowUserObject"
 * holds the panel name, which is how hilightPage and onTreeEvent map between rows and panels.
 * lastIndex keeps the last accepted selection so that a refused page change can be undone.
 * Minimum-size overrides are stored in fields and applied in getMinimumSize, which
 * getPreferredSize also returns.
 */
package alririo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import mlsoft.mct.MlGridEvent;
import mlsoft.mct.MlResources;
import mlsoft.mct.MlTree;
import mlsoft.mct.MlTreeEvent;
import mlsoft.mct.MlTreeListener;

import unnamed.Ml31Key;

/**
 * The table of contents.
 */
public class XTableOfContents extends MlTree implements MlTreeListener {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1997, 1998.  All rights reserved.\n\n";
  /**
   * Owning window; supplies the font, guide-wide attributes, variables, the lock used around row
   * insertion, and panel switching.
   */
  SmartGuideWindow  smartGuide;
  /**
   * Current enabled state, so setEnabled recolours only when the state really changes.
   */
  boolean           bEnabled = true;
  /**
   * Row of the last selection that was accepted; onTreeEvent reselects it when a page change is
   * refused.
   */
  int               lastIndex;
  int               minWidth;
  int               minHeight;
  int               preferredWidth;
  /**
   * These flags decide whether minWidth and minHeight replace the tree's own minimum size.
   */
  boolean           bWidthSet = false;
  boolean           bHeightSet = false;


  public XTableOfContents(SmartGuideWindow sg) {
    super.enable(new Ml31Key());
    smartGuide = sg;
    addMlTreeListener(this);

    // The same font is applied below as both "cellFont" and "font".
    Font f = new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize());
    setValue("cellBackground", Color.white);
    setValue("cellForeground", Color.black);
    setValue("blankBackground", Color.white);
    setValue("connectingLineColor", Color.black);
    setValue("doubleBuffer", false);

    MlResources mlr = new MlResources();
    mlr.add("columnType", "ALL_TYPES");
    mlr.add("rowType", "ALL_TYPES");
    mlr.add("cellDefaults", true);
    mlr.add("cellFont", f);
    mlr.add("font", f);

    setValues(mlr);
  }


  public void addPanels(
    Hashtable		htPanels) {

    XPanel aPanel = null;
    // Hashtable enumeration order is not insertion order, so a child can arrive before its parent;
    // addPanel then finds no parent row and appends the child at level 1.
    Enumeration panels = htPanels.elements();
    while(panels.hasMoreElements()) {
      aPanel = (XPanel)panels.nextElement();
      addPanel(aPanel);
    }
  }


  /**
   * Has a page included in the table of contents.
   * If the page has a parent, then the page will be made a leaf of
   * that parent node, if the parent exists.
   */
  public void addPanel(
    XPanel          aPanel) {

    // Pages left out of the table of contents get no tab number.
    if (aPanel.attributeExists("not-in-toc") ||
          (smartGuide.attributeExists("not-in-toc") && !aPanel.attributeExists("in-toc")) ||
            aPanel.attributeExists("error-panel") ||
              (!aPanel.attributeExists("title") && !aPanel.attributeExists("toc-title"))) {
      // A tab number of -1 marks a page as not in the contents. This happens when the page says
      // not-in-toc, or the guide does and the page does not opt back in with in-toc, or it is an
      // error panel, or it has no title of either kind.
      aPanel.setTabNumber(-1);
      return;
    }


    // toc-title is preferred over title; the check above guarantees that at least one of them
    // exists here.
    String tocTitle = "";

    if (aPanel.attributeExists("toc-title")) {
      tocTitle = aPanel.attributeValue("toc-title");
    }
    else if (aPanel.attributeExists("title")) {
      tocTitle = aPanel.attributeValue("title");
    }

    // Get icon which should be used (if specified).
    Image icon_image = null;
    if (aPanel.attributeExists("toc-image-file")) {
      String icon = aPanel.attributeValue("toc-image-file");
      icon = SGFunctions.valueFromExit(icon, smartGuide.variables(), smartGuide.objects());
      if (aPanel.attributeExists("image-search") || 
            (smartGuide.attributeExists("image-search") && !aPanel.attributeExists("no-image-search"))) {
        // Image search is on when the page asks for it, or when the guide asks for it and the page
        // does not opt out; the resolved name then gets the "&locale;" prefix.
        icon = new String("&locale;" + icon);
      }
      icon_image = SGFunctions.getImage(icon, smartGuide);
    }

    // Place panel (and image).
    int		rows		= ((Integer)getValue("rows")).intValue();
    // Default placement: appended after the last row, at top level.
    int		newIndex	= rows;
    int		newLevel	= 1;

    if (aPanel.attributeExists("parent")) {
      String thisText = aPanel.attributeValue("parent");

      boolean done = false;
      // Only the first row whose user object matches the parent name is used; done ends both
      // loops.
      for (int i=0;i<rows && !done;i++) {

        String lookFor	= (String)getRowValue(i, "rowUserObject");
        int thisLevel	= ((Integer)getRowValue(i, "rowLevel")).intValue();

        if (lookFor.equals(thisText)) {

          // Place node beneath last existing child.
          int childCount = 0;
          // Counts the rows after the parent that are deeper than it, stopping at the first row at
          // the same or a shallower level. Example: parent at row 2, level 1, with rows 3 and 4 at
          // level 2 and row 5 at level 1 gives childCount 2, so the new row goes at index 5 with
          // level 2.
          for (int j = i + 1;j< rows && !done; j++) {
            if (((Integer)getRowValue(j, "rowLevel")).intValue() <= thisLevel) {
              done = true;
            }
            else {
              childCount++;
            }
          }

          newLevel = thisLevel + 1;
          newIndex = i + childCount + 1;

          // Is this the first child of a previously empty node?  If so,
          // then toggle parent icons.
          if (childCount == 0) {
            String		parentText	= (String)getCellValue(i, 0, "cellString");
            String		parentPager	= (String)getRowValue(i, "rowUserObject");
            Image		parentImage	= (Image)getRowValue(i, "cellImage");

            // The parent row is deleted and re-added at the same index and level with both flags
            // true, instead of false as for leaves. Its user object is then set again, because the
            // new row would otherwise lack the panel name.
            deleteRows(1, i, 1);
            addRow(thisLevel, true, true, i, parentImage, parentText);

            MlResources mlr = new MlResources();
            mlr.add("row", i);
            mlr.add("rowUserObject", parentPager);
            setValues(mlr);
          }

          done = true;
        }
      }
    }

    synchronized (smartGuide.syncher) {
      addRow(newLevel, false, false, newIndex, icon_image, tocTitle);
    }
    // The panel name is stored on the new row so that selections can be mapped back to the panel.
    MlResources mlr = new MlResources();
    mlr.add("row", newIndex);
    mlr.add("rowUserObject", aPanel.name());
    setValues(mlr);
  }


  public void hilightPage(String pager) {
    int rows = ((Integer)getValue("rows")).intValue();

    boolean done = false;
    // Selects the first row naming the page. If no row matches, the selection and lastIndex stay
    // as they were.
    for (int i=0;i<rows && !done;i++) {
      if (pager.equals((String)getRowValue(i, "rowUserObject"))) {
        done = true;
        selectRow(i, false);
        lastIndex = i;
      }
    }
  }


  public void onTreeEvent(MlTreeEvent m) {
    // Only grid events of type 5016 are handled.
    if (((MlGridEvent)m).getType() == 5016) {
      // Get panel based on the MlGridEvent.
      int selectedRow = ((MlGridEvent)m).getRow();
      String guide = (String)getRowValue(selectedRow, "rowUserObject");

      // Clicking the row of the page already shown does nothing. Otherwise the guide's
      // "sg-got-here-by" variable is set to "toc" before the change is attempted.
      if (!smartGuide.currentPanel.name().equals(guide)) {
        smartGuide.variables().addOrReplaceVariable("sg-got-here-by", "toc");
        boolean allowed = smartGuide.changeCurrentPanelPrivate(guide);
        if (allowed) {
          lastIndex = selectedRow;
        }
        else {
          selectRow(lastIndex, false);
        }
      }
    }
  }


  public void setEnabled(
    boolean enabled) {
    // Disabled trees draw text and connecting lines in light gray, enabled ones in black.
    if (enabled != bEnabled) {
      if (enabled) {
        setValue("cellForeground", Color.black);
        setValue("connectingLineColor", Color.black);
      }
      else {
        setValue("cellForeground", Color.lightGray);
        setValue("connectingLineColor", Color.lightGray);
      }
      bEnabled = enabled;
      super.setEnabled(enabled);
    }
  }


  public void setMinimumSize(Dimension minSize) {
    // A width or height of zero or less is ignored and leaves any earlier override in place.
    if (minSize.width > 0) {
      minWidth = minSize.width;
      bWidthSet = true;
    }
    if (minSize.height > 0) {
      minHeight = minSize.height;
      bHeightSet = true;
    }
  }


  public void setMinimumWidth(int minX) {
    if (minX > 0) {
      minWidth = minX;
      bWidthSet = true;
    }
  }


  public void setMinimumHeight(int minY) {
    if (minY > 0) {
      minHeight = minY;
      bHeightSet = true;
    }
  }


  /**
   * The stored sizes are kept; only the flags are cleared, so the tree's own minimum applies
   * again.
   */
  public void resetMinimumSize() {
    bHeightSet = bWidthSet = false;
  }


  public void resetMinimumWidth() {
    bWidthSet = false;
  }


  public void resetMinimumHeight() {
    bHeightSet = false;
  }


  public Dimension getMinimumSize(){
    // Starts from the tree's own minimum and replaces the overridden parts. Example: own size
    // 120x300 with a width override of 200 gives 200x300.
    Dimension thisSize = super.getMinimumSize();
    if (bWidthSet) {
      thisSize.width	= minWidth;
    }
    if (bHeightSet) {
      thisSize.height	= minHeight;
    }

    if (preferredWidth > thisSize.width) {
      thisSize.width = preferredWidth;
    }
    return thisSize;
  }


  /**
   * Preferred size equals minimum size, so layouts use the overridden size.
   */
  public Dimension getPreferredSize() {
    return getMinimumSize();
  }
}
