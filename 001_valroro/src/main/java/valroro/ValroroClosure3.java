package valroro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the about frame when it is closed.
class ValroroClosure3 extends WindowAdapter
{
  private final Valroro owner;

  ValroroClosure3(Valroro owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    this.owner.aboutFrame.setVisible(false);
  }
}
