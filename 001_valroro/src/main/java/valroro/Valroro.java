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
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * The main application.
 */
public class Valroro extends Applet implements ActionListener, MouseListener {
  
  /**
   * Language dependent ResourceBundle
   */
  protected static ResourceBundle langBundle = null;
  
  /** Enables console diagnostics */
  private static boolean verbose = true;
    
  /** Contains JPanels like boardPanel */
  private JPanel boardPanel, buttonPanel, menuPanel;
  
  /** Board as matrix of labels containing the images */
  private TImageLabel[][] boardLabel;
  
  /** Restart Game button */
  private JButton restartBtn;
  
  /** Solve button starts algorithm */
  private JButton solveBtn;
  
  /** Board size. Set your favourite size here:   */
  private int boardSize = 4;
  
  /** The standard Image used if not changed by user */
  private Image btnImage;
  
  /** Tracks images progress while loading */
  private MediaTracker tracker;
  
  /** Menubar containing more options */
  TMenuBar myMenuBar;
  
  /** Path to the board image */
  private String filePathName;
  
  /** top level container */
  private Container mainContainer;
  
  /** separate frame showing the calculation parts */
  TMathFrame mathFrame;
  
  /** separete frame to introduce the program */
  THelpFrame helpFrame;
  
  /** Small frame with program information */
  TAboutFrame aboutFrame;
  
  /** If the loader asks for our wishes the first time, there is no ignore! */
  private boolean firstTime = true;
  
  /** This thread is responsible for solving the game */
  private TSolveThread mySolveThread;
  
  /** temporary board-container */
  private JPanel tempPanel;
  
  /** Applet directory of user */
  public static String userDir;
  
  
  /**
   * Called first. Sets up the application: Loads language-resources, choosed picture
   * and board-images and finally adds everything to the applet-windows
   */
  public void init() { 
    filePathName= "valroro/qcorral.jpg"; //Default image
    System.out.println("Starting Valroro...");
    setResourceBundle();
    
    //Top Level Container
    mainContainer= new Container();
    BorderLayout containerLayout= new BorderLayout();
    mainContainer.setLayout(containerLayout);
      
    //Set up MathFrame
    mathFrame= new TMathFrame(boardSize, langBundle);
    //Listener for mathFrame
    mathFrame.addWindowListener(new TMathFrameCloser(this));
    mathFrame.pack();    
        
    //Generate helpFrame
    helpFrame= new THelpFrame(langBundle, getCodeBase());
    helpFrame.addWindowListener(new THelpFrameCloser(this));
    
    aboutFrame= new TAboutFrame(langBundle);
    aboutFrame.addWindowListener(new TAboutFrameCloser(this));
    
    //Construct Controlbuttons
    if (verbose) System.out.println("Valroro: Constructing Controlbuttons");
    GridLayout buttonLayout= new GridLayout(1, 2, 0, 0);
    buttonPanel = new JPanel(buttonLayout);
    restartBtn= new JButton(langBundle.getString("NewGame"));
    restartBtn.addMouseListener(this);
    buttonPanel.add(restartBtn);
    solveBtn= new JButton(langBundle.getString("SolveGame"));
    solveBtn.addMouseListener(this);
    buttonPanel.add(solveBtn);
    mainContainer.add(buttonPanel, BorderLayout.SOUTH);
    
    //Construct Menubar
    if (verbose) System.out.println("Valroro: Constructing Menu");
    GridLayout menuLayout= new GridLayout(1, 1, 0, 0);
    menuPanel= new JPanel(menuLayout);    
    myMenuBar= new TMenuBar(this, langBundle);
    menuPanel.add(myMenuBar);
    mainContainer.add(menuPanel, BorderLayout.NORTH);
    
    //Construction Boardpanel
    tempPanel= loadBoard();
    // loadBoard() runs only after the buttons and menu bar exist, because loadBoardImages() calls
    // setButtonsEnabled(), which uses myMenuBar and solveBtn. This panel is the third child added,
    // so it sits at index 2.
    mainContainer.add(tempPanel, BorderLayout.CENTER);
    
    //Put everything into Applet
    add(mainContainer);
    
    if (verbose) System.out.println("Valroro: Up and Running");
    
    //Validate - for blank screen
    validate();
  }
  
  /**
   * This method is called after init. This makes all labels invisible.
   */
  public void start() {
    // Hides every tile, so the board starts blank after init has built and tiled it.
    for (int i=0; i<boardSize; i++)
	  for (int j=0; j<boardSize; j++)
	    boardLabel[i][j].setIconVisible(false); 
  }
  
  /**
   * Nothing to do.
   */
  public void stop() {}
  
  /**
   * Nothing to do.
   */
  public void destroy() {}
    
  /**
   * Load language-specific resources for our bundle
   */
  protected void setResourceBundle() {
    try {
      if (verbose) System.out.println("Loading LanguagePackage");
      // Everything else in init reads labels from langBundle, so this runs before any component is
      // built.
      langBundle= ResourceBundle.getBundle("valroro.TBundle", Locale.getDefault());
    } catch (Exception e) {if (verbose) System.out.println("setResourceBundle: Failed due to Exception!");}
  }

  
  /**
   * Handles the commands of the menu.
   */
  public void actionPerformed(ActionEvent event) {
    String actionCommand = event.getActionCommand();
    // Hides the math frame and the applet only; the page hosting the applet keeps running.
    if (actionCommand == langBundle.getString("Exit")) { //Applet closes and we notify mathFrame
      if (verbose) System.out.println("Valroro: Quitting...");
      mathFrame.setVisible(false);
      mathFrame.dispose();
      setVisible(false);
      //This is an Applet. No exit is possible. There is NO System.exit() !
    }  
    else { //Thats an easy structure: if() == message to us??? then..doo!!
      if (actionCommand == langBundle.getString("NewGame")) {
        restartGame();
      }
      else if (actionCommand == langBundle.getString("SolveGame")) {
        solveGame();
      }
      else if (actionCommand == langBundle.getString("1Image")) {
        loadBoardImages("valroro/mupad.jpg");
        restartGame();
      }
      else if (actionCommand == langBundle.getString("2Image")) {
        loadBoardImages("valroro/escher.jpg");
        restartGame();
      }
      else if (actionCommand == langBundle.getString("3Image")) {
        loadBoardImages("valroro/qcorral.jpg");
        restartGame();
      }
      else if (actionCommand == langBundle.getString("4Image")) {
        loadBoardImages("valroro/apple.jpg");
        restartGame();
      }
      else if (actionCommand == langBundle.getString("ShowMathFrame")) {
        // Each of these menu entries toggles its frame, so a second click hides it again.
        mathFrame.setVisible(!mathFrame.isVisible()); //tricky reversal of visibility ;))
      } else if (actionCommand == langBundle.getString("Introduction")) {
         helpFrame.setVisible(!helpFrame.isVisible());
      } else if (actionCommand == langBundle.getString("About")) {
         aboutFrame.setVisible(!aboutFrame.isVisible());
      } else if (actionCommand.indexOf("x") != (-1)) {
        int oldBoardSize= boardSize;
        // The size is the text before the first "x": "6x6" gives 6. boardSize is set before
        // loadBoard(), which builds the grid from it.
        boardSize= Integer.parseInt(actionCommand.substring(0, actionCommand.indexOf("x")));
        JPanel testPanel= loadBoard();
        if (testPanel != null) {
          mathFrame.setBoardSize(boardSize);
          // Index 2 is the board panel, the third child added in init. Re-adding it keeps it last,
          // so index 2 stays right for the next change.
          mainContainer.remove(2);
          mainContainer.add(testPanel, BorderLayout.CENTER);
          restartGame();
        } else boardSize= oldBoardSize;  //user declined loading the board
      }
    }
  }
  
  /**
   * WE will NOT implement this method. we need mousePressed to play
   */
  public void mouseReleased(MouseEvent event) {}

  /**
   * This method will switch foctions on the solve/restart button
   * and call fieldPressed() with coordinates =>
   * setIcon + re-calculate
   */
  public void mousePressed(MouseEvent event) {
    if (event.getComponent() == solveBtn) { //SolveBtn
        if (solveBtn.isEnabled()) solveGame();
    } else if (event.getComponent() == restartBtn) { //RestartBtn
        restartGame();
    } else if (solveBtn.isEnabled()) { //A labels has been pressed and the block isnt running (solving)  
        // Both stay -1 when the pressed component is no board label.
        int vic= -1, horic= -1;
        for (int i=0; i<boardSize; i++)
          for (int j=0; j<boardSize; j++)
            if (event.getComponent() == boardLabel[i][j]) {vic= i; horic= j;}
        fieldPressed(vic, horic);
    }
  }

  /**
   * WE will NOT implement this method. we need mousePressed to play
   */
  public void mouseExited(MouseEvent event) {}

  /**
   * WE will NOT implement this method. we need mousePressed to play
   */
  public void mouseEntered(MouseEvent event) {}

  /**
   * WE will NOT implement this method. we need mousePressed to play
   */
  public void mouseClicked(MouseEvent event) {}
  
  /**
   * This method goes through mouseListener and calls by the user
   */
  public void fieldPressed(int vic, int horic) {
    int startI, startJ;
    // Clamps the 3x3 block around the pressed cell to the board. On a 4x4 board, pressing (0,0)
    // toggles (0,1), (1,0) and (1,1); pressing (1,1) toggles its 8 neighbours.
    if (vic <= 0) startI= 0; else startI= vic-1;
    if (horic <= 0) startJ= 0; else startJ= horic-1;
    for (int i=startI; (i<boardSize && i<=vic+1); i++)
      for (int j=startJ; (j<boardSize && j<=horic+1); j++) 
        if (vic != i || horic != j) //Shape only those, not the middle-pressed
            if (boardLabel[i][j].getIcon() == null) boardLabel[i][j].setIconVisible(true);
            else boardLabel[i][j].setIconVisible(false);
    //Update calculation:
    mathFrame.updateCalculation(vic, horic);
    
    //Check if game is won:
    boolean won= true;
    // Stops at the first tile whose icon is null; the game is won only when every tile has one.
    for (int i=0; (won && i<boardSize); i++)
      for (int j=0; (won && j<boardSize); j++)
        if (boardLabel[i][j].getIcon() == null) won= false;
    if (won) { //Happens if all icons are set
      if (verbose) System.out.println("Valroro: You Won The Game");
      JOptionPane.showMessageDialog(this, langBundle.getString("Won"));
    }
  }
  
  /**
   * This method just restarts the game
   */
  public void restartGame() {
    // A disabled solveBtn is taken to mean a solve may be running, so the thread is told
    // setReady(true). Exceptions, such as mySolveThread still being null, are ignored.
    if (!solveBtn.isEnabled()) {
        try {
            mySolveThread.setReady(true);
        } catch (Exception e) {}
    }
    for (int i=0; i<boardSize; i++) 
      for (int j=0; j<boardSize; j++) 
        boardLabel[i][j].setIconVisible(true);
    // The layout is validated while every tile is shown, then all tiles are hidden again.
    validate(); //Refresh layout
    for (int i=0; i<boardSize; i++) 
      for (int j=0; j<boardSize; j++) 
        boardLabel[i][j].setIconVisible(false);
    mathFrame.restartGame();
  }
    
  /**
   * This basically sets a new pictures file path and then calls 
   * loadBoardImages().
   */
  public void loadBoardImages(String filePathName) { //Show Ask DIalog for exchanging image
    Object[] btnName= {langBundle.getString("LoadYes"), langBundle.getString("LoadNo")};
      // Index 0 is the first button, LoadYes; No or closing the dialog keeps the current image.
      if (JOptionPane.showOptionDialog(this, langBundle.getString("LoadQuest"), 
    		  langBundle.getString("LoadTitle"), JOptionPane.YES_NO_OPTION, 
    		  JOptionPane.QUESTION_MESSAGE, null, btnName, btnName[0]) == 0) {
        this.filePathName= filePathName;
        loadBoardImages();
        restartGame();
      }
  }

  
  /**
   * Loads the image at filePathName and cuts it into tiles for the board labels.
   */
  public void loadBoardImages() { // Load Image from location
            
      tracker= new MediaTracker(this);
      URL ourCodeBase= getCodeBase();
      
      btnImage= getImage(ourCodeBase, filePathName);
      System.out.println("Hier sollte jetzt ein Bild sein: [" + ourCodeBase + "]<" + filePathName + ">");
      tracker.addImage(btnImage, 0);
      
      if (verbose) System.out.println("Valroro: Loading Image");
    
      try {
        // Blocks until the image is loaded, since getWidth/getHeight return -1 while the size is
        // still unknown.
        tracker.waitForID(0);
      } catch (InterruptedException e) {
        if (verbose) System.err.println("Tris.: Image Loading has been interrupted.");
      }
      
      int btnXSize, btnYSize;
      // Integer division: a 400x300 image on a 4x4 board gives 100x75 tiles, and leftover pixels
      // are dropped.
      btnXSize= btnImage.getWidth(this)/boardSize;
      btnYSize= btnImage.getHeight(this)/boardSize;
      System.out.println("btnDimensions: " + btnXSize + ", " + btnYSize);
      // Images narrower than 20 or lower than 80 pixels are rejected, and the current tiles are
      // kept.
      if (btnImage.getWidth(this) >= 20 && btnImage.getHeight(this) >= 80) {
        //Change cursor to loading mode
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Solve and the menu stay disabled while tiles are cut, so no move or solve starts on a
        // half-tiled board.
        setButtonsEnabled(false);
              
        //Set up tiles of new image:
        for (int j=0; j<boardSize; j++)
          for (int i=0; i<boardSize; i++) {
            boardLabel[i][j].setIcon(btnImage, btnXSize, btnYSize, i, j);
          }
        
        //Change cursor back
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setButtonsEnabled(true);
      } else JOptionPane.showMessageDialog(this,
                                          langBundle.getString("ImageTooSmall"));
  }
  
  
  /**
   * Creates the board labels and their panel and loads the image onto them.
   * Asks the user first, except on the very first call.
   */
  public JPanel loadBoard() { //ZUSAMMENBAUEN
      
      int wantNewImage;
      // The first call, from init, loads without asking.
      if (firstTime) {wantNewImage= 0; firstTime= false;}
      else {
          Object[] btnName= {langBundle.getString("LoadYes"), langBundle.getString("LoadNo")};
          wantNewImage= JOptionPane.showOptionDialog(this, langBundle.getString("LoadQuest"), 
          langBundle.getString("LoadTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, btnName, btnName[0]);
      }
  
      if (wantNewImage == 0) { //Way into the GUI
        if (verbose) System.out.println("Ok, your choice. Loading Images.");
        GridLayout boardGridLayout= new GridLayout(boardSize, boardSize);
        // The old labels are replaced; the old panel still holds them until the caller swaps
        // panels.
        boardLabel= null; //Delete, if there was something
        boardLabel= new TImageLabel[boardSize][boardSize];
        for (int j=0; j<boardSize; j++)
          for (int i=0; i<boardSize; i++) 
            boardLabel[i][j] = new TImageLabel();
        JPanel myBoardPanel= new JPanel(boardGridLayout);
        myBoardPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        Border blackLineBorder= BorderFactory.createLineBorder(Color.black);
        
        // Called after the new labels exist, because it sets an icon on each of them.
        loadBoardImages();
        
        //Put the labels onto myBoardPanel
        if (verbose) System.out.println("Valroro: Constructing Board Buttons");
        // j is the outer loop, and GridLayout fills row by row, so i is the column and j the row
        // on screen.
        for (int j=0; j<boardSize; j++)
            for (int i=0; i<boardSize; i++) {
                boardLabel[i][j].addMouseListener(this);
                boardLabel[i][j].setBorder(blackLineBorder);
                myBoardPanel.add(boardLabel[i][j]);
            }
        return myBoardPanel;
      } else if (wantNewImage == 1) {
        if (verbose) System.out.println("No? But how to go on?");
        return null;
      }
      //Dialog closed without a choice: ask again
      return loadBoard();
  }
  
  
  /**
   * Resets the board and starts the solver thread; odd board sizes are reported as not solvable.
   */
  public void solveGame() {
    
    //Clear all matrixes etc.
    restartGame();
    
    //Change cursor to loading mode
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // Buttons stay disabled while the thread runs; restartGame treats a disabled solveBtn as a
    // running solve.
    setButtonsEnabled(false);
    
    // Odd sizes are reported as not solvable, and the buttons are enabled again right away.
    if (boardSize % 2 == 1) {
        JOptionPane.showMessageDialog(this, langBundle.getString("NotSolvble1")+" "+boardSize+"x"+boardSize+" "+langBundle.getString("NotSolvble2"));
        //Change cursor back
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setButtonsEnabled(true);
    }
    else {
        mySolveThread= new TSolveThread(boardSize, this, langBundle);
        mySolveThread.start();
    }
  }
  
  /**
   * This method allows disabling menues, buttons and more
   * @param b true to enable, false to disable it
   */
  public void setButtonsEnabled(boolean b) {
    myMenuBar.setActivated(b);
    solveBtn.setEnabled(b);
  }
  
  /**
   * Gets back: Author
   */
  public String getAppletInfo() {
    return("Written by Jordan Sample for Example Software");
  }
}
