package alririo;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/**
 * Drives the viewer's windows as a user would: finds buttons and fields in them, presses and
 * types, and waits for the utility thread to finish a panel change.
 */
final class Gui
{
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Gui() {}

    static File script(File dir, String name, String text) throws IOException
    {
        File f = new File(dir, name);
        // Scripts are written as UTF-8.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Opens a script as unnamed.SmartGuide does, without enabling System.exit. */
    static SmartGuideFrame open(String... args) throws Exception
    {
        // The frame is built and shown on the event thread.
        return onEdt(() -> {
            SmartGuideFrame frame = new SmartGuideFrame(args);
            frame.start();
            frame.setVisible(true);
            return frame;
        });
    }

    static SmartGuideWindow window(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof SmartGuideWindow)
                return (SmartGuideWindow) child;
            if (child instanceof Container && window((Container) child) != null)
                return window((Container) child);
        }
        return null;
    }

    static <T extends Component> T find(Container c, Class<T> type, String label)
    {
        for (Component child : c.getComponents())
        {
            // Only showing components match, and a label matches by its prefix, so a hidden
            // panel's buttons are never found.
            if (type.isInstance(child) && child.isShowing()
                && (label == null || text(child).startsWith(label)))
                return type.cast(child);
            if (child instanceof Container)
            {
                T found = find((Container) child, type, label);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** A button's label or a label's text. */
    private static String text(Component c)
    {
        // Any other component gives "", so it matches only when label is null or "".
        return c instanceof Button ? ((Button) c).getLabel().trim() : c instanceof Label ? ((Label) c).getText() : "";
    }

    static Button button(Container c, String label)
    {
        Button b = find(c, Button.class, label);
        if (b == null)
            throw new AssertionError("no button " + label);
        return b;
    }

    /** Presses an enabled button, as a click does, without waiting for a message box it opens. */
    static void press(Container c, String label) throws Exception
    {
        Button b = button(c, label);
        // A button inside a disabled container counts as disabled, as it would for a user.
        if (!b.isEnabled() || !b.getParent().isEnabled())
            throw new AssertionError("button " + label + " is disabled");
        // invokeLater rather than invokeAndWait, so a modal message box opened by the action does
        // not block the test thread.
        EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
        settle();
    }

    /** Waits for a window of the type to show, and returns it. */
    static <T extends Window> T shown(Class<T> type) throws Exception
    {
        // Polls until the window shows, then returns the first showing window of that type.
        waitFor(() -> showing(type) != null);
        return showing(type);
    }

    private static <T extends Window> T showing(Class<T> type)
    {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    /** Types each text into the next shown text field, in the order that the window holds them. */
    static void type(Container c, String... texts) throws Exception
    {
        // Fields are gathered in the order the containers hold them; more texts than fields throws
        // IndexOutOfBoundsException.
        java.util.List<TextField> fields = new java.util.ArrayList<>();
        collect(c, fields);
        onEdt(() -> {
            for (int i = 0; i < texts.length; i++)
                fields.get(i).setText(texts[i]);
            return null;
        });
        settle();
    }

    static void collect(Container c, java.util.List<TextField> fields)
    {
        for (Component child : c.getComponents())
        {
            // A hidden field is skipped, and the children of a TextField are not searched.
            if (child instanceof TextField && child.isShowing())
                fields.add((TextField) child);
            else if (child instanceof Container)
                collect((Container) child, fields);
        }
    }

    /** Presses the mouse on a component, clicks times in a row, without waiting for a message box it opens. */
    static void mouse(Component target, int x, int y, int clicks) throws Exception
    {
        EventQueue.invokeLater(() -> {
            // The click count runs from 1 to clicks, so a double click is two presses, with counts
            // 1 and 2.
            for (int i = 1; i <= clicks; i++)
                target.dispatchEvent(new java.awt.event.MouseEvent(target, java.awt.event.MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), 0, x, y, i, false));
        });
        settle();
    }

    static String panel(SmartGuideWindow sg) throws Exception
    {
        // The guide is disabled during a panel change or while a dialog shows, so its panel is
        // read only once it is enabled again.
        waitFor(() -> sg.isEnabled());
        return sg.currentPanel.name();
    }

    static void waitFor(BooleanSupplier condition) throws Exception
    {
        // Gives up after 10 seconds, polling every 50 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(50);
        }
        settle();
    }

    /** Lets queued events and the utility thread's work run. */
    static void settle() throws Exception
    {
        // The fixed pause covers the utility thread. The empty task on the event queue returns
        // only after every event queued before it has run.
        Thread.sleep(300);
        onEdt(() -> null);
    }

    static <T> T onEdt(Callable<T> task) throws Exception
    {
        // The arrays let the lambda hand back both the result and the exception.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        EventQueue.invokeAndWait(() -> {
            try
            {
                result[0] = task.call();
            }
            catch (Exception e)
            {
                failure[0] = e;
            }
        });
        // The task's exception is rethrown on the calling thread.
        if (failure[0] != null)
            throw failure[0];
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    static void closeAll() throws Exception
    {
        onEdt(() -> {
            // Disposes every window in the JVM, including ones that another test left open.
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
    }
}
