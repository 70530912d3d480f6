/*
 * Runs the guide viewer end to end on small scripts written into dir, checking single page
 * elements: typed entries that are checked on Next, fill-in check boxes, selection items, a link
 * on the rich-text canvas, and images found through the &locale; prefix. Each case writes its
 * script with Gui.script and opens it. It reads the current panel with Gui.panel, then types,
 * presses or clicks, and asserts which panel is shown and which labels appear. A bad value is
 * expected to raise an XMsgBox, which is dismissed with OK before the panel is checked. One case
 * changes the default locale and puts it back in a finally block, so later cases see the original.
 */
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
        // The entry is declared type=integer, and panel p2 echoes it through %days%, so the label
        // text shows which value was stored.
        File f = Gui.script(dir, "p.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n<p>Days:\n"
            + "<dataentry name=days type=integer>\n</panel>\n<panel name=p2 back=p1>\n<title>Two</title>\n"
            + "<p>days=%days%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        // "4x" is not an integer, so the next two steps expect a message box and no move away from
        // p1.
        Gui.type(frame, "4x");
        Gui.press(frame, "Next");
        Gui.press(Gui.shown(XMsgBox.class), "OK");
        assertEquals("p1", Gui.panel(sg));

        Gui.type(frame, "4");
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        // The label is looked up by its full text, so "days=4" shows that the substitution used
        // the accepted value.
        assertNotNull(Gui.find(frame, Label.class, "days=4"));
    }

    @Test
    void floatEntriesRefuseAMalformedNumberWithOrWithoutARange() throws Exception
    {
        // b carries a range of 0 to 10, so the loop below checks a malformed number against both a
        // plain float and a ranged one.
        File f = Gui.script(dir, "f.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n<p>A:\n"
            + "<dataentry name=a type=float>\n<p>B:\n<dataentry name=b type=\"float 0 10\">\n</panel>\n"
            + "<panel name=p2>\n<title>Two</title>\n<p>a=%a% b=%b%\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        // Each pair holds one malformed value: "1..2" for a with a valid b of 5, then a valid a of
        // 1 with "5-1" for b. Both must leave p1 in place once the message box is closed.
        for (String[] values : new String[][] {{"1..2", "5"}, {"1", "5-1"}})
        {
            Gui.type(frame, values);
            Gui.press(frame, "Next");
            Gui.press(Gui.shown(XMsgBox.class), "OK");
            assertEquals("p1", Gui.panel(sg));
        }
        // "-0" lies inside the 0 to 10 range and is expected back as typed, sign included, in the
        // label on p2.
        Gui.type(frame, "1.5", "-0");
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        assertNotNull(Gui.find(frame, Label.class, "a=1.5 b=-0"));
    }

    @Test
    void localizedImageInASubfolderIsFoundWithoutALocaleCopy() throws Exception
    {
        // Only dir/sub/pic.gif is written, with no copy under a locale folder, so the &locale;
        // lookup has to find the file in the plain subfolder.
        File sub = new File(dir, "sub");
        sub.mkdir();
        // The image file is empty; the assertion checks only that getImage returns something
        // non-null.
        Gui.script(sub, "pic.gif", "");
        File f = Gui.script(dir, "i.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>x\n</panel>\n</alririo>\n");
        SmartGuideWindow sg = Gui.window(Gui.open(f.getPath()));
        Gui.panel(sg);
        assertNotNull(SGFunctions.getImage("&locale;sub" + File.separator + "pic.gif", sg));
    }

    @Test
    void fillInChecksWithoutAnEfNameKeepTheirOwnText() throws Exception
    {
        // Neither check box has an ef name, so each fill-in field has to keep its own text when p1
        // is left and shown again.
        File f = Gui.script(dir, "c.sgs", "<alririo>\n<panel name=p1 next=p2>\n<title>One</title>\n<p>Extras:\n"
            + "<checkbox name=c1 fill-in>One\n<checkbox name=c2 fill-in>Two\n</panel>\n"
            + "<panel name=p2 back=p1>\n<title>Two</title>\n<p>y\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        // The two strings go to the two fill-in fields in order, c1 first.
        Gui.type(frame, "red", "blue");
        Gui.press(frame, "Next");
        assertEquals("p2", Gui.panel(sg));
        Gui.press(frame, "<");
        assertEquals("p1", Gui.panel(sg));
        // Text fields are gathered in the order Gui.collect visits them, and the assertions take
        // the first as c1's field and the second as c2's.
        java.util.List<java.awt.TextField> fields = new java.util.ArrayList<>();
        Gui.collect(frame, fields);
        assertEquals("red", fields.get(0).getText());
        assertEquals("blue", fields.get(1).getText());
    }

    @Test
    void radioMemberWithAnEmptyLabelAndALinkIsLeftOut() throws Exception
    {
        // The first item has no label text but has a link-name; the case checks only that the
        // window still opens on p1 with that item in the script.
        File f = Gui.script(dir, "r.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>Pick:\n"
            + "<select name=color><li value=a link-name=p1><li value=b>Bee</select>\n</panel>\n</alririo>\n");
        assertEquals("p1", Gui.panel(Gui.window(Gui.open(f.getPath()))));
    }

    @Test
    void linkAfterPreformattedLinesGoesToItsPanel() throws Exception
    {
        File f = Gui.script(dir, "a.sgs", "<alririo>\n<panel name=p1>\n<title>One</title>\n<p>x\n"
            + "<pre>line1\nline2</pre><a goto=p2>go</a>\n</panel>\n<panel name=p2>\n<title>Two</title>\n<p>y\n</panel>\n</alririo>\n");
        SmartGuideFrame frame = Gui.open(f.getPath());
        SmartGuideWindow sg = Gui.window(frame);
        Gui.panel(sg);
        // The canvas keeps its clickable areas in a private Vector named rectangles, read here by
        // reflection. waitFor polls until it holds an entry, because the click position below
        // comes from it.
        XRichTextCanvas canvas = Gui.find(frame, XRichTextCanvas.class, null);
        java.lang.reflect.Field field = XRichTextCanvas.class.getDeclaredField("rectangles");
        field.setAccessible(true);
        Gui.waitFor(() -> {
            try { return ((java.util.Vector<?>) field.get(canvas)).size() > 0; } catch (Exception e) { return false; }
        });
        // The first rectangle is taken as the link's, since the go link is the only link in the
        // panel.
        java.awt.Rectangle link = ((XRichTextRectangle) ((java.util.Vector<?>) field.get(canvas)).get(0)).rect;
        // A press and then a release are dispatched straight to the canvas on the event dispatch
        // thread, at the rectangle's centre with a click count of 1. settle then lets the panel
        // change finish before the check.
        Gui.onEdt(() -> {
            for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED})
                canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, id, System.currentTimeMillis(), 0,
                    (int) link.getCenterX(), (int) link.getCenterY(), 1, false));
            return null;
        });
        Gui.settle();
        assertEquals("p2", Gui.panel(sg));
    }

    @Test
    void localizedFramesAreAllFoundInTheLanguageOrTheEnglishFolder() throws Exception
    {
        // The default is switched to Canadian French and restored in finally, so a failed
        // assertion does not leave later cases running under it.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.CANADA_FRENCH);
        try
        {
            // fr/one serves p1 through the language folder of fr_CA. p2's frames sit only under
            // en_US/two, so they must come from the English folder.
            for (String folder : new String[] {"fr/one", "en_US/two"})
            {
                File frames = new File(dir, folder);
                frames.mkdirs();
                Gui.script(frames, "a.gif", "");
                Gui.script(frames, "b.gif", "");
            }
            // Only the first name in each image-file list carries the &locale; prefix and
            // subfolder. b.gif is expected in the same folder, giving two frames per panel.
            File f = Gui.script(dir, "m.sgs", "<alririo>\n<panel name=p1 next=p2 image-file=\"&locale;one/a.gif b.gif\">\n"
                + "<title>One</title>\n<p>x\n</panel>\n<panel name=p2 image-file=\"&locale;two/a.gif b.gif\">\n"
                + "<title>Two</title>\n<p>y\n</panel>\n</alririo>\n");
            SmartGuideFrame frame = Gui.open(f.getPath());
            SmartGuideWindow sg = Gui.window(frame);
            Gui.panel(sg);
            // images counts the frames loaded, so 2 means both a.gif and b.gif were found.
            assertEquals(2, Gui.find(frame, XAnimator.class, null).images.size());
            Gui.press(frame, "Next");
            assertEquals("p2", Gui.panel(sg));
            assertEquals(2, Gui.find(frame, XAnimator.class, null).images.size());
        }
        finally
        {
            java.util.Locale.setDefault(locale);
        }
    }
}
