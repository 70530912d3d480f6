/*
 * Checks the table of contents shown beside the panels. It verifies the rows and levels listed for
 * a sample script and that the selected row follows the panel shown. It also checks that the
 * contents refuse to move away from a panel whose required field is blank or whose entry holds a
 * bad value.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Font;
import java.io.File;

import org.junit.jupiter.api.Test;

class TableOfContentsTest extends GuideCase
{
    /**
     * Clicks the vertical middle of a row, assuming each row is the cell font's height plus 4
     * pixels tall, with no heading rows and no scrolling. With a font height of 16, h is 20 and
     * row 3 is clicked at y 70.
     */
    static void clickRow(XTableOfContents toc, int row) throws Exception
    {
        int h = toc.getFontMetrics((Font) toc.getCellValue(0, 0, "cellFont")).getHeight() + 4;
        Gui.mouse(toc, 30, row * h + h / 2, 1);
    }

    @Test
    void contentsListTitlesAndRefuseAChangeWhileARequiredFieldIsBlank() throws Exception
    {
        // The sample is read from examples/contents.sgs relative to the working directory, not
        // from dir.
        SmartGuideFrame frame = Gui.open(new File("examples/contents.sgs").getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        XTableOfContents toc = sg.toc;
        String[] titles = { "Introduction", "Your name", "Details", "Finish" };
        int[] levels = { 1, 1, 2, 1 };
        assertEquals(titles.length, ((Integer) toc.getValue("rows")).intValue());
        for (int i = 0; i < titles.length; i++)
        {
            assertEquals(titles[i], toc.getCellValue(i, 0, "cellString"));
            assertEquals(levels[i], ((Integer) toc.getRowValue(i, "rowLevel")).intValue());
        }

        Gui.press(frame, "Next");
        assertEquals("name", Gui.panel(sg));
        // While the required field on "name" is blank the contents are expected to be disabled, so
        // the click on row 3 leaves both the panel and the selection unchanged.
        assertEquals(1, toc.getSelectedRow());
        assertFalse(toc.isEnabled());
        clickRow(toc, 3);
        assertEquals("name", Gui.panel(sg));
        assertEquals(1, toc.getSelectedRow());

        // Once the field holds text, the same click reaches "end", the fourth row.
        Gui.type(frame, "Ann");
        clickRow(toc, 3);
        assertEquals("end", Gui.panel(sg));
        assertEquals(3, toc.getSelectedRow());
    }

    @Test
    void contentsRefuseABadValueAfterBack() throws Exception
    {
        File f = Gui.script(dir, "t.sgs", "<alririo toc>\n<panel name=a next=b>\n<title>A</title>\n<p>x\n</panel>\n"
            + "<panel name=b next=c back=a>\n<title>B</title>\n<p>Days:\n<dataentry name=days type=integer>\n</panel>\n"
            + "<panel name=c back=b>\n<title>C</title>\n<p>%days%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        Gui.press(frame, "Next");
        Gui.press(frame, "Next");
        Gui.press(frame, "<");
        assertEquals("b", Gui.panel(sg));
        // "5x" is not an integer, so clicking row 2 for panel c must raise a message box. After
        // OK, panel b and its row 1 are expected to stay selected.
        Gui.type(frame, "5x");
        clickRow(sg.toc, 2);
        Gui.press(Gui.shown(XMsgBox.class), "OK");
        assertEquals("b", Gui.panel(sg));
        assertEquals(1, sg.toc.getSelectedRow());
    }
}
