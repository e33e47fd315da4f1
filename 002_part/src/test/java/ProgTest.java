/*
 * Calls Prog's methods directly and checks the values passed both ways, its frames and toolkit
 * queries, a thrown exception, and System.exit under MuPADSecurityManager. Many methods show a
 * message dialog before they return, so shown() answers it and joins the dialog's "title: message"
 * text to the returned value.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static uitest.Dialogs.answer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import uitest.Dialogs;

/** Prog as the kernel calls it: values both ways, AWT objects, toolkit queries, exceptions and System.exit. */
public class ProgTest {

  @After
  public void closeAll() {
    Dialogs.closeAll();
  }

  /** Calls the method, presses OK in the dialog it shows; returns "title: message" and what it returned. */
  private static String shown(Callable<Object> call) throws Exception {
    // The answer is set up before the call, which is expected to wait in its dialog until OK is
    // pressed.
    FutureTask<String> dialog = answer("OK");
    Object returned = call.call();
    // For example, numberTest((byte) 5, true) gives "numberTest (byte): Got from MuPAD: 5\n"
    // followed by "-> 5".
    return dialog.get(10, TimeUnit.SECONDS) + "-> " + returned;
  }

  @Test
  public void valuesFromJavaToMuPAD() throws Exception {
    Prog prog = new Prog();
    assertEquals(8788, Prog.returnQuintArrayInteger()[1][1][1][2][1]);
    assertEquals(42, Prog.returnTripleArrayInteger()[1][2][0]);
    assertArrayEquals(new BigDecimal[] {new BigDecimal("6200.55"), new BigDecimal("8788.21")}, prog.returnSingleArrayBigDecimal());
    assertEquals("Hello x...", prog.returnString("x"));
    assertEquals(new BigDecimal("9223372036854775808"), prog.returnBigDecimal());
    assertEquals("Integer: Going to return: 2147483647\n-> 2147483647", shown(prog::returnInt));
  }

  @Test
  public void valuesFromMuPADToJavaPickTheOverloadByType() throws Exception {
    // Each argument type selects its own overload, whose name appears in the dialog title; with
    // false, as numberIntTest(-3, false) shows, the value is returned without a dialog.
    assertEquals("numberTest (byte): Got from MuPAD: 5\n-> 5", shown(() -> Prog.numberTest((byte) 5, true)));
    assertEquals("numberTest (long): Got from MuPAD: 5\n-> 5", shown(() -> Prog.numberTest(5L, true)));
    assertEquals("numberTest (float): Got from MuPAD: 1.5\n-> 1.5", shown(() -> Prog.numberTest(1.5f, true)));
    assertEquals("numberTest (BigInteger): Got from MuPAD: 7\n-> 7", shown(() -> Prog.numberTest(BigInteger.valueOf(7), true)));
    assertEquals("numberIntTest (short): Got from MuPAD: 7\n-> 7", shown(() -> Prog.numberIntTest((short) 7, true)));
    assertEquals(-3, Prog.numberIntTest(-3, false));

    String triple = shown(() -> Prog.returnCharFromTripleArrayChar(new char[][][] {{{'a', 'b'}}}));
    // The dialog lists every element with its [i][j][k] index, while the returned 'J' is not one
    // of the elements passed in.
    assertEquals("returnCharFromTripleArrayChar: Got from MuPAD: \n[i:0][j:0][k:0] = a\n[i:0][j:0][k:1] = b\n\n-> J", triple);
    String bool = shown(() -> Prog.returnBooleanFromTripleArrayBoolean(new boolean[][][] {{{false, true}}}));
    assertTrue(bool, bool.contains("[i:0][j:0][k:1] = true"));
    BigDecimal[][] decimals = {{new BigDecimal("1.5"), BigDecimal.ONE}, {BigDecimal.TEN}};
    // The last element listed is decimals[1][0], which is 10, and the value returned is
    // decimals[0][0], which is 1.5.
    assertTrue(shown(() -> Prog.returnBigDecimalFromDoubleArrayBigDecimal(decimals)).endsWith("[i:1][j:0] = 10\n\n-> 1.5"));
  }

  @Test
  public void awtObjectsAndToolkitQueries() {
    Prog prog = new Prog();
    JFrame[] frames = prog.createJFrameArray(2);
    assertEquals("Test1", frames[1].getTitle());
    assertEquals("Frame 0 has the name: Test0\nFrame 1 has the name: Test1\n", Prog.isJFrameArray(frames));
    // getObjectName must return the frame's own toString.
    assertEquals(frames[0].toString(), prog.getObjectName(frames[0]));
    assertEquals("testme", prog.returnOnlyFrame().getTitle());
    assertTrue(Prog.getToolPixelSize() > 0);
    try {
      // NullPException must throw a NullPointerException with a fixed message instead of
      // returning.
      Prog.NullPException();
      fail();
    } catch (NullPointerException e) {
      assertEquals("What a terrible Exception...", e.getMessage());
    }
  }

  @Test
  public void securityManagerTurnsSystemExitIntoExitException() throws Exception {
    // The earlier security manager is kept and put back in finally so that other tests run without
    // this one.
    SecurityManager old = System.getSecurityManager();
    // From here on System.exit must throw ExitException, whose value() gives the exit status,
    // instead of ending the JVM.
    MuPADSecurityManager.setSecurityManager();
    try {
      FutureTask<String> dialog = answer("OK");
      try {
        Prog.systemExit();
        fail();
      } catch (ExitException e) {
        assertEquals(0, e.value());
      }
      assertEquals("Prepare...: Now the JVM is going down... \n", dialog.get(10, TimeUnit.SECONDS));
      try {
        // A direct System.exit call, not only Prog's, must be caught the same way, carrying status
        // 3.
        System.exit(3);
        fail();
      } catch (ExitException e) {
        assertEquals(3, e.value());
      }
    } finally {
      System.setSecurityManager(old);
    }
  }
}
