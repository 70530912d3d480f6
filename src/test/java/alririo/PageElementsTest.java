package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Label;
import java.io.File;

import org.junit.jupiter.api.Test;

class PageElementsTest extends GuideCase
{
    @Test
    void integerEntryHoldsNextOnABadValueAndAGoodOneShowsOnTheNextPanel() throws Exception
    {
        File f = Gui.script(dir, "p.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n<p>Days:\n"
            + "<dataentry name=days type=integer>\n</panel>\n<panel name=p2 back=p1>\n<title>Two</title>\n"
            + "<p>days=%days%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        Gui.type(frame, "4x");
        Gui.press(frame, "Next");
        Gui.press(Gui.shown(XMsgBox.class), "OK");
        assertEquals("p1", Gui.panel(sg));

        Gui.type(frame, "4");
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        assertNotNull(Gui.find(frame, Label.class, "days=4"));
    }
}
