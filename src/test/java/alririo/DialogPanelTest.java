/*
 * Opens a guide whose list item leads to a dialog panel, and checks how the dialog's OK and Cancel
 * treat the value typed in it, including a value that fails validation.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class DialogPanelTest extends GuideCase
{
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
        XDialogWindow d = Gui.shown(XDialogWindow.class);
        // The guide stays disabled while the dialog is up, and OK starts disabled because the
        // dialog's required field is blank.
        assertFalse(sg.isEnabled());
        assertFalse(Gui.button(d, "OK").isEnabled());
        Gui.type(d, "forty");
        Gui.press(d, "OK");
        // The dialog panel has no next attribute, so OK redraws p1 instead of following p1's own
        // next=p2.
        assertEquals("p1", Gui.panel(sg));
        assertFalse(d.isDisplayable());
        assertEquals("forty", sg.variables().variableValue("dv"));
        assertTrue(sg.getDialogs().isEmpty());

        Gui.press(frame, "Change");
        d = Gui.shown(XDialogWindow.class);
        Gui.type(d, "other");
        // Cancel closes the dialog without saving, so dv keeps the value from the first OK.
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
        XDialogWindow d = Gui.shown(XDialogWindow.class);
        Gui.type(d, "abc");
        Gui.press(d, "OK");
        // The integer field rejects abc, so OK shows a message box and returns before closing;
        // press does not wait for that box, which is why it is looked up with shown.
        Gui.press(Gui.shown(XMsgBox.class), "OK");
        assertTrue(d.isShowing());
        assertEquals(1, sg.getDialogs().size());
    }
}
