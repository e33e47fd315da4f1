/*
 * Builds a fixed-size help window with two tabs, one explaining the game and one the program, each
 * showing an HTML page in a read-only, scrollable editor pane. Tab titles, window title and page
 * paths all come from the supplied resource bundle, so its locale picks the language. Each page
 * location is formed by appending the bundle's relative path to the code base URL.
 */
package valroro;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class THelpFrame extends JFrame {

	private URL codeBase;

  // CONSTRUCTOR =======================================================
	public THelpFrame (ResourceBundle bundle, URL codeBase) {
		// Must be set before createScrollPane runs, since that method prepends it to each page
		// path; a null code base would make URL building fail and leave both panes empty.
		this.codeBase = codeBase;

		String tabPlay = bundle.getString ("HowToPlay");
		String tabOperate = bundle.getString ("HowToOperate");

		Container contentPane = getContentPane ();

		JTabbedPane tabbedPane = new JTabbedPane ();

		JPanel gamePanel = new JPanel ();
		String gameURL = bundle.getString ("helpGame.html");
		JScrollPane gameView = createScrollPane (gameURL);
		gamePanel.add (gameView);
		tabbedPane.addTab (tabPlay, gamePanel);

		JScrollPane applicationView = createScrollPane (bundle.getString ("helpApp.html"));
		JPanel appPanel = new JPanel ();
		appPanel.add (applicationView);
		tabbedPane.addTab (tabOperate, appPanel);

    contentPane.add (tabbedPane, BorderLayout.CENTER);
    setContentPane (contentPane);
   	// Sizes the window to the two 450 by 450 panes before resizing is disabled, so that size is
   	// fixed.
   	pack ();
		setResizable (false);
		setTitle (bundle.getString ("HelpTitle"));
	};

	//SCROLLPANE ========================================================
  private JScrollPane createScrollPane (String url) {
    JEditorPane editorPane = new JEditorPane ();
    editorPane.setEditable(false);
    URL helpURL = null;
    try {
      // Plain string concatenation, so the code base must end with a slash: "file:/app/" plus
      // "valroro/HTML/helpGame.en.html" gives a valid page location.
      helpURL = new URL (codeBase.toString () + url);
    	editorPane.setPage (helpURL);
    } catch (Exception e) {
			System.err.println ("Couldn't create help URL: " + helpURL);
		};

    JScrollPane editorScrollPane = new JScrollPane (editorPane);
		editorScrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    editorScrollPane.setPreferredSize (new Dimension (450, 450));

		return editorScrollPane;
  };//createScrollPane


	// CREATETEXTPANEL ===================================================
	protected Component createTextPanel (String text) {
        JPanel panel = new JPanel (false);
        JLabel filler = new JLabel (text);
        filler.setHorizontalAlignment (JLabel.CENTER);
        panel.setLayout (new GridLayout (1, 1));
        panel.add (filler);
        return panel;
  };//createTextPanel

};
