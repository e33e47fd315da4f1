/*
 * Stand-in for the applet host (a browser's Java plug-in or appletviewer),
 * none of which runs on JDK 17. It does the host's part and no more: it
 * creates the applet class named on the command line, answers getCodeBase()
 * and getDocumentBase() with the folder that holds the applet's classes and
 * resources, and getImage(url) with Toolkit.getImage; it puts the applet into
 * a frame, calls init(), shows the frame, calls start(), and on closing the
 * window calls stop() and destroy() and exits.
 *   java -cp 001_valroro/target/classes stubs/applet/AppletViewer.java valroro.Valroro
 */
package applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer implements AppletStub, AppletContext {

  private final URL codeBase;

  private AppletViewer(URL codeBase) {
    this.codeBase = codeBase;
  }

  /** Creates the named applet, shows it in a frame and starts it. */
  public static Applet start(String className) throws Exception {
    Class<?> appletClass = Class.forName(className);
    final Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    applet.setStub(new AppletViewer(appletClass.getProtectionDomain().getCodeSource().getLocation()));
    Frame frame = new Frame(className);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    frame.pack();
    frame.setVisible(true);
    applet.start();
    return applet;
  }

  public static void main(String[] args) throws Exception {
    start(args[0]);
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}

  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public AudioClip getAudioClip(URL url) { return null; }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
