/*
 * Lays out only a container's first child, at the origin and at its own preferred size. The size
 * queries report that remembered child's minimum or preferred size, or a zero size while no child
 * has been recorded.
 */
package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * A LazyLayout handles the first component only
 */
public class XLazyLayout implements LayoutManager {
 
public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corp. 1997, 1998.  All rights reserved.\n\n";
  
  Component c;

  public void addLayoutComponent(String name, Component c)    { 
    this.c = c;     
  }

  public void layoutContainer(Container parent) {

    if (parent.getComponentCount() == 0) {
      return;
    }
    // Refreshes the remembered child from the container, so the size queries follow it after the
    // first layout even if it was never passed to addLayoutComponent.
    c = parent.getComponent(0);
    Dimension dim = c.getPreferredSize();

    // size the component to its preferred size

       c.reshape(0, 0, dim.width, dim.height);

  }

  public Dimension minimumLayoutSize(Container parent){
    if (c == null) {
      return new Dimension();
    } else {
      return c.getMinimumSize();
    }
  }

  public Dimension preferredLayoutSize(Container parent){
    if (c == null) {
      return new Dimension();
    } else {
      return c.getPreferredSize();
    }
  }

  public void removeLayoutComponent(Component c){
  }
        
}
