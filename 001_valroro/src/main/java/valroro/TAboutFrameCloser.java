package valroro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the about frame when it is closed.
class TAboutFrameCloser extends WindowAdapter
{
  private final Valroro owner;

  TAboutFrameCloser(Valroro owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    // Only hides the frame, so the menu can show the same about frame again.
    this.owner.aboutFrame.setVisible(false);
  }
}
