/*
 * Opens a console window that captures System.out and System.err: each stream is redirected into a
 * pipe, and two daemon threads running run poll one pipe each and append what they read to a text
 * area. With toFile set, the streams go to two log files instead, and nothing is appended. The
 * reader threads, readLine and the event handlers share the instance monitor, and the timed wait
 * in run releases it so they can take turns. killWindow ends the session: it raises quit, restores
 * the saved streams, waits briefly for the readers and closes the pipes.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MuPADConsole extends WindowAdapter
    implements WindowListener, ActionListener, Runnable {


    private JFrame frame = new JFrame( "MuPAD - Java Console" );
    private JTextArea textArea;
    private Thread reader;
    private Thread reader2;
    /**
     * Checked by both readers after each poll and by readLine's loop; set only in killWindow,
     * while holding the monitor.
     */
    private boolean quit;
    private boolean toFile;

    private final PipedInputStream pin  = new PipedInputStream();
    private final PipedInputStream pin2 = new PipedInputStream();
    private final PrintStream stdout = System.out; // the streams before the console takes them
    private final PrintStream stderr = System.err;

    public MuPADConsole(boolean toFile) {
    this.toFile = toFile;

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize  = new Dimension();
    // On a 1920x1080 screen the frame is 640x360 and is placed at (160, 120).
    frameSize.width      = screenSize.width / 3;
    frameSize.height     = screenSize.height / 3;

    int x = frameSize.width / 4;
    int y = frameSize.height / 3;

    frame.setBounds( x, y, frameSize.width, frameSize.height );

    textArea = new JTextArea();
    textArea.setEditable(true);
    textArea.setText(getJavaVersion());

    JButton button = new JButton( "clear" );

    // Add Components to the frame.
    frame.getContentPane().setLayout( new BorderLayout() );
    frame.getContentPane().add( new JScrollPane( textArea ), BorderLayout.CENTER );
    frame.getContentPane().add( button, BorderLayout.SOUTH );

    frame.addWindowListener( this );
    button.addActionListener( this );

    PipedOutputStream pout1, pout2;

    try
    {
        // The pipe is connected even in file mode; nothing writes to it then, so pin stays empty
        // and its reader only idles.
        pout1 = new PipedOutputStream( this.pin );
	if(this.toFile)
	  System.setOut( new PrintStream( new FileOutputStream("MuPADout.log") ) );
	else
	  System.setOut( new PrintStream( pout1, /* autoFlush = */ true) );
    } catch (java.io.IOException io)
    {
	// Failures are written to the text area only in window mode; in file mode they pass silently.
	if(!this.toFile)
	  textArea.append( "Couldn't redirect STDOUT to this console\n" + io.getMessage() );
    } catch (SecurityException se)
    {
	if(!this.toFile)
	  textArea.append( "Couldn't redirect STDOUT to this console\n" + se.getMessage() );
    }

    try
    {
	pout2 = new PipedOutputStream( this.pin2 );
	if(this.toFile)
	  System.setErr( new PrintStream( new FileOutputStream("MuPADerr.log") ) );
	else
	  System.setErr( new PrintStream( pout2, /* autoFlush = */ true) );
    } catch (java.io.IOException io)
    {
	if(!this.toFile)
	  textArea.append( "Couldn't redirect STDERR to this console\n" + io.getMessage() );
    } catch (SecurityException se)
    {
	if(!this.toFile)
	  textArea.append( "Couldn't redirect STDERR to this console\n" + se.getMessage() );
    }

    quit = false; // signals the Threads that they should exit

    // Starting two seperate threads to read from the PipedInputStreams
    reader = new Thread( this );
    // As daemons, the readers do not keep the JVM running by themselves.
    reader.setDaemon( true );
    reader.start();
    // Both threads share this Runnable; run tells them apart by comparing the current thread with
    // reader and reader2.
    reader2 = new Thread( this );
    reader2.setDaemon( true );
    reader2.start();
  }

    public void showWindow() {
    frame.setVisible( true );
    frame.toFront();
  }

    public void killWindow() {
	frame.setVisible( false );
        // notifyAll wakes readers out of their timed wait, so they see quit at once instead of
        // after up to 100 ms.
        synchronized (this) { quit = true; notifyAll(); }
        // The saved streams are restored before the pipes close, so later prints reach them and
        // not a closed pipe.
        System.setOut( stdout );
        System.setErr( stderr );
        // Waits up to a second for each reader; any exception is ignored so shutdown continues.
        try { reader.join( 1000 ); pin.close();  } catch (Exception e){}
        try { reader2.join( 1000 ); pin2.close(); } catch (Exception e){}
        frame.dispose();
  }

  public synchronized void windowClosed( WindowEvent evt ) {
    frame.setVisible( false );
  }

    /**
     * Closing the window only hides it; redirection and reader threads stay active until
     * killWindow.
     */
    public synchronized void windowClosing( WindowEvent evt ) {
    frame.setVisible( false ); // default behaviour of JFrame
  }

  /**
   * The clear button replaces all text with the version header.
   */
  public synchronized void actionPerformed( ActionEvent evt ) {
    textArea.setText( getJavaVersion() );
  }

  private String getJavaVersion() {
      return(new StringBuilder())
          .append("Used Java Version:\n")
          .append(System.getProperties().getProperty("java.vm.vendor"))
          .append("\n")
          .append(System.getProperties().getProperty("java.runtime.name"))
          .append("\n")
          .append(System.getProperties().getProperty("java.vm.name"))
          .append("\n")
          .append(System.getProperties().getProperty("java.vm.version"))
          .append("\n")
          .append("====================================================================\n")
          .toString();
  }

    public synchronized void run() {
    while (true)
    {
        try
        {
            if (Thread.currentThread()==this.reader)
            {
                // The timed wait releases the monitor, letting the other reader, killWindow's
                // notify and the event handlers get in between polls.
                try { this.wait(100);} catch(InterruptedException ie) {}
                if (pin.available()!=0)
                {
                    String input = this.readLine(pin);
                    if ( !this.toFile )
		      this.textArea.append( input );
                }
                if (this.quit) {return;}
	    }
            else if (Thread.currentThread()==this.reader2)
            {
		try { this.wait(100);} catch(InterruptedException ie) {}
		if (pin2.available()!=0)
		{
                    String input = this.readLine(pin2);
                    if ( !this.toFile )
		      this.textArea.append( input );
                }
                if (this.quit) {return;}
            }
            else
            {
                // A thread other than the two readers returns at once.
                return;
            }
	}
        catch (Exception e)
        {
            // Any exception ends the reading thread; the message appears only in window mode.
            if ( !this.toFile )
            {
	      textArea.append("\nMuPAD Console reports an Internal error.");
	      textArea.append("The error is: "+e);
            }
            return;
        }
    }
  }

    /**
     * Reads all bytes currently available, repeating until the text ends with a newline, the pipe
     * has nothing more or quit is set. It can therefore return a partial line, or "" when nothing
     * is waiting; bytes are decoded with the platform's default charset.
     */
    public synchronized String readLine( PipedInputStream in ) throws IOException {
    String input = "";
    do
    {
        int available = in.available();
        if( available == 0 ) break;
        byte b[] = new byte[available];
        in.read( b );
        input = input+new String( b, 0, b.length );
    } while( !input.endsWith( "\n" ) && !input.endsWith( "\r\n" ) && !quit );
    return input;
  }

  public static void main( String[] arg ) {

      // Starts in file mode and never calls showWindow, so output goes to the log files with no
      // window shown.
      new MuPADConsole(true);
  }
}
