package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;

import org.junit.jupiter.api.Test;

class DialogPanelTest extends GuideCase
{
    static XDialogWindow dialog() throws Exception
    {
        Gui.waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof XDialogWindow && w.isShowing())
                    return true;
            return false;
        });
        for (Window w : Window.getWindows())
            if (w instanceof XDialogWindow && w.isShowing())
                return (XDialogWindow) w;
        return null;
    }

    @Test
    void okSavesTheDialogsValueAndCancelLeavesIt() throws Exception
    {
        File f = Gui.script(dir, "d.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>Main</title>\n<p>Value: %dv%\n"
            + "<al><li goto=d1>Change</al>\n</panel>\n<panel name=d1 dialog-panel>\n<title>Set</title>\n<p>New:\n"
            + "<dataentry name=dv required>\n</panel>\n<panel name=p2>\n<title>End</title>\n<p>x\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);

        Gui.press(frame, "Change");
        XDialogWindow d = dialog();
        assertFalse(sg.isEnabled());
        assertFalse(Gui.button(d, "OK").isEnabled());
        Gui.type(d, "forty");
        Gui.press(d, "OK");
        assertEquals("p1", Gui.panel(sg));
        assertFalse(d.isDisplayable());
        assertEquals("forty", sg.variables().variableValue("dv"));
        assertTrue(sg.getDialogs().isEmpty());

        Gui.press(frame, "Change");
        d = dialog();
        Gui.type(d, "other");
        Gui.press(d, "Cancel");
        assertEquals("p1", Gui.panel(sg));
        assertEquals("forty", sg.variables().variableValue("dv"));
    }

    @Test
    void okWithAnInvalidValueShowsTheMessageAndKeepsTheDialog() throws Exception
    {
        File f = Gui.script(dir, "i.sgs", "<alririo>\n<panel name=p1>\n<title>Main</title>\n<p>n=%n%\n"
            + "<al><li goto=d1>Change</al>\n</panel>\n<panel name=d1 dialog-panel>\n<title>Set</title>\n<p>Number:\n"
            + "<dataentry name=n type=integer>\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        Gui.press(frame, "Change");
        XDialogWindow d = dialog();
        Gui.type(d, "abc");
        java.awt.Button ok = Gui.button(d, "OK");
        // The message box is modal, so OK is pressed without waiting for it.
        java.awt.EventQueue.invokeLater(() -> ok.dispatchEvent(
            new java.awt.event.ActionEvent(ok, java.awt.event.ActionEvent.ACTION_PERFORMED, ok.getActionCommand())));
        Gui.waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof XMsgBox && w.isShowing())
                    return true;
            return false;
        });
        for (Window w : Window.getWindows())
            if (w instanceof XMsgBox && w.isShowing())
                Gui.press((XMsgBox) w, "OK");
        assertTrue(d.isShowing());
        assertEquals(1, sg.getDialogs().size());
    }
}
