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

    @Test
    void floatEntriesRefuseAMalformedNumberWithOrWithoutARange() throws Exception
    {
        File f = Gui.script(dir, "f.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n<p>A:\n"
            + "<dataentry name=a type=float>\n<p>B:\n<dataentry name=b type=\"float 0 10\">\n</panel>\n"
            + "<panel name=p2>\n<title>Two</title>\n<p>a=%a% b=%b%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        for (String[] values : new String[][] {{"1..2", "5"}, {"1", "5-1"}})
        {
            Gui.type(frame, values);
            Gui.press(frame, "Next");
            Gui.press(Gui.shown(XMsgBox.class), "OK");
            assertEquals("p1", Gui.panel(sg));
        }
        Gui.type(frame, "1.5", "-0");
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        assertNotNull(Gui.find(frame, Label.class, "a=1.5 b=-0"));
    }

    @Test
    void localizedImageInASubfolderIsFoundWithoutALocaleCopy() throws Exception
    {
        File sub = new File(dir, "sub");
        sub.mkdir();
        Gui.script(sub, "pic.gif", "");
        File f = Gui.script(dir, "i.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>x\n</panel>\n</alririo>\n");
        SmartGuideWindow sg = Gui.window(Gui.open(f.getPath()));
        Gui.panel(sg);
        assertNotNull(SGFunctions.getImage("&locale;sub" + File.separator + "pic.gif", sg));
    }
}
