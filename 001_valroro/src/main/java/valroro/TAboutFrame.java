/*
 * Opens a fixed 250 by 250, non-resizable window whose title and read-only text come from the
 * bundle keys "About" and "AboutText". A missing key makes getString throw
 * MissingResourceException before the window is built.
 */
package valroro;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTextPane;

public class TAboutFrame extends JFrame {

  // CONSTRUCTOR =======================================================
	public TAboutFrame (ResourceBundle bundle) {

		String txtStr = bundle.getString ("AboutText");

		Container contentPane = getContentPane ();

		JTextPane textPane = new JTextPane ();
    textPane.setText (txtStr);
		textPane.setEditable (false);

		contentPane.add (textPane, BorderLayout.CENTER);

    setContentPane (contentPane);
		setSize (250, 250);
		setResizable (false);
		setTitle (bundle.getString ("About"));
	};
};
