/*
 * Runs the bundled hello script in a modeless dialog through to Finish, and checks the events its
 * listener receives, the value of who when windowClosed arrives, and the saved state.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GuideApiTest extends GuideCase
{
    @Test
    void dialogTellsItsListenerOfEachStepThroughFinish() throws Exception
    {
        List<Integer> events = new ArrayList<>();
        String[] valueAtClose = new String[1];
        // The owner frame and the dialog are built on the event dispatch thread, and onEdt hands
        // the dialog back to the test thread.
        SmartGuideDialog dialog = Gui.onEdt(() -> {
            Frame owner = new Frame("Owner");
            SmartGuideDialog d = new SmartGuideDialog(owner, false, new String[] { "", "examples/hello.sgs" });
            d.addTaskGuideListener(new TaskGuideListener() {
                public void panelChanging(TaskGuideEvent evt) { events.add(evt.getID()); }
                public void windowClosing(TaskGuideEvent evt) { events.add(evt.getID()); }
                public void windowClosed(TaskGuideEvent evt)
                {
                    events.add(evt.getID());
                    valueAtClose[0] = d.variables().variableValue("who");
                }
            });
            d.start();
            d.setVisible(true);
            return d;
        });
        SmartGuideWindow sg = Gui.window(dialog);
        assertEquals("welcome", Gui.panel(sg));
        Gui.press(dialog, "Next");
        Gui.type(dialog, "Ann");
        Gui.press(dialog, "Next");
        assertEquals("done", Gui.panel(sg));
        Gui.press(dialog, "Finish");
        Gui.waitFor(() -> !dialog.isVisible());

        // Each listener call records the event's ID in arrival order, so this list fixes both the
        // number of events and their sequence.
        assertEquals(List.of(1003, 1003, 1003, 1001, 1002), events);
        // The value is read inside windowClosed, so the variables can still be read at that point.
        assertEquals("Ann", valueAtClose[0]);
        assertTrue(dialog.getState_2().contains("<variable name=who type=\"string\">Ann"));
        assertFalse(dialog.isShowing());
    }
}
