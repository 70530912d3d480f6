// An example host for unnamed.SmartGuideApplet, standing in for a browser that hosts applets:
// a Frame holding the applet, and an AppletStub / AppletContext that answer its parameters,
// document base and code base from the command line. What the applet asks the browser to show
// is printed.
//
//   java -cp target/taskguide.jar examples/AppletHost.java script.sgs [name=value ...]
//
// The script's folder is the document base and the code base; "filename" is the script's name;
// other parameters (width, height, cancelURL) are given as name=value.

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.SmartGuideApplet;

/**
 * The java.applet API is deprecated for removal, so every use of it here would otherwise warn.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub, AppletContext
{
    final Map<String, String> parameters = new HashMap<>();
    final URL base;
    final Applet applet;

    AppletHost(String[] args) throws Exception
    {
        // Made absolute so that getParentFile is not null when the script is given as a bare name
        // such as "script.sgs".
        File script = new File(args[0]).getAbsoluteFile();
        // The script's folder serves as both the document base and the code base.
        base = script.getParentFile().toURI().toURL();
        parameters.put("filename", script.getName());
        // These defaults are put first, so a width= or height= argument replaces them.
        parameters.put("width", "430");
        parameters.put("height", "270");
        // Each argument is split at its first '=', so "a=b=c" sets a to "b=c"; an argument with no
        // '=' throws before the applet is made.
        for (int i = 1; i < args.length; i++)
            parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));

        applet = new SmartGuideApplet();
        // The stub is set before init, so the applet can read its parameters and bases from init
        // on.
        applet.setStub(this);
    }

    public static void main(String[] args) throws Exception
    {
        AppletHost host = new AppletHost(args);
        Frame frame = new Frame("Applet: " + host.parameters.get("filename"));
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        frame.add(host.applet);
        // Width and height must parse as whole numbers, or startup fails with
        // NumberFormatException.
        frame.setSize(Integer.parseInt(host.parameters.get("width")), Integer.parseInt(host.parameters.get("height")));
        frame.setVisible(true);
        // init and start run only after the frame is showing, as a browser would run them;
        // validate then lays out what init added.
        host.applet.init();
        host.applet.start();
        frame.validate();
    }

    // AppletStub
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return base; }
    public URL getCodeBase() { return base; }
    public String getParameter(String name) { return parameters.get(name); }
    public AppletContext getAppletContext() { return this; }
    /**
     * Resizes only the applet, not the frame around it.
     */
    public void appletResize(int width, int height) { applet.setSize(width, height); }

    // AppletContext
    public void showDocument(URL url) { showDocument(url, "_self"); }
    /**
     * Nothing is opened; the request is only printed, with "_self" when no target is given.
     */
    public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }
    public void showStatus(String status) { System.out.println("showStatus " + status); }
    /**
     * There is no sound, so the applet always gets null for a clip.
     */
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
    public void setStream(String key, InputStream stream) {}
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
