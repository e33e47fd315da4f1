package valroro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the help frame when it is closed.
class THelpFrameCloser extends WindowAdapter
{
  private final Valroro owner;

  THelpFrameCloser(Valroro owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    // Only hides the frame, so the menu can show the same help frame again.
    this.owner.helpFrame.setVisible(false);
  }
}
