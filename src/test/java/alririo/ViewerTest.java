/*
 * Runs the viewer on small scripts written into dir and checks the window as a whole, from
 * required fields and navigation to encodings, saved values, command-line arguments and debug
 * output. Each case opens its script with Gui.open, sometimes with extra arguments, and reads the
 * current panel with Gui.panel. It then asserts on panels, variable values and components found in
 * the frame. Where a case swaps System.out, it restores it in a finally block.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ViewerTest extends GuideCase
{
    @Test
    void requiredFieldGatesNextAndItsValueShowsLater() throws Exception
    {
        // The required entry is expected to keep Next disabled until it holds text, and p2 shows
        // the value through %who%.
        File f = Gui.script(dir, "g.sgs",
            "<alririo title=\"T\">\n<panel name=p1 next=p2>\n<title>One</title>\n<p>Name:\n"
            + "<dataentry name=who required>\n</panel>\n<panel name=p2 back=p1>\n<title>Two</title>\n"
            + "<p>Hello %who%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        assertEquals("p1", Gui.panel(sg));
        assertFalse(Gui.button(frame, "Next").isEnabled());

        Gui.type(frame, "Ann");
        assertTrue(Gui.button(frame, "Next").isEnabled());
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        assertEquals("Ann", sg.variables().variableValue("who"));

        // After going back, the text field must show the value typed before, so values carry
        // across panels.
        Gui.press(frame, "<");
        assertEquals("p1", Gui.panel(sg));
        assertEquals("Ann", Gui.find(frame, java.awt.TextField.class, null).getText());

        // Cancel is expected to close the frame; waitFor polls until it is no longer displayable.
        Gui.press(frame, "Cancel");
        Gui.waitFor(() -> !frame.isDisplayable());
    }

    @Test
    void latin1ScriptIsReadAgainIn8859_1() throws Exception
    {
        File f = new File(dir, "latin.sgs");
        // The file is written as ISO-8859-1 bytes. The 5000 repeats of "y " put about 10,000
        // characters ahead of the variable whose value holds é.
        Files.write(f.toPath(), ("<alririo>\n<panel name=p1>\n<title>T</title>\n<p>x\n</panel>\n<help-button goto=p1>\n"
            + "<panel name=p2>\n<title>Two</title>\n<p>" + "y ".repeat(5000) + "\n</panel>\n<variable name=word init=\"caf\u00e9\">\n</alririo>\n").getBytes("ISO-8859-1"));
        SmartGuideWindow sg = Gui.window(Gui.open(f.getPath()));
        Gui.panel(sg);
        assertEquals("caf\u00e9", sg.variables().variableValue("word"));
        // The encoding is reported under the name "8859_1", and the help-button outside any panel
        // is expected to give exactly one button.
        assertEquals("8859_1", sg.getEncoding());
        assertEquals(1, sg.buttons().size());
    }

    @Test
    void textAfterAListAPlugInAndAnEmptyTagIsShown() throws Exception
    {
        // "< >" in the last paragraph is the empty tag. The text after it, after the list and
        // after the plug-in's closing tag is each expected to appear in a Label.
        File f = Gui.script(dir, "t.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>before\n"
            + "<ul><li>item</ul>after the list\n<plug-in class-name=alririo.XGroupElement><p>inside</plug-in>after it\n"
            + "<p>then < > on\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        Gui.panel(Gui.window(frame));
        for (String text : new String[] {"after the list", "inside", "after it", "then"})
            assertNotNull(Gui.find(frame, java.awt.Label.class, text), text);
    }

    @Test
    void requiredScriptThatCannotBeOpenedShowsTheNotFoundPanel() throws Exception
    {
        // The path, prefixed with "!", names a file that was never written. Instead of failing,
        // the window is expected to show a panel with the "TaskGuide Error" label.
        SmartGuideFrame frame = Gui.open("!" + new File(dir, "none.sgs").getPath());
        Gui.panel(Gui.window(frame));
        assertNotNull(Gui.find(frame, java.awt.Label.class, "TaskGuide Error"));
    }

    @Test
    void commandLineValueSurvivesTheReReadsForABundleAndAnEncoding() throws Exception
    {
        File f = Gui.script(dir, "b.sgs", "<alririo resource-bundle=guidebundle>\n<panel name=p1 next=p2>\n"
            + "<title>$t1$</title>\n<p>x\n</panel>\n<panel name=p2>\n<title>Two</title>\n<p>%who%\n</panel>\n</alririo>\n");
        // The arguments after the path give the start panel p2 and a value written as "(who=Ann".
        // Both must still hold for a script that names a resource bundle and uses $t1$.
        SmartGuideWindow sg = Gui.window(Gui.open(f.getPath(), "p2", "(who=Ann"));
        assertEquals("p2", Gui.panel(sg));
        assertEquals("Ann", sg.variables().variableValue("who"));

        File e = new File(dir, "e.sgs");
        // The root tag declares encoding=ISO-8859-1 and the bytes are written in it, so é comes
        // back only if that encoding is used. who=Bo from the arguments must be set as well.
        Files.write(e.toPath(), ("<alririo encoding=ISO-8859-1>\n<variable name=word init=\"caf\u00e9\">\n<panel name=p1>\n"
            + "<title>T</title>\n<p>%who%\n</panel>\n</alririo>\n").getBytes("ISO-8859-1"));
        sg = Gui.window(Gui.open(e.getPath(), "(who=Bo"));
        Gui.panel(sg);
        assertEquals("ISO-8859-1", sg.getEncoding());
        assertEquals("caf\u00e9", sg.variables().variableValue("word"));
        assertEquals("Bo", sg.variables().variableValue("who"));
    }

    @Test
    void twoLineValueSavedOnExitComesBackAsTwoLines() throws Exception
    {
        // With these two attributes, leaving through Cancel is expected to write s.sgd beside
        // s.sgs. Opening the script again is expected to restore the value.
        File f = Gui.script(dir, "s.sgs", "<alririo save-values-on-exit use-saved-values>\n<panel name=p1>\n"
            + "<title>One</title>\n<p>Notes:\n<dataentry name=notes multiple>\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        Gui.panel(Gui.window(frame));
        java.awt.TextArea area = Gui.find(frame, java.awt.TextArea.class, null);
        // The value is set straight on the TextArea, on the event dispatch thread, so it holds a
        // newline between its two lines.
        Gui.onEdt(() -> { area.setText("line1\nline2"); return null; });
        Gui.press(frame, "Cancel");
        assertTrue(new File(dir, "s.sgd").exists());

        SmartGuideWindow again = Gui.window(Gui.open(f.getPath()));
        Gui.panel(again);
        assertEquals("line1\nline2", again.variables().variableValue("notes"));
    }

    @Test
    void buttonNamedForANavigationButtonDoesItsAction() throws Exception
    {
        // The other-button takes the name Next-Button and goes to p3, so pressing Next must follow
        // its goto rather than the panel's next=p2.
        File f = Gui.script(dir, "n.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n"
            + "<other-button name=Next-Button goto=p3>\n<p>x\n</panel>\n<panel name=p2>\n<title>Two</title>\n"
            + "<p>y\n</panel>\n<panel name=p3>\n<title>Three</title>\n<p>z\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        Gui.press(frame, "Next");
        assertEquals("p3", Gui.panel(sg));
    }

    @Test
    void savingValuesOftenKeepsThePanelsSeenForBack() throws Exception
    {
        // back=LAST-SEEN depends on the panels seen so far. With save-values-often set, Back from
        // p2 must still return to p1.
        File f = Gui.script(dir, "o.sgs", "<alririo save-values-often>\n<panel name=p1 next=p2>\n<title>One</title>\n"
            + "<p>x\n</panel>\n<panel name=p2 back=LAST-SEEN>\n<title>Two</title>\n<p>y\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        Gui.press(frame, "<");
        assertEquals("p1", Gui.panel(sg));
    }

    @Test
    void debugPrintsTheScriptAsTheWindowHoldsIt() throws Exception
    {
        File f = Gui.script(dir, "d.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>x\n</panel>\n</alririo>\n");
        // System.out is swapped for a stream into a buffer with autoflush and restored in finally,
        // even if opening fails. The buffer is checked only after the restore.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try
        {
            // The arguments are an empty first argument, the script path, the start panel p1 and
            // -debug.
            Gui.panel(Gui.window(Gui.open("", f.getPath(), "p1", "-debug")));
        }
        finally
        {
            System.setOut(out);
        }
        // The printed script must hold panel p1 with its name and title as quoted attributes.
        assertTrue(printed.toString().contains("name=\"p1\" title=\"One\""), printed.toString());
    }
}
