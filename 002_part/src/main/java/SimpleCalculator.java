/*
 * Builds a small Swing window that sends a typed query to the native calcMuPAD method and shows
 * the answer. The constructor creates the four-row panel through addWidgets, adds a button that
 * hides and disposes the window, then packs, shows and centers the frame. The calculate button
 * reports to this instance's actionPerformed, which reads the text field, calls the native method
 * and writes the answer to the label and standard output.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Simple MuPAD Java shell.
 */
public class SimpleCalculator implements ActionListener {
	/**
	 * Simple interface to MuPAD's native functionality.
	 * @param q The query string to pass to MuPAD.
	 * @return The output computed by MuPAD.
	 */
	public native static String calcMuPAD(String q);

	/**
	 * Main application window
	 */
	JFrame mainFrame = new JFrame("Very simple MuPAD-Shell");

	/**
	 * Main window pane.
	 */
	JPanel mainPanel;

	JTextField queryField;

	JLabel questionLabel;

	JLabel answerLabel;

	JButton calcButton;

	JButton returnButton;

	/**
	 * Centers the specified Frame on the screen.
	 * 
	 * @param frameToCenter
	 *            The Frame to be centered.
	 */
	public static void center(Frame frameToCenter) {
		// A null frame is ignored rather than raising an exception.
		if (frameToCenter == null)
			return;
		Rectangle frameBounds = frameToCenter.getBounds();
		int frameWidth = frameBounds.width;
		int frameHeight = frameBounds.height;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division keeps the offsets whole; for a 1920x1080 screen and a 400x200 frame the
		// location becomes (760, 440).
		frameToCenter.setLocation(screenSize.width / 2 - frameWidth / 2,
				screenSize.height / 2 - frameHeight / 2);
	}

	public SimpleCalculator() {
		mainFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				mainFrame.setVisible(false);
				mainFrame.dispose();
			}
		});
		mainPanel = new JPanel();
		mainPanel.setBorder(BorderFactory.createLineBorder(Color.black));
		mainPanel.setLayout(new GridLayout(4, 1));
		// Must follow the panel's creation, because addWidgets adds the four rows to mainPanel.
		addWidgets();
		returnButton = new JButton("Back to the real MuPAD", new ImageIcon(
				"cube.gif"));
		returnButton.setToolTipText("Click this button to return to MuPAD.");
		returnButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mainFrame.setVisible(false);
				mainFrame.dispose();
			}
		});
		mainFrame.getContentPane().add(mainPanel, BorderLayout.CENTER);
		mainFrame.getContentPane().add(returnButton, BorderLayout.SOUTH);
		// Packing gives the frame its real size, which center reads afterwards from getBounds.
		mainFrame.pack();
		mainFrame.setVisible(true);
		mainFrame.toFront();
		center(mainFrame);
	}

	public SimpleCalculator(String initialQuery) {
		// The no-argument constructor creates queryField, so it is non-null by the time the
		// initial text is set.
		this();
		queryField.setText(initialQuery);
	}

	private void addWidgets() {
		queryField = new JTextField(40);
		questionLabel = new JLabel("Please enter a query:", SwingConstants.LEFT);
		calcButton = new JButton("Calculate...");
		calcButton.setToolTipText("Click this button to send a query to MuPAD.");
		answerLabel = new JLabel("MuPAD returned:", SwingConstants.LEFT);
		calcButton.addActionListener(this);
		mainPanel.add(questionLabel);
		mainPanel.add(queryField);
		mainPanel.add(answerLabel);
		mainPanel.add(calcButton);
		// add some spacing borders:
		questionLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		answerLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
	}

	public void actionPerformed(ActionEvent e) {
		// The result is both shown in the label and printed, using the field's current text.
		String mupadAnswer = calcMuPAD(queryField.getText());
		answerLabel.setText("MuPAD returned: " + mupadAnswer);
		System.out.println("MuPAD calculated for " + queryField.getText()
				+ ": " + mupadAnswer);
	}

	public static void main(String[] argv) {
		// Any failure is swallowed, leaving the default look and feel in place.
		try {
			UIManager.setLookAndFeel(UIManager
					.getCrossPlatformLookAndFeelClassName());
		} catch (Exception e) {
		}

		// Only the first argument is used as the initial query; any further arguments are ignored.
		if (argv.length == 0) {
			new SimpleCalculator();
		} else if (argv.length > 0) {
			new SimpleCalculator(argv[0]);
		}

	}

}
