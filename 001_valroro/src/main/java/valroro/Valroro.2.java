package valroro;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 *   This Applet represents a Game called Valroro.
 *   More information in the help menu item...
 */

public class Valroro extends Applet implements ActionListener, MouseListener {
	// Language and tracing
	protected static ResourceBundle langBundle = null;
	private static boolean verbose = true;
	// GUI
	private JPanel boardPanel;
	private JPanel buttonPanel;
	private JPanel menuPanel;
	private TImageLabel[][] boardLabel;
	private JButton restartBtn;
	private JButton solveBtn;
	private int boardSize = 4;
	private Image btnImage;
	private MediaTracker tracker;
	TMenuBar myMenuBar;
	private String filePathnName;
	private Container mainContainer;
	TMathFrame mathFrame;
	THelpFrame helpFrame;
	TAboutFrame aboutFrame;
	private boolean firstTime = true;
	private TSolveThread mySolveThread;
	private JPanel tempPanel;
	public static String userDir;

	public void init() {
		filePathnName = "valroro/qcorral.jpg";
		System.out.println("Starting Valroro...");
		// Set Language Bundle
		setResourceBundle();

		// Set up the container.
		mainContainer = new Container();
		BorderLayout mainBd = new BorderLayout();
		mainContainer.setLayout(mainBd);

		// Create math.frame and helpframe and about frame
		mathFrame = new TMathFrame(boardSize, langBundle);
		mathFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				myMenuBar.setCheckBoxMenuItemSelected(false);
				mathFrame.setVisible(false);
			}
		});
		mathFrame.pack();
		helpFrame = new THelpFrame(langBundle, getCodeBase());
		helpFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				helpFrame.setVisible(false);
			}
		});
		aboutFrame = new TAboutFrame(langBundle);
		aboutFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				aboutFrame.setVisible(false);
			}
		});

		// Create Button SolveBtn and RestartBtn
		if (verbose)
			System.out.println("Valroro: Constructing Controlbuttons");
		GridLayout buttonLay = new GridLayout(1, 2, 0, 0);

		buttonPanel = new JPanel(buttonLay);
		restartBtn = new JButton(langBundle.getString("NewGame"));
		restartBtn.addMouseListener(this);
		buttonPanel.add(restartBtn);
		solveBtn = new JButton(langBundle.getString("SolveGame"));
		solveBtn.addMouseListener(this);
		buttonPanel.add(solveBtn);

		// Add buttonPanel to mainContainer
		mainContainer.add(buttonPanel, BorderLayout.SOUTH);
		// Create menu
		if (verbose)
			System.out.println("Valroro: Constructing Menu");
		GridLayout menuLay = new GridLayout(1, 1, 0, 0);

		menuPanel = new JPanel(menuLay);
		myMenuBar = new TMenuBar(this, langBundle);
		menuPanel.add(myMenuBar);
		mainContainer.add(menuPanel, BorderLayout.NORTH);

		// Create Board
		tempPanel = loadBoard();

		mainContainer.add(tempPanel, BorderLayout.CENTER);
		add(mainContainer);
		if (verbose)
			System.out.println("Valroro: Up and Running");
		validate(); // Dont forget this
	}

	public void start() {
		for (int i = 0; i < boardSize; i++) {
			for (int k = 0; k < boardSize; k++) {
				boardLabel[i][k].setIconVisible(false);
			}
		}
	}

	public void stop() {
	}

	public void destroy() {
	}

	protected void setResourceBundle() {
		try {
			if (verbose)
				System.out.println("Loading LanguagePackage");

			langBundle = ResourceBundle.getBundle(
				"valroro.TBundle", Locale.getDefault());
		} catch (Exception ex) {
			if (verbose)
				System.out.println(
					"setResourceBundle: Failed due to Exception!");
		}
	}

	/* ActionPerformed ***********************************************************
                handles menu and button commands: exit, new game, solve,
                image choice, frame toggles and board size changes
       ***************************************************************************/
	public void actionPerformed(ActionEvent e) {

		String buttonText = e.getActionCommand();

		// Exit from game
		if (buttonText == langBundle.getString("Exit")) {
			if (verbose)
				System.out.println("Valroro: Quitting...");
			mathFrame.setVisible(false);
			mathFrame.dispose();
			setVisible(false);

		}
		// New or Solve from Button
		else {
			if (buttonText == langBundle.getString("NewGame")) {
				restartGame();
			} else if (buttonText == langBundle.getString("SolveGame")) {
				solveGame();
			} else if (buttonText == langBundle.getString("1Image")) {
				loadBoardImages("valroro/mupad.jpg");
				restartGame();
			} else if (buttonText == langBundle.getString("2Image")) {
				loadBoardImages("valroro/escher.jpg");
				restartGame();
			} else if (buttonText == langBundle.getString("3Image")) {
				loadBoardImages("valroro/qcorral.jpg");	
				restartGame();
			} else if (buttonText == langBundle.getString("4Image")) {
				loadBoardImages("valroro/apple.gif");
				restartGame();

			} else if (buttonText == langBundle.getString("ShowMathFrame")) {
				mathFrame.setVisible(!mathFrame.isVisible());

			} else if (
				buttonText == langBundle.getString("Introduction")) {
				helpFrame.setVisible(!helpFrame.isVisible());
			} else if (buttonText == langBundle.getString("About")) {
				aboutFrame.setVisible(!aboutFrame.isVisible());
			} else if (buttonText.indexOf("x") != -1) {
				// Change BoardSize
				// Get new BoardSize
				int oldBoardSize = boardSize;
				boardSize =
					Integer.parseInt(
						buttonText.substring(
							0,
							buttonText.indexOf("x")));
				// Load new Board
				JPanel tempBoard = loadBoard();
				if (tempBoard != null) {
					mathFrame.setBoardSize(boardSize);
					mainContainer.remove(2);
					mainContainer.add(tempBoard, BorderLayout.CENTER);
					restartGame();
				} else {
					boardSize = oldBoardSize;
				}
			}
		}

	}

	public void mouseReleased(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
		if (event.getComponent() == solveBtn) {
			if (solveBtn.isEnabled())
				solveGame();
		} else if (event.getComponent() == restartBtn) {
			restartGame();
		} else {

			if (solveBtn.isEnabled()) {
				int countder1 = -1;
				int countder2 = -1;
				for (int i = 0; i < boardSize; i++) {
					for (int k = 0; k < boardSize; k++) {
						if (event.getComponent() == boardLabel[k][i]) {
							countder1 = k;
							countder2 = i;
						}
					}
				}
				fieldPressed(countder1, countder2);
			}
		}
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseClicked(MouseEvent event) {
	}

	/* FieldPressed **************************************************************
                toggles the neighbours of the pressed field and checks for a win
       ***************************************************************************/
	public void fieldPressed(int iCol, int iRow) {
		int iStart;
		int kStart;
		if (iCol <= 0)
			iStart = 0;
		else
			iStart = iCol - 1;
		if (iRow <= 0)
			kStart = 0;
		else
			kStart = iRow - 1;
		for (int i = iStart; i < boardSize; i++) {
			if (i > iCol + 1)
				break;
			for (int k = kStart; k < boardSize; k++) {
				if (k > iRow + 1)
					break;
				if (iCol != i || iRow != k) {
					if (boardLabel[i][k].getIcon() == null)
						boardLabel[i][k].setIconVisible(true);
					else
						boardLabel[i][k].setIconVisible(false);
				}
			}
		}
		mathFrame.updateCalculation(iCol, iRow);

		boolean iWinner = true;
		for (int i = 0; iWinner && (i < boardSize); i++) {
			for (int k = 0; iWinner && (k < boardSize); k++) {
				if (boardLabel[i][k].getIcon() == null)
					iWinner = false;
			}
		}
		if (iWinner) {
			if (verbose)
				System.out.println("Valroro: You Won The Game");
			JOptionPane.showMessageDialog(
				this,
				langBundle.getString("Won"));
		}
	}

	/* RestartGame ***************************************************************
                sets game to start value
       ***************************************************************************/
	public void restartGame() {

		if (!solveBtn.isEnabled()) {
			try {
				mySolveThread.setReady(true);
			} catch (Exception e) {
			};
		}
		for (int i = 0; i < boardSize; i++) {
			for (int k = 0; k < boardSize; k++) {
				boardLabel[i][k].setIconVisible(true); 
			}
		}
		this.validate();
		for (int i = 0; i < boardSize; i++) {
			for (int k = 0; k < boardSize; k++) {
				boardLabel[i][k].setIconVisible(false); 
			}
		}
		mathFrame.restartGame();
	}

	/**
	 * Load an image according to the image name.
	 */
	public void loadBoardImages(String filePathnName) {
		Object[] options =
			{
				langBundle.getString("LoadYes"),
				langBundle.getString("LoadNo")};
		int iResult =
			JOptionPane.showOptionDialog(
				this,
				langBundle.getString("LoadQuest"),
				langBundle.getString("LoadTitle"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,
				options,
				options[0]);
		if (iResult == 0) {
			this.filePathnName = filePathnName;
			loadBoardImages();
			restartGame();
		}
	}

	public void loadBoardImages() {
		// Get Image
		tracker = new MediaTracker(this);
		URL url = getCodeBase();
		System.out.println(
			"The codebase is : " + url.toString());
		btnImage = getImage(url, filePathnName);
		System.out.println(
			"Hier sollte jetzt ein Bild sein: ["
				+ url
				+ "]<"
				+ filePathnName
				+ ">");
		tracker.addImage(btnImage, 0);
		if (verbose)
			System.out.println("Valroro: Loading Image");
		try {
			tracker.waitForID(0);
		} catch (InterruptedException ex) {
			if (verbose)
				System.err.println("Tris.: Image Loading has been interrupted.");
		}
		int btnWidth = btnImage.getWidth(this) / boardSize;
		int btnHeight = btnImage.getHeight(this) / boardSize;
		System.out.println("btnDimensions: "+btnWidth+", "+btnHeight);
		if (
			btnImage.getWidth(this) >= 20
				&& btnImage.getHeight(this) >= 80) {


			int count = 0;
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			setButtonsEnabled(false);

			for (int k = 0; k < boardSize; k++) {
				for (int i = 0; i < boardSize; i++) {
					count++;
	
					boardLabel[i][k].setIcon(
						btnImage,
						btnWidth,
						btnHeight,
						i, k);	
				}
			}
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setButtonsEnabled(true);
		} else {
			JOptionPane.showMessageDialog(
				this,
				langBundle.getString("ImageTooSmall"));
		}
	}

	public JPanel loadBoard() {
		// Open Dialog
		int iResult = 0;
		if (firstTime) {
			iResult = 0;
			firstTime = false;
		} else {
			Object[] options =
				{
					langBundle.getString("LoadYes"),
					langBundle.getString("LoadNo")};
			iResult =
				JOptionPane.showOptionDialog(
					this,
					langBundle.getString("LoadQuest"),
					langBundle.getString("LoadTitle"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);
		}

		// Ok load
		if (iResult == 0) {
			if (verbose)
				System.out.println("Ok, your choice. Loading Images.");

			// Create the new board labels
			GridLayout boardLay = new GridLayout(boardSize, boardSize);
			boardLabel = (TImageLabel[][]) null;
			boardLabel = new TImageLabel[boardSize][boardSize];
			for (int k = 0; k < boardSize; k++) {
				for (int i = 0; i < boardSize; i++) {
					boardLabel[i][k] = new TImageLabel();
				}
			}

			JPanel tmpPanel = new JPanel(boardLay);
			tmpPanel.setBorder(BorderFactory.createLoweredBevelBorder());
			Border lineBord = BorderFactory.createLineBorder(Color.black);

			// load Images
			loadBoardImages();

			// Construct Board
			if (verbose)
				System.out.println(
					"Valroro: Constructing Board Buttons");
			int btnWidth = btnImage.getWidth(this) / boardSize;
			int btnHeight = btnImage.getHeight(this) / boardSize;

			for (int k = 0; k < boardSize; k++) {
				for (int i = 0; i < boardSize; i++) {
					boardLabel[i][k].addMouseListener(this);
					boardLabel[i][k].setBorder(lineBord);

					tmpPanel.add(boardLabel[i][k]);
				}
			}
			return tmpPanel;
		}else if (iResult == 1) {
			if (verbose)
				System.out.println("No? But how to go on?");
			return null;
		}
		else
			return loadBoard();
	}

	public void solveGame() {

		restartGame();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		setButtonsEnabled(false);
		if (boardSize % 2 == 1) {
			JOptionPane.showMessageDialog(
				this,
				langBundle.getString("NotSolvble1")
					+ " "
					+ boardSize
					+ "x"
					+ boardSize
					+ " "
					+ langBundle.getString("NotSolvble2"));
		} else {
			this.mySolveThread =
				new TSolveThread(boardSize, this, langBundle);
			this.mySolveThread.start();
		}
	}

	/**
	 * Sets shown board button to input status and menuComponent
	 */
	public void setButtonsEnabled(boolean input) {
		myMenuBar.setActivated(input);
		solveBtn.setEnabled(input);
	}

	public String getAppletInfo() {
		return "Written by Alex Sample for Example Software";
	}

}
