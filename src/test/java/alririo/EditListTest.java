/*
 * Exercises an edit list whose Add and Edit buttons lead to entry panels that return to it,
 * covering row selection by mouse, editing, deletion, and how the list's value is stored and shown
 * on a later panel.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

import mlsoft.mct.MlGrid;

class EditListTest extends GuideCase
{
    static final String SCRIPT = "<alririo>\n<panel name=p1 next=p2>\n<title>People</title>\n<p>People:\n"
        + "<editlist name=people selection-policy=zero-or-one type=\"first(type=string),last(type=string)\" "
        + "headers=\"First,Last\" separator=\"||\" add=addp edit=editp>\n</panel>\n"
        + "<panel name=addp next=p1>\n<title>Add</title>\n<p>First:\n<dataentry name=people.first>\n"
        + "<p>Last:\n<dataentry name=people.last>\n</panel>\n"
        + "<panel name=editp next=p1>\n<title>Edit</title>\n<p>First:\n<dataentry name=people.first>\n"
        + "<p>Last:\n<dataentry name=people.last>\n</panel>\n"
        + "<panel name=p2 back=p1>\n<title>Result</title>\n<p>%people.height% %people%\n</panel>\n</alririo>\n";

    /**
     * The test sets these before any helper runs, since grid, clickRow and add all read them.
     */
    SmartGuideFrame frame;
    SmartGuideWindow sg;

    MlGrid grid()
    {
        return Gui.find(frame, MlGrid.class, null);
    }

    /** Presses the mouse on a content row, below the heading row. */
    void clickRow(int row, int clicks) throws Exception
    {
        MlGrid grid = grid();
        // Row height is the grid height shared among the visible rows plus the heading row; with a
        // height of 200 and 4 visible rows, h is 40, and row 1 is pressed at y 100.
        int h = grid.getSize().height / (1 + ((Integer) grid.getValue("visibleRows")).intValue());
        Gui.mouse(grid, 10, (row + 1) * h + h / 2, clicks);
    }

    void add(String first, String last) throws Exception
    {
        Gui.press(frame, "Add");
        assertEquals("addp", Gui.panel(sg));
        // The two values fill the first and last name fields in the order the panel holds them.
        Gui.type(frame, first, last);
        Gui.press(frame, "Next");
        assertEquals("p1", Gui.panel(sg));
    }

    @Test
    void addEditAndDeleteRows() throws Exception
    {
        frame = Gui.open(Gui.script(dir, "e.sgs", SCRIPT).getPath());
        sg = Gui.window(frame);
        Gui.panel(sg);
        add("Ann", "Lee");
        add("Bob", "Ray");
        assertEquals(2, ((Integer) grid().getValue("rows")).intValue());
        assertFalse(Gui.button(frame, "Edit").isEnabled());

        clickRow(1, 1);
        assertEquals(1, grid().getSelectedRow());
        assertTrue(Gui.button(frame, "Edit").isEnabled());
        assertTrue(Gui.button(frame, "Delete").isEnabled());
        Gui.press(frame, "Edit");
        assertEquals("editp", Gui.panel(sg));
        // Only the first field is typed, so the last name stays as saved.
        Gui.type(frame, "Rob");
        Gui.press(frame, "Next");
        assertEquals("p1", Gui.panel(sg));
        assertEquals("Rob", grid().getCellValue(1, 0, "cellString"));

        clickRow(0, 1);
        assertEquals(0, grid().getSelectedRow());
        // The second press carries a click count of 2, which opens the edit panel as the Edit
        // button does.
        clickRow(0, 2);
        assertEquals("editp", Gui.panel(sg));
        Gui.type(frame, "Anna");
        Gui.press(frame, "Next");
        assertEquals("p1", Gui.panel(sg));

        clickRow(1, 1);
        Gui.press(frame, "Delete");
        assertEquals(1, ((Integer) grid().getValue("rows")).intValue());
        assertFalse(Gui.button(frame, "Edit").isEnabled());
        clickRow(0, 1);
        assertTrue(Gui.button(frame, "Edit").isEnabled());
        // Pressing the selected row again leaves no row selected, and both buttons turn disabled.
        clickRow(0, 1);
        assertEquals(-1, grid().getSelectedRow());
        assertFalse(Gui.button(frame, "Edit").isEnabled());
        assertFalse(Gui.button(frame, "Delete").isEnabled());

        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        // A row's columns are joined by the separator; the shown label starts with the height, one
        // row, and then the value.
        assertEquals("Anna||Lee", sg.variables().variableValue("people"));
        assertNotNull(Gui.find(frame, java.awt.Label.class, "1 Anna||Lee"));
        Gui.press(frame, "<");
        assertEquals("p1", Gui.panel(sg));
        assertEquals("Anna", grid().getCellValue(0, 0, "cellString"));
    }
}
