package valroro;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Hides the help frame when it is closed.
class ValroroClosure2 extends WindowAdapter
{
  private final Valroro owner;

  ValroroClosure2(Valroro owner)
  {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent event)
  {
    this.owner.helpFrame.setVisible(false);
  }
}
