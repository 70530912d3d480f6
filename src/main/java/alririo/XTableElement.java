package alririo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Provide table support for SmartGuide files.
 *
 * Tables are grids, which are contained within a larger grid.
 * The main grid is used to separate horizontal and vertical lines.
 */
public class XTableElement extends XCompoundElement {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1997, 1998.  All rights reserved.\n\n";
  private int			recWidth;


  public XTableElement() {
  }


  public XTableElement(
    XElement parentElement) {

    super(parentElement);
  }


  public void draw(
    Panel			container,
    int				x,
    int				y,
    int				parentWidth,
    boolean			onWindows) {

    recWidth = parentWidth;

    // Ending elements draw nothing; only the opening element builds the table panel.
    if (!isEndingElement()) {

      // Defaults.
      int bLineSolid = 1;
      int bLineHorizontal = 1;
      int bLineVertical = 1;

      int numColumns = 0;
      int numRows = 0;
      int numCols = 0;
      int y_offset = 0;
      int x_offset = 0;

      // Space taken off each column is smaller without vertical lines.
      int cellInset = 14;
      if (attributeExists("no-lines") || attributeExists("no-vertical-lines")) {
        cellInset = 7;
      }

      // Table Specification.
      int cols = 0;
      Panel col = null;
      Vector columnSpec = new Vector(5, 5);

      if (attributeExists("colspec")) {
        // Tokens that do not start with "w" reuse the last width seen, so "w0.5 x y" gives three
        // columns of 0.5.
        Double xCurrent = new Double(0.33);

        String colSpec = attributeValue("colspec").toLowerCase();

        StringTokenizer tc = new StringTokenizer(colSpec);
        int tokens = tc.countTokens();
        for (int i = 0; i < tokens; i++) {
          // Extract width column specification only.
          String thisToken = tc.nextToken();
          if (thisToken.startsWith("w")) {
            // The text after "w" must parse as a double, or Double.valueOf throws
            // NumberFormatException and the table is not drawn.
            xCurrent = Double.valueOf(thisToken.substring(1));
          }
          columnSpec.addElement(xCurrent);
        }
      }

      // Table container, which holds the actual grid that contains all of the cells.
      // Top-level grid is used to help place lines.
      Container mainTable = new Panel();
      addWindow(mainTable);
      mainTable.setLayout(new GridBagLayout());
      GridBagConstraints cTable = new GridBagConstraints();
      cTable.gridx		= 0;
      cTable.gridy		= 0;
      cTable.gridwidth	= 1;
      cTable.gridheight	= 1;
      cTable.fill		= GridBagConstraints.NONE;
      cTable.anchor		= GridBagConstraints.NORTHWEST;
      cTable.weightx	= 0;
      cTable.weighty	= 0;
      cTable.insets		= new Insets(0, 2, 2, 2);

      GridBagConstraints cCell = new GridBagConstraints();
      cCell.gridx		= 0;
      cCell.gridy		= 0;
      cCell.gridwidth	= 1;
      cCell.gridheight	= 1;
      cCell.fill		= GridBagConstraints.HORIZONTAL;
      cCell.anchor		= GridBagConstraints.NORTHWEST;
      cCell.weightx		= 1;
      cCell.weighty		= 1;
      cCell.insets		= new Insets(0, 0, 0, 0);

      Enumeration children = childElements.elements();
      while (children.hasMoreElements()) {
        XElement thisElement = (XElement)children.nextElement();
     
        // New row or col?
        if (thisElement.name().equals("tr") || thisElement.name().equals("th") || thisElement.name().equals("td")) {
      
          // A row is explicitly created.
          if (thisElement.name().equals("tr")) {
            numRows++;
            numCols = 0;
          }
          else {
            numCols++;
          }

          // Each column panel restarts its own rows at 1 for every new cell.
          x_offset = 1;
          y_offset = 1;
    
          // A cell before any <tr> starts the first row.
          if (numRows == 0) {
            // Keeps cells that come before any tr in row 1, so the grid indexes below are never
            // zero.
            numRows = 1;
          }

          // If new column, place new grid for this column.
          if (numCols > 0) {
            col = new Panel();
            addWindow(col);
            col.setLayout(new GridBagLayout());
      
            // Constraints used to place columns.
            cTable.gridx	= (numCols * 2);
            cTable.gridy	= (numRows * 2);

            Double columnEntry = new Double(0.0);
            double columnWidth = 0.0;
            // Columns beyond the colspec get a width of 0.30 of the parent.
            if (columnSpec.size() >= numCols) {
              columnEntry = (Double)columnSpec.elementAt(numCols - 1);
            }
            else {
              columnEntry = new Double(0.30);
            }

            columnWidth = columnEntry.doubleValue();
            // For a width of 0.5, a 600 pixel parent and lines, this gives 0.5 * 600 - 14 = 286
            // pixels.
            cols = (int)(columnWidth * parentWidth - cellInset);

            ((GridBagLayout)mainTable.getLayout()).setConstraints(col, cTable);
            mainTable.add(col);

            // Placeholder that keeps the column at its computed width.
            XPlaceHolder pHolder = new XPlaceHolder();
            // A zero-height placeholder of the computed width sets the column's minimum width
            // whatever its contents.
            pHolder.setMinimumSize(new Dimension(cols, 0));
            cTable.gridx	= x_offset;
            // The post-increment leaves y_offset at 2, so the cell content goes below the
            // placeholder.
            cTable.gridy	= y_offset++;
            ((GridBagLayout)col.getLayout()).setConstraints(pHolder, cTable);
            col.add(pHolder);
          }
        }


        // Elements are drawn into the current column once a cell exists.
        if (numRows > 0 && numCols > 0) {

          // Track the widest row.
          if (numCols > numColumns) {
            numColumns = numCols;
          }

          // Cells without text and with a single child are not drawn.
          boolean bAddCell = true;
          if (thisElement.name().equals("th") || thisElement.name().equals("td")) {
            int cellTexts = ((XCompoundElement)thisElement).childElements.size();
            // An empty th or td with one child is skipped, so nothing is drawn into the column for
            // it.
            if (thisElement.text().trim().length() == 0 && cellTexts == 1) {
              bAddCell = false;
            }
          }

          if (bAddCell) {
            // Content of tr, th and td all goes into the current column panel, each on its own
            // grid row.
            thisElement.draw(col, x_offset, y_offset++, cols, onWindows);
          }
        }
      }

      if (attributeExists("no-border") || attributeExists("no-lines")) {
        bLineSolid = 0;
      }
      if (attributeExists("no-horizontal-lines") || attributeExists("no-lines")) {
        bLineHorizontal = 0;
      }
      if (attributeExists("no-vertical-lines") || attributeExists("no-lines")) {
        bLineVertical = 0;
      }

      // Draw vertical lines to separate the columns.
      cTable.fill			= GridBagConstraints.VERTICAL;
      cTable.weightx		= 0.0;
      cTable.weighty		= 1.0;  // Stretchable larger than parent.
      cTable.gridwidth	= 1;
      // Each vertical line spans every cell row and the line rows between them: for 2 rows, 5 grid
      // rows.
      cTable.gridheight	= (numRows * 2) + 1;

      // Columns are indexed in converted cell numbers, and
      // so are only half the number of cells which actually exist.
      for (int i = 1; i <= numColumns + 1; i++) {
        // The outer lines follow the border setting and the inner lines follow the vertical-lines
        // setting.
        if ((i == 1 || i == numColumns + 1) && bLineSolid != 0 || (i > 1 && i < numColumns + 1) && bLineVertical != 0) {
          XLine aLine = new XLine();
          addWindow(aLine);
          // Line i goes in odd column 2i-1, to the left of cell column 2i.
          cTable.gridx	= (i * 2) - 1;
          cTable.gridy	= 1;
          ((GridBagLayout)mainTable.getLayout()).setConstraints(aLine, cTable);
          mainTable.add(aLine);
        }
      }

      cTable.fill			= GridBagConstraints.HORIZONTAL;
      cTable.weightx		= 0.0;
      cTable.weighty		= 0.0;
      // Horizontal lines span all cell and line columns: for 3 columns, 7 grid columns.
      cTable.gridwidth	= (numColumns * 2) + 1;
      cTable.gridheight	= 1;

      // Rows are indexed in converted cell numbers, and
      // so are only half the number of cells.
      for (int i = 1; i <= numRows + 1; i++) {
        if ((i == 1 || i == numRows + 1) && bLineSolid != 0 || (i > 1 && i < numRows + 1) && bLineHorizontal != 0) {
          XLine aLine = new XLine();
          addWindow(aLine);
          cTable.gridx	= 1;
          cTable.gridy	= (i * 2) - 1;
          ((GridBagLayout)mainTable.getLayout()).setConstraints(aLine, cTable);
          mainTable.add(aLine);
        }
      }

      // Filler column to the right that takes up the remaining width.
      XPlaceHolder widthFixer = new XPlaceHolder();
      widthFixer.setMinimumSize(new Dimension(0, 0));
      // Placed to the right of the last vertical line, it takes the extra width because of its
      // weightx of 1.
      cTable.gridx		= (numColumns * 2) + 2;
      cTable.gridy		= 1;
      cTable.gridwidth	= 1;
      cTable.gridheight	= 1;
      cTable.fill			= GridBagConstraints.HORIZONTAL;
      cTable.anchor		= GridBagConstraints.WEST;
      cTable.weightx		= 1.0;
      cTable.weighty		= 0;
      cTable.insets		= new Insets(0, 0, 0, 0);
      ((GridBagLayout)mainTable.getLayout()).setConstraints(widthFixer, cTable);
      mainTable.add(widthFixer);

      // Place table in the grid which was passed to 'draw' method.
      cTable.gridx		= x;
      cTable.gridy		= y;
      cTable.gridwidth	= 1;
      cTable.gridheight	= 1;
      cTable.fill			= GridBagConstraints.HORIZONTAL;
      cTable.anchor		= GridBagConstraints.WEST;
      cTable.weightx		= 1.0;
      cTable.weighty		= 0;
      cTable.insets		= new Insets(0, 0, 0, 0);
      ((GridBagLayout)container.getLayout()).setConstraints(mainTable, cTable);
      container.add(mainTable);
    }
  }


  private void addVerticalLine(Panel thisPanel, GridBagConstraints cLine) {
    XLine aLine = new XLine();

    // Insets are cloned before being zeroed in place, so the caller's constraints get their own
    // insets back.
    Insets origInsets = (Insets)cLine.insets.clone();
    cLine.insets.bottom	= 0;
    cLine.insets.left	= 0;
    cLine.insets.top	= 0;
    cLine.insets.right	= 0;
    int origFill		= cLine.fill;
    int origGridWidth	= cLine.gridwidth;

    cLine.fill		= GridBagConstraints.VERTICAL;
    cLine.gridwidth	= 1;

    ((GridBagLayout)thisPanel.getLayout()).setConstraints(aLine, cLine);
    thisPanel.add(aLine);

    // Fill, grid width and insets are restored, so the caller can reuse cLine for the next
    // component.
    cLine.fill		= origFill;
    cLine.gridwidth	= origGridWidth;
    cLine.insets		= origInsets;
  }


  private void addHorizontalLine(Panel thisPanel, GridBagConstraints cLine) {
    XLine aLine = new XLine();

    Insets origInsets	= (Insets)cLine.insets.clone();
    cLine.insets.bottom	= 0;
    cLine.insets.left	= 0;
    cLine.insets.top	= 0;
    cLine.insets.right	= 0;
    // The line starts at column 0 and spans the rest of the row; the caller's gridx is restored
    // afterwards.
    int origXStart		= cLine.gridx;
    cLine.gridx			= 0;
    int origFill		= cLine.fill;
    cLine.fill			= GridBagConstraints.HORIZONTAL;
    int origGridWidth	= cLine.gridwidth;
    cLine.gridwidth		= GridBagConstraints.REMAINDER;

    ((GridBagLayout)thisPanel.getLayout()).setConstraints(aLine, cLine);
    thisPanel.add(aLine);

    cLine.insets		= origInsets;
    cLine.gridx			= origXStart;
    cLine.fill			= origFill;
    cLine.gridwidth		= origGridWidth;
  }
}
