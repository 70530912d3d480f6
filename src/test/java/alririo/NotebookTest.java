/*
 * Clicks the tabs of the bundled notebook example and checks which panel and last page result,
 * including a tab change that is refused before a value is typed.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.Test;

class NotebookTest extends GuideCase
{
    /** Clicks a tab by its place, with two tabs a row as the example asks. */
    static void clickTab(XTabPanel tabs, int tab) throws Exception
    {
        int h = tabs.getFontMetrics(tabs.getFont()).getHeight() + 8;
        int w = tabs.getSize().width / 2;
        // The column is tab % 2 and the row is tab / 2; for tab 2 with a 20-pixel tab height, the
        // click lands at x w/2, y 30.
        Gui.mouse(tabs, (tab % 2) * w + w / 2, (tab / 2) * h + h / 2, 1);
    }

    @Test
    void tabsChangePanelsAndARefusedChangeSnapsBack() throws Exception
    {
        SmartGuideFrame frame = Gui.open(new File("examples/notebook.sgs").getPath());
        SmartGuideWindow sg = Gui.window(frame);
        assertEquals("first", Gui.panel(sg));
        XTabPanel tabs = sg.tabPanel;
        assertEquals("Third", tabs.getTabValue("third", "tabLabel"));
        assertNull(tabs.getTabValue("nowhere", "tabLabel"));

        clickTab(tabs, 2);
        // Until a value is typed, the change is refused and lastPage goes back to the current tab.
        assertEquals("first", Gui.panel(sg));
        assertEquals("first", tabs.lastPage);

        Gui.type(frame, "Ann");
        clickTab(tabs, 2);
        assertEquals("third", Gui.panel(sg));
        assertEquals("third", tabs.lastPage);
        clickTab(tabs, 0);
        Gui.press(frame, "Next");
        assertEquals("second", Gui.panel(sg));
        assertEquals("second", tabs.lastPage);
    }
}
