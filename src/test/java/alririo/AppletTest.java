/*
 * Compiles the example applet host at run time, runs its main on the bundled hello script, and
 * checks that the applet window it opens shows the guide's first panel at the host's default size.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.net.URLClassLoader;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class AppletTest extends GuideCase
{
    @Test
    void exampleHostStartsTheAppletOnItsFirstPanel() throws Exception
    {
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp",
            System.getProperty("java.class.path"), "-d", dir.getPath(), "examples/AppletHost.java"));
        // The test's class loader is the parent, so SmartGuideWindow and the other viewer classes
        // resolve to the same classes that the assertions below use.
        URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
        loader.loadClass("AppletHost").getMethod("main", String[].class)
            .invoke(null, (Object) new String[] { "examples/hello.sgs" });

        Frame host = null;
        for (Window w : Window.getWindows())
            if (w instanceof Frame && ((Frame) w).getTitle().startsWith("Applet:"))
                host = (Frame) w;
        SmartGuideWindow sg = Gui.window(host);
        assertTrue(sg.isAnApplet());
        assertEquals("welcome", Gui.panel(sg));
        // 430 by 270 are the host's default width and height, kept because no name=value arguments
        // are passed.
        assertTrue(sg.isShowing() && sg.getSize().width == 430 && sg.getSize().height == 270);
        assertTrue(Gui.button(host, "Next").isEnabled());
    }
}
