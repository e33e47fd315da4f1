package valroro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Unticks the View menu's check box item and hides the matrix frame when it is closed.
class TMathFrameCloser extends WindowAdapter
{
  private final Valroro owner;

  TMathFrameCloser(Valroro owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    // Untick first, so the View menu's Matrix Calculation item matches the hidden frame.
    this.owner.myMenuBar.setCheckBoxMenuItemSelected(false);
    this.owner.mathFrame.setVisible(false);
  }
}
