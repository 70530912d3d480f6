/*
 * Turns a script into Java source with SGScriptCompiler in a separate JVM and compiles that source
 * onto the test class path. It then checks that the viewer opens the resulting class as it would
 * the script, and that the class, used as a Reader, returns the script text unchanged.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class ScriptCompilerTest extends GuideCase
{
    @Test
    void compiledScriptLoadsInTheViewer() throws Exception
    {
        // The text holds non-ASCII letters, double quotes and backslashes, each of which has to
        // survive being written into Java source and read back.
        String text = "<alririo title=\"Compiled\">\n<variable name=word init=\"d\u00e9j\u00e0\">\n"
            + "<panel name=p1 next=p2>\n<title>One</title>\n<p>\"quoted\" %word% C:\\new\\dir\n</panel>\n"
            + "<panel name=p2>\n<title>Two</title>\n<p>y\n</panel>\n</alririo>\n";
        Gui.script(dir, "guide.sgs", text);
        String classPath = System.getProperty("java.class.path");
        // The compiler runs with dir as its working directory, so it reads guide.sgs there. It is
        // expected to write CompiledGuide.java beside it for the next step, and a nonzero exit
        // fails the case.
        Process compiler = new ProcessBuilder("java", "-cp", classPath, "unnamed.SGScriptCompiler", "guide.sgs", "CompiledGuide")
            .directory(dir).inheritIO().start();
        assertEquals(0, compiler.waitFor());

        // The class goes where the test JVM's class path finds it.
        File classes = new File(ScriptCompilerTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // UTF-8 is given as the source encoding, so the accented letters in the generated file are
        // read as they were written.
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-encoding", "UTF-8", "-cp", classPath,
            "-d", classes.getPath(), new File(dir, "CompiledGuide.java").getPath());
        assertEquals(0, rc);

        SmartGuideWindow sg = Gui.window(Gui.open("CompiledGuide.class"));
        assertEquals("p1", Gui.panel(sg));
        assertEquals("d\u00e9j\u00e0", sg.variables().variableValue("word"));
        assertEquals(2, sg.panels.size());

        // Read a character at a time, the compiled script hands out the whole text, to its last newline.
        java.io.Reader script = (java.io.Reader) Class.forName("CompiledGuide").getDeclaredConstructor().newInstance();
        StringBuilder read = new StringBuilder();
        for (int c = script.read(); c != -1; c = script.read())
            read.append((char) c);
        assertEquals(text, read.toString());
    }
}
