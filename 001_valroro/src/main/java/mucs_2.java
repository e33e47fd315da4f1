import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**class mucs_2*/
public class mucs_2 implements ActionListener
{
  /*****************************************************************************
   * Variablen Deklaration
   */

  boolean _debug=false; // Debugging mode on/off (is used for output purpose)

  // GUI - Declarations
  JFrame basiclayer=null; // dasisc container layout of the mucs GUI
  // control information

  // Users possible returns
  Object returnObject=null;

  // Object(s) to use for call
  Object triggerObject=null; // to fire generated

  // to interact
  Object callbackTriggerObject = null;
  /**
   * Both are cast to JTextComponent on each callback click, so anything else fails only at that
   * moment.
   */
  Object callbackSourceObject = null;
  Object callbackTargetObject = null;

  private int width=-1;
  private int height=-1;
  private boolean resizeFrame=false; // no changes in size of the frame

  /*****************************************************************************
   * oeffentliche Methodendeklaration
   */

  public static native String calcMuPAD(String inputString);

  // Constructors

  // constructor
  public mucs_2(String titleString)
  {
    // Building the frame here lets addToContainer and the setters run before showMucs.
    mupFrame(titleString);
  }

  public mucs_2()
  {
    mupFrame("MuPAD Unit Construction System (MUCS)");
  }

  private void mupFrame(String s)
  {
    basiclayer = new JFrame(s);
    basiclayer.getContentPane().setLayout(new BorderLayout());
    /** this window listener makes it impossible to quit the program by closing the window itself. */
    basiclayer.addWindowListener(new MucsWindowListener(this));

  }

  /*
   * This method is used to add different kinds (arguments)
   * to a position
   */
  public void addToContainer(Object o,int i)
  {
    // A null o throws NullPointerException here, before the Component check.
    System.out.println("Trying to use "+o.getClass().toString()+" at "+i);
    if (o instanceof Component)
    {
      String s=""; // buffer for switch case
      // Indexes outside 0 to 4 fall back to Center, and a second component at one BorderLayout
      // position replaces the first.
      switch (i) //there are lots of possible ways to add a method , but this one is by the easiest
      {
        case 0: s="North"; break;
        case 1: s="South"; break;
        case 2: s="East"; break;
        case 3: s="West"; break;
        case 4: s="Center"; break;
        // default will be center

        default : s="Center";
      }
      basiclayer.getContentPane().add(((Component) o), s);
      System.out.println("Added "+o.getClass().toString()+" at "+s);
    }
    else JOptionPane.showMessageDialog(basiclayer,"Wrong object was stated for addToContainer","Error",JOptionPane.ERROR_MESSAGE);
  }

  public void setFrameSize( int w, int h )
  {
    // width and height are set only together with this flag, so their initial -1 never reaches
    // setSize.
    resizeFrame=true; // avoid pack method
    width=w;
    height=h;
    System.out.println("Changed size to ("+w+":"+h+")");
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    System.out.println("1."+actionEvent.getSource().getClass().toString());
    System.out.println("2."+actionEvent.getActionCommand());
    // Checked before the callback button, so a single button used for both roles only ends the
    // wait.
    if (actionEvent.getSource().equals(triggerObject))
    {
      setDoWait(false);
    }
    else if (actionEvent.getSource().equals(callbackTriggerObject))
    { // send the source's text to MuPAD and show the answer in the target
      ((JTextComponent) callbackTargetObject).setText(calcMuPAD(((JTextComponent) callbackSourceObject).getText()));
    }
  }

  public void setReturnObject(Object o)
  {
    if ((o instanceof JTextField)||(o instanceof JTextArea))
    {
      returnObject=o;

      System.out.println("Added "+o.getClass().toString()+" as returnObject.");
    }
    else System.out.println("Sorry, but so far only JTextField and JTextArea are allowed.");
  }

  public void setTriggerObject(Object o)
  {
    if (o instanceof JButton)
    {
      triggerObject=o;
        // That's why only JButton can be used so far as triggerObject
      ((JButton) triggerObject).addActionListener((ActionListener) this);

      System.out.println("Added "+o.getClass().toString()+" as triggerObject.");
    }
    else System.out.println("Sorry, but so far only JButtons are allowed.");
  }

  /**
   * A repeated call overwrites the stored callback objects, and only t is type-checked.
   */
  public void addCallbackObject(Object t,Object s,Object target)
  {
    if (t instanceof JButton)
    {
      callbackTriggerObject=t;
      ((JButton) callbackTriggerObject).setActionCommand("JButton");
      ((JButton) callbackTriggerObject).addActionListener((ActionListener) this);
        // set simple identifier
      callbackSourceObject=s;
      callbackTargetObject=target;
    }
    else JOptionPane.showMessageDialog(basiclayer,"Can not create callback mechanism","Error",
        JOptionPane.ERROR_MESSAGE);

  }

  private boolean doWait;// state information

  /** this method makes the program wait until it is awakened by another threat. */
  public void waitForTermination()
  {
    synchronized(waitMutex)
    {
      // Waiting in a loop on the flag handles spurious wake-ups, and an interrupt is only logged,
      // so it never ends the wait.
      while (doWait)
      {
        try {
          waitMutex.wait();
        } catch (InterruptedException x) {
          System.out.println("There are some serious errors...");
        }
      }
    }
  }

  /**
   * The caller stays blocked until the trigger fires, which happens on the Swing event thread, so
   * calling this on that thread would never return.
   */
  public String showMucs()
  {
    // Reset on every call so a cancel from an earlier showing does not carry over.
    canceled=false;
    // (Doesn't check user inputs)

    // Where to place program initially
    Dimension frameSize = Toolkit.getDefaultToolkit().getScreenSize();
    // For a 1280x1024 screen this gives a 640x512 frame placed at x 320, y 170.
    Dimension posSize = new Dimension(frameSize.width / 2, frameSize.height / 2);
    int fieldY=posSize.width / 2;
    int fieldX=posSize.height /3;
    basiclayer.setBounds(fieldY, fieldX, posSize.width, posSize.height);
    if (resizeFrame==true)
    {
      basiclayer.setSize(width,height);
    }
    else basiclayer.pack();
    doWait = true; // before the frame shows, so that an early trigger or close is kept
    // show(true) has the same effect as setVisible(true).
    basiclayer.show(true);
    basiclayer.toFront();

    // Wait for the program to terminate.
    waitForTermination();
    // And close the frame
    basiclayer.show(false);

    // After closing
    if (!canceled)
    {
      if (returnObject instanceof JTextField) return ((JTextField) returnObject).getText();
      else if (returnObject instanceof JTextArea) return ((JTextArea) returnObject).getText();
      else return "No return object defined.";
    } else return "Canceled by user.";
  }

  /**
   * Force the thread out of wait by another thread, before or after
   * waitForTermination has been called, once showMucs has shown the frame.
   */
  public void setDoWait(boolean state)
  {
    synchronized(waitMutex)
    {
      System.out.println("Change state to "+state);
      doWait = state;
      // Holding waitMutex while changing doWait means the waiter cannot miss the change between
      // its check and wait().
      waitMutex.notify();
    }
  }
  private Object waitMutex = new Object();

  boolean canceled;

}
