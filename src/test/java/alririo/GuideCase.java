package alririo;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A test of the viewer's windows: a folder for its scripts, and every window closed after it.
 */
abstract class GuideCase
{
    /**
     * JUnit gives each test a fresh folder for its scripts.
     */
    @TempDir
    File dir;

    @AfterEach
    void close() throws Exception
    {
        // Every window is closed, so the next test's searches by window type find none of these.
        Gui.closeAll();
    }
}
