/*
 * Tests three classes that send an expression out to be evaluated and then show or return the
 * answer: the window of SimpleCalculator, the printout of TestCallBack and the callback methods of
 * Prog with their dialogs. The expected answers are 42 for "6*7" and 25 for "(2+3)^2", and any
 * other input comes back unchanged. Windows left open are closed after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static uitest.Dialogs.answer;
import static uitest.Dialogs.components;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import uitest.Dialogs;

/** The classes that call back to MuPAD, answered by the kernel stand-in (stubs/mupad). */
public class CalcMuPADTest {

  @After
  public void closeAll() {
    Dialogs.closeAll();
  }

  @Test
  public void simpleCalculatorSendsTheQueryAndShowsTheAnswer() {
    SimpleCalculator.main(new String[] {"6*7"});
    JFrame frame = (JFrame) Dialogs.frame("Very simple MuPAD-Shell");
    JTextField query = components(frame, JTextField.class).get(0);
    assertEquals("6*7", query.getText());
    JButton calculate = null, back = null;
    for (JButton b : components(frame, JButton.class))
      if (b.getText().equals("Calculate...")) calculate = b; else back = b;
    // Index 1 expects the answer label to be the second label in component order.
    JLabel answer = components(frame, JLabel.class).get(1);

    calculate.doClick();
    assertEquals("MuPAD returned: 42", answer.getText());
    query.setText("x + 1");
    calculate.doClick();
    assertEquals("MuPAD returned: x + 1", answer.getText());

    back.doClick();
    // The back button must dispose of the frame, not just hide it.
    assertFalse(frame.isDisplayable());
  }

  @Test
  public void testCallBackPrintsMuPADsAnswer() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a buffer while main runs so its printed line can be checked, and
    // finally restores it even if main throws.
    System.setOut(new PrintStream(printed, true));
    try {
      TestCallBack.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("MuPAD calculated for solve(x^4 - 5*x^2 + 6*x = 2, x): solve(x^4 - 5*x^2 + 6*x = 2, x)",
        printed.toString().trim());
  }

  @Test
  public void progCallbacksShowAndReturnMuPADsAnswer() throws Exception {
    FutureTask<String> shown = answer("OK");
    assertEquals(42, Prog.callBack(new String[0]));
    assertEquals("Got from MuPAD...: Result: 42\n", shown.get(10, TimeUnit.SECONDS));

    // The expression is typed into the input dialog and OK is pressed there and again on the
    // result dialog; the expected text lists both dialogs.
    shown = Dialogs.type("(2+3)^2", "OK", "OK");
    assertEquals("25", Prog.callbackTest());
    assertEquals("Input: Enter a calculation (a String will be the result):\ncallbackTest: Got from MuPAD: \n25\n",
        shown.get(10, TimeUnit.SECONDS));
  }
}
