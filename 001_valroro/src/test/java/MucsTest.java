/*
 * Runs one set of UI tests against two classes loaded by name, reaching both through a reflective
 * proxy of the Mucs interface, so neither class has to implement it. Each test adds a text field
 * and an OK button, sets the return and trigger objects, and calls showMucs on a thread of its
 * own. It then expects showMucs to wait until the trigger is pressed or the window closes, and to
 * return the field's text or a fixed message. Every test ends with Dialogs.closeAll.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static uitest.Dialogs.answer;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.HierarchyEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import uitest.Dialogs;

/** MUCS as a MuPAD script drives it, the same for both copies, mucs.mucs_2 and mucs_2. */
@RunWith(Parameterized.class)
public class MucsTest {

  /** The calls that both copies offer. */
  public interface Mucs {
    void addToContainer(Object o, int i);
    void setFrameSize(int w, int h);
    void setReturnObject(Object o);
    void setTriggerObject(Object o);
    void addCallbackObject(Object t, Object s, Object target);
    String showMucs();
  }

  @Parameters(name = "{0}")
  public static Object[] copies() {
    // Each name gives one run of every test, and the "{0}" pattern labels that run with the class
    // name.
    return new Object[] {"mucs.mucs_2", "mucs_2"};
  }

  @Parameter
  public String className;

  private Mucs mucs;
  private final JTextField field = new JTextField(20);
  private final JButton trigger = new JButton("OK");

  @Before
  public void create() throws Exception {
    // Both classes must offer a public constructor that takes the frame title, and frame() later
    // looks the frame up by this title, "MUCS test".
    Object target = Class.forName(className).getConstructor(String.class).newInstance("MUCS test");
    // Each proxied call looks up a public method with the same name and parameter types on the
    // target and invokes it, so a class lacking one of these methods fails only when that method
    // is called.
    mucs = (Mucs) Proxy.newProxyInstance(Mucs.class.getClassLoader(), new Class<?>[] {Mucs.class},
        (proxy, method, args) -> target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args));
    // The ints 4 and 1 are passed to addToContainer unchanged, and no test checks the resulting
    // layout.
    mucs.addToContainer(field, 4);
    mucs.addToContainer(trigger, 1);
  }

  @After
  public void closeAll() {
    Dialogs.closeAll();
  }

  /** showMucs in a thread of its own, as MuPAD calls it; returns once the frame shows. */
  private FutureTask<String> show() throws Exception {
    // The FutureTask keeps showMucs's returned String or its exception, and running it on a new
    // thread leaves the test thread free to type and click while showMucs waits.
    FutureTask<String> shown = new FutureTask<>(mucs::showMucs);
    new Thread(shown).start();
    // Waiting until the frame shows keeps later clicks from arriving before the components are on
    // screen.
    Dialogs.waitUntil(() -> frame() != null && frame().isShowing());
    return shown;
  }

  private static Frame frame() {
    return Dialogs.frame("MUCS test");
  }

  private static void click(JButton button) throws Exception {
    // invokeAndWait runs doClick on the event dispatch thread and returns only after the click's
    // listeners have run.
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @Test
  public void triggerReturnsTheTypedText() throws Exception {
    mucs.setReturnObject(field);
    mucs.setTriggerObject(trigger);
    FutureTask<String> shown = show();
    field.setText("x^2 + 1");
    click(trigger);
    // The ten-second limit turns a showMucs that never returns into a TimeoutException instead of
    // a hung test.
    assertEquals("x^2 + 1", shown.get(10, TimeUnit.SECONDS));
    assertFalse(frame().isVisible());
  }

  @Test
  public void triggerPressedAsTheFrameShowsIsKept() throws Exception {
    mucs.setReturnObject(field);
    mucs.setTriggerObject(trigger);
    field.setText("at once");
    trigger.addHierarchyListener(e -> {
      // Clicks the trigger the moment it first becomes showing, before any waiting like show()'s
      // could happen, so a press made while the frame is still appearing must not be lost.
      if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && trigger.isShowing()) trigger.doClick(0);
    });
    FutureTask<String> shown = new FutureTask<>(mucs::showMucs);
    new Thread(shown).start();
    assertEquals("at once", shown.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void closingTheWindowCancels() throws Exception {
    mucs.setReturnObject(field);
    mucs.setTriggerObject(trigger);
    FutureTask<String> shown = show();
    // Dispatching WINDOW_CLOSING on the event thread acts like the user closing the window.
    SwingUtilities.invokeAndWait(() -> frame().dispatchEvent(new WindowEvent(frame(), WindowEvent.WINDOW_CLOSING)));
    assertEquals("Canceled by user.", shown.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void withoutAReturnObjectSaysSo() throws Exception {
    mucs.setTriggerObject(trigger);
    FutureTask<String> shown = show();
    click(trigger);
    assertEquals("No return object defined.", shown.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void wrongObjectsAreRefusedAndTheOldOnesKept() throws Exception {
    // The answers are set up before the two bad calls because each call shows an error dialog, and
    // the expected text joins both messages in order.
    FutureTask<String> errors = answer("OK", "OK");
    mucs.addToContainer("no component", 0);
    mucs.addCallbackObject("no button", field, field);
    assertEquals("Error: Wrong object was stated for addToContainer\nError: Can not create callback mechanism\n",
        errors.get(10, TimeUnit.SECONDS));
    mucs.setReturnObject(field);
    // A JButton as return object and a JTextField as trigger must both be refused, leaving the
    // earlier field and trigger in effect.
    mucs.setReturnObject(new JButton("no text"));
    mucs.setTriggerObject(trigger);
    mucs.setTriggerObject(new JTextField());
    FutureTask<String> shown = show();
    field.setText("kept");
    click(trigger);
    assertEquals("kept", shown.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void callbackButtonComputesThroughMuPADWhileShowMucsWaits() throws Exception {
    JTextField source = new JTextField("6*7", 10);
    JButton calculate = new JButton("Calculate");
    mucs.addToContainer(source, 0);
    mucs.addToContainer(calculate, 2);
    // The callback reads source and writes the result into field, and the test expects "42" there
    // for "6*7".
    mucs.addCallbackObject(calculate, source, field);
    mucs.setReturnObject(field);
    mucs.setTriggerObject(trigger);
    FutureTask<String> shown = show();
    click(calculate);
    assertEquals("42", field.getText());
    // The pause gives showMucs time to return if the callback had wrongly ended it; it must still
    // be waiting until trigger is clicked.
    Thread.sleep(300);
    assertFalse(shown.isDone());
    click(trigger);
    assertEquals("42", shown.get(10, TimeUnit.SECONDS));
  }

  @Test
  public void frameSizeReplacesPacking() throws Exception {
    // The size set here must be the exact frame size, in place of a packed one.
    mucs.setFrameSize(300, 200);
    mucs.setTriggerObject(trigger);
    FutureTask<String> shown = show();
    assertEquals(new Dimension(300, 200), frame().getSize());
    click(trigger);
    // Waiting for showMucs here lets it finish before @After closes the windows.
    shown.get(10, TimeUnit.SECONDS);
  }
}
