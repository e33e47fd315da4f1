import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the frame and marks the dialog as canceled when the window is closed.
class MucsWindowListener extends WindowAdapter
{
  /**
   * The frame whose visibility, cancel flag and wait state this listener changes.
   */
  private final mucs_2 owner;

  MucsWindowListener(mucs_2 owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    this.owner.basiclayer.setVisible(false);
    this.owner.canceled = true;
    // Set canceled before ending the wait, so showMucs reports the close as a cancel.
    this.owner.setDoWait(false);
  }
}
