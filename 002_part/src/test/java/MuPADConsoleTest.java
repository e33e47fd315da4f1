/*
 * Tests MuPADConsole, which takes over System.out and System.err and either shows their output in
 * a window with a clear button or writes it to MuPADout.log and MuPADerr.log. @Before keeps the
 * original streams and @After puts them back, since the console replaces them for the whole JVM.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uitest.Dialogs.components;
import static uitest.Dialogs.waitUntil;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uitest.Dialogs;

/** The console that shows, or logs, what Java writes to System.out and System.err. */
public class MuPADConsoleTest {

  private PrintStream out, err;

  @Before
  public void keepStreams() {
    out = System.out;
    err = System.err;
  }

  @After
  public void restoreStreams() {
    System.setOut(out);
    System.setErr(err);
    Dialogs.closeAll();
  }

  private static Thread reader(MuPADConsole console, String name) throws Exception {
    Field field = MuPADConsole.class.getDeclaredField(name);
    field.setAccessible(true);
    // Reads a private Thread field by reflection, so renaming reader or reader2 breaks this test.
    return (Thread) field.get(console);
  }

  @Test
  public void showsOutputClearsAndEndsItsReaders() throws Exception {
    MuPADConsole console = new MuPADConsole(false);
    console.showWindow();
    JFrame frame = (JFrame) Dialogs.frame("MuPAD - Java Console");
    JTextArea text = components(frame, JTextArea.class).get(0);
    System.out.println("to standard out");
    System.err.println("to standard err");
    // The printed lines reach the text area through the reader threads, so the test waits for them
    // instead of checking at once.
    waitUntil(() -> text.getText().contains("to standard out\n") && text.getText().contains("to standard err\n"));

    for (JButton b : components(frame, JButton.class)) if ("clear".equals(b.getText())) b.doClick();
    // Clear must drop the printed lines but keep the header that starts with "Used Java Version:".
    assertTrue(text.getText().startsWith("Used Java Version:\n"));
    assertFalse(text.getText(), text.getText().contains("to standard"));

    // killWindow must dispose of the frame and end both reader threads.
    console.killWindow();
    assertFalse(frame.isDisplayable());
    assertFalse(reader(console, "reader").isAlive());
    assertFalse(reader(console, "reader2").isAlive());
  }

  @Test
  public void madeForFilesWritesTheLogs() throws Exception {
    File outLog = new File("MuPADout.log"), errLog = new File("MuPADerr.log");
    try {
      MuPADConsole console = new MuPADConsole(true);
      System.out.println("logged out");
      System.err.println("logged err");
      // Flushing makes the lines reach the log files before they are read.
      System.out.flush();
      System.err.flush();
      assertTrue(Files.readString(outLog.toPath()).contains("logged out"));
      assertTrue(Files.readString(errLog.toPath()).contains("logged err"));
      console.killWindow();
    } finally {
      // The logs are written in the working directory, and finally deletes them even when an
      // assertion fails.
      outLog.delete();
      errLog.delete();
    }
  }
}
