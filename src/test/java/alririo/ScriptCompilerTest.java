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
        Gui.script(dir, "guide.sgs", "<alririo title=\"Compiled\">\n<variable name=word init=\"d\u00e9j\u00e0\">\n"
            + "<panel name=p1 next=p2>\n<title>One</title>\n<p>\"quoted\" %word%\n</panel>\n"
            + "<panel name=p2>\n<title>Two</title>\n<p>y\n</panel>\n</alririo>\n");
        String classPath = System.getProperty("java.class.path");
        Process compiler = new ProcessBuilder("java", "-cp", classPath, "unnamed.SGScriptCompiler", "guide.sgs", "CompiledGuide")
            .directory(dir).inheritIO().start();
        assertEquals(0, compiler.waitFor());

        // The class goes where the test JVM's class path finds it.
        File classes = new File(ScriptCompilerTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-encoding", "UTF-8", "-cp", classPath,
            "-d", classes.getPath(), new File(dir, "CompiledGuide.java").getPath());
        assertEquals(0, rc);

        SmartGuideWindow sg = Gui.window(Gui.open("CompiledGuide.class"));
        assertEquals("p1", Gui.panel(sg));
        assertEquals("d\u00e9j\u00e0", sg.variables().variableValue("word"));
        assertEquals(2, sg.panels.size());
    }
}
