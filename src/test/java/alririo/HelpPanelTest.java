/*
 * Checks two ways a panel offers help: a help button that opens a help panel in its own window,
 * and a help URL that, outside an applet, must not throw or move the guide off its panel.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Label;
import java.io.File;

import org.junit.jupiter.api.Test;

class HelpPanelTest extends GuideCase
{
    @Test
    void helpButtonOpensTheHelpPanelInItsOwnWindow() throws Exception
    {
        File f = Gui.script(dir, "h.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<help-button goto=h>\n"
            + "<p>x\n</panel>\n<panel name=h help-panel>\n<title>About</title>\n<p>Type a whole number.\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        Gui.panel(Gui.window(frame));
        Gui.press(frame, "Help");
        XHelpWindow help = Gui.shown(XHelpWindow.class);
        // The help window is tied to the panel named by the button's goto.
        assertEquals("h", help.panel().name());
        assertNotNull(Gui.find(help, Label.class, "Type a whole number."));
        Gui.press(help, "OK");
        assertFalse(help.isShowing());
    }

    @Test
    void helpURLOutsideAnAppletFailsNothing() throws Exception
    {
        File page = Gui.script(dir, "help.html", "<html>help</html>");
        File f = Gui.script(dir, "u.sgs", "<alririo>\n<panel name=p1 help-button help-URL=\"" + page.toURI() + "\">\n"
            + "<title>One</title>\n<p>x\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from the event dispatch thread reach the default handler, so
        // collecting them there catches any failure that the Help press causes.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try
        {
            Gui.press(frame, "Help");
        }
        finally
        {
            // The handler is restored in finally, so later tests keep the usual handler even if
            // the press fails.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(java.util.List.of(), thrown);
        assertEquals("p1", Gui.panel(sg));
    }
}
