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
        assertEquals("h", help.panel().name());
        assertNotNull(Gui.find(help, Label.class, "Type a whole number."));
        Gui.press(help, "OK");
        assertFalse(help.isShowing());
    }
}
