package uitest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Test helper: answers the dialogs that the code under test shows, as its user would, and finds components. */
public class Dialogs {

  /**
   * In a thread of its own: answers the next option pane dialogs one after another,
   * pressing the button of each text, or closing the dialog where the text is null.
   * Its result: "title: message" of each dialog, one a line.
   */
  public static FutureTask<String> answer(String... buttons) {
    return type(null, buttons);
  }

  /** As answer, but first types the text into the first dialog's field. */
  public static FutureTask<String> type(String typed, String... buttons) {
    FutureTask<String> task = new FutureTask<>(() -> {
      StringBuilder seen = new StringBuilder();
      String text = typed;
      for (String button : buttons) {
        // After 20 seconds this throws an AssertionError, which get() on the task reports as an
        // ExecutionException.
        waitUntil(() -> showingDialog() != null);
        JDialog dialog = showingDialog();
        // Title and message are recorded before any button is pressed.
        seen.append(dialog.getTitle()).append(": ").append(components(dialog, JOptionPane.class).get(0).getMessage()).append('\n');
        String field = text;
        SwingUtilities.invokeAndWait(() -> {
          if (field != null) components(dialog, JTextField.class).get(0).setText(field);
          // With a null text no button matches, since equals(null) is false, so only the closing
          // event acts.
          if (button == null) dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
          for (AbstractButton b : components(dialog, AbstractButton.class))
            if (b.getText().equals(button)) b.doClick();
        });
        // Only the first dialog gets the typed text.
        text = null;
      }
      return seen.toString();
    });
    // This runs off the event thread, so the test can block in code that shows a modal dialog
    // while this thread answers it.
    new Thread(task).start();
    return task;
  }

  /** The showing dialog of an option pane, or null. */
  public static JDialog showingDialog() {
    for (Window w : Window.getWindows())
      if (w instanceof JDialog && w.isShowing() && !components((JDialog) w, JOptionPane.class).isEmpty())
        return (JDialog) w;
    return null;
  }

  /** The displayable frame of that title, or null. */
  public static Frame frame(String title) {
    for (Frame f : Frame.getFrames())
      if (f.isDisplayable() && title.equals(f.getTitle())) return f;
    return null;
  }

  /** Every component of that type inside the container, in the order they were added. */
  public static <T> List<T> components(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) found.addAll(components((Container) c, type));
    }
    return found;
  }

  /** Waits up to 20 seconds for the condition. */
  public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // 200 tries of 100 ms make the 20 seconds. The condition is checked once more after the last
    // sleep.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(100);
    if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
  }

  /** Closes every window, as at the end of a test. */
  public static void closeAll() {
    for (Window w : Window.getWindows()) w.dispose();
  }
}
