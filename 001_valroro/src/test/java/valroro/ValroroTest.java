/*
 * Drives the game through its public members: it starts the game through AppletViewer, presses
 * tiles by passing synthetic events to mousePressed, clicks buttons and menu items, and answers
 * its option dialogs. The board is read back as a string of '#' and '.', so a whole board can be
 * compared in one assertion, and neighbours builds the expected string for a single press. Solving
 * runs on a thread of its own that enables the buttons again when it ends, so tests wait until
 * Solve Game is enabled before reading the board.
 */
package valroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uitest.Dialogs.answer;
import static uitest.Dialogs.components;
import static uitest.Dialogs.waitUntil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import applet.AppletViewer;
import uitest.Dialogs;

/** The game as the applet viewer stand-in runs it: init, start, then the user's clicks. */
public class ValroroTest {

  private Valroro valroro;

  @Before
  public void startGame() throws Exception {
    // The cast fails at once if the class name loads anything other than the game.
    valroro = (Valroro) AppletViewer.start("valroro.Valroro");
  }

  @After
  public void closeAll() {
    Dialogs.closeAll();
  }

  /** The tiles, row by row. */
  private List<TImageLabel> tiles() {
    // Relies on components returning the tiles in layout order, so on a 4x4 board index 4 is row
    // 1, column 0.
    return components(valroro, TImageLabel.class);
  }

  /** '#' for a tile that shows, '.' for a hidden one, row by row. */
  private String board() {
    StringBuilder b = new StringBuilder();
    // A tile counts as showing when it has an icon, and as hidden when its icon is null.
    for (TImageLabel tile : tiles()) b.append(tile.getIcon() == null ? '.' : '#');
    return b.toString();
  }

  /** What pressing field (i, j) alone shows on the cleared board of that size. */
  private static String neighbours(int size, int i, int j) {
    StringBuilder b = new StringBuilder();
    for (int row = 0; row < size; row++)
      for (int col = 0; col < size; col++)
        b.append(Math.abs(col - i) <= 1 && Math.abs(row - j) <= 1 && (col != i || row != j) ? '#' : '.');
    return b.toString();
  }

  private void press(Component c) {
    // Only the source component changes between calls; the event goes straight to mousePressed,
    // without AWT dispatch, with click count 1 and no popup trigger.
    valroro.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
  }

  private JButton button(String text) {
    for (JButton b : components(valroro, JButton.class)) if (b.getText().equals(text)) return b;
    throw new AssertionError("no button " + text);
  }

  /** The menu item of that text, searched through the menu bar. */
  private JMenuItem item(String text) {
    // The search goes depth first through menus and submenus and returns the first item whose text
    // matches.
    JMenuItem found = item(valroro.myMenuBar, text);
    assertNotNull(text, found);
    return found;
  }

  private static JMenuItem item(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      // An element is checked before its children, so a menu whose own text matches is found ahead
      // of its items.
      if (e instanceof JMenuItem && ((JMenuItem) e).getText().equals(text)) return (JMenuItem) e;
      JMenuItem found = item(e, text);
      if (found != null) return found;
    }
    return null;
  }

  private String matrix() {
    // The first text pane in the matrix frame holds the matrix text these tests compare.
    return components(valroro.mathFrame, JTextPane.class).get(0).getText();
  }

  private static String get(Future<String> dialog) throws Exception {
    // A dialog sequence that never completes fails after thirty seconds with a TimeoutException.
    return dialog.get(30, TimeUnit.SECONDS);
  }

  @Test
  public void startShowsHiddenBoardMenusAndButtons() {
    assertEquals("................", board());
    // Each tile on the starting board must prefer 100 by 100 pixels.
    assertEquals(new Dimension(100, 100), tiles().get(0).getPreferredSize());
    assertEquals(3, valroro.myMenuBar.getMenuCount());
    assertEquals("Game", valroro.myMenuBar.getMenu(0).getText());
    assertEquals("View", valroro.myMenuBar.getMenu(1).getText());
    assertEquals("Help", valroro.myMenuBar.getMenu(2).getText());
    assertTrue(button("New Game").isShowing());
    assertTrue(button("Solve Game").isShowing());
  }

  @Test
  public void pressingATileFlipsItsNeighboursAndAFullBoardWins() throws Exception {
    String before = matrix();
    // A second press of the same tile must restore the cleared board, since it flips the same
    // neighbours again.
    press(tiles().get(4)); // field i=0, j=1
    assertEquals(neighbours(4, 0, 1), board());
    assertTrue(matrix().length() > before.length());
    press(tiles().get(4));
    assertEquals("................", board());

    // Builds a board one press short of winning: every tile shows except 1, 4 and 5, which are
    // exactly the neighbours of tile 0, so pressing tile 0 completes the board and must show the
    // win message.
    for (TImageLabel tile : tiles()) tile.setIconVisible(true);
    for (int k : new int[] {1, 4, 5}) tiles().get(k).setIconVisible(false);
    // The answer is set up before the press that shows the dialog.
    Future<String> won = answer("OK");
    press(tiles().get(0));
    assertEquals("Message: You did it!\n", get(won));
  }

  @Test
  public void newGameFromButtonAndMenuResetsBoardAndMatrix() {
    String cleared = matrix();
    press(tiles().get(5));
    press(button("New Game"));
    assertEquals("................", board());
    // Both New Game paths must restore the matrix text to its state at start.
    assertEquals(cleared, matrix());
    press(tiles().get(5));
    item("New Game").doClick(); // the Game menu's item
    assertEquals("................", board());
    assertEquals(cleared, matrix());
  }

  @Test
  public void solveCompleteWinsTheBoard() throws Exception {
    // 4x4 has several solutions: the solver must settle its free unknowns
    Future<String> dialogs = answer("Complete!", "OK");
    // Answering "Complete!" to the first question makes the solver press all remaining fields
    // without asking again, and the last press shows the win dialog, which "OK" closes.
    press(button("Solve Game"));
    assertEquals("Solution: How do you want me to solve the game?\nMessage: You did it!\n", get(dialogs));
    waitUntil(() -> button("Solve Game").isEnabled());
    // Sixteen '#' means every tile shows after the solution's presses.
    assertEquals("################", board());
  }

  @Test
  public void solveStepByStepPressesOneFieldPerAnswerAndClosingStops() throws Exception {
    // One step is answered, then the null second answer is expected to close the next question
    // dialog, which stops the solver after exactly one press.
    Future<String> dialogs = answer("Step by Step >>", null);
    press(button("Solve Game"));
    get(dialogs);
    waitUntil(() -> button("Solve Game").isEnabled());
    String shown = board();
    boolean oneField = false;
    for (int i = 0; i < 4; i++)
      for (int j = 0; j < 4; j++) oneField |= shown.equals(neighbours(4, i, j));
    assertTrue(shown, oneField);
  }

  @Test
  public void newGameWhileSolvingStopsTheSolver() throws Exception {
    Future<String> first = answer("Step by Step >>");
    press(button("Solve Game"));
    get(first);
    // Waiting for the second question leaves the solver blocked in it while New Game is pressed.
    waitUntil(() -> Dialogs.showingDialog() != null);
    press(button("New Game"));
    get(answer("Step by Step >>"));
    waitUntil(() -> button("Solve Game").isEnabled());
    assertEquals("................", board());
    // The Game menu must be enabled again once the solver has ended.
    assertTrue(valroro.myMenuBar.getMenu(0).isEnabled());
  }

  @Test
  public void boardSizeAsksFirstAndA6x6BoardSolves() throws Exception {
    Future<String> load = answer("Yeah, I want it!");
    item("6x6").doClick();
    assertTrue(get(load).startsWith("Crop & Load Image?"));
    assertEquals(36, tiles().size());
    // The 6x6 matrix text must contain a row of six zeros.
    assertTrue(matrix().contains("(000000)"));

    Future<String> no = answer("Nope, not seconds");
    // Declining the switch to 8x8 must leave the 36-tile board in place.
    item("8x8").doClick();
    get(no);
    assertEquals(36, tiles().size());

    Future<String> dialogs = answer("Complete!", "OK");
    press(button("Solve Game"));
    get(dialogs);
    waitUntil(() -> button("Solve Game").isEnabled());
    assertEquals("####################################", board());
  }

  @Test
  public void oddBoardIsNotSolvable() throws Exception {
    Future<String> load = answer("Yeah, I want it!");
    item("5x5").doClick();
    get(load);
    Future<String> refused = answer("OK");
    // On a 5x5 board the solver is refused with a message, and the Solve Game button and the Game
    // menu must stay enabled.
    press(button("Solve Game"));
    assertEquals("Message: This 5x5 Field is not solvable\n", get(refused));
    assertTrue(button("Solve Game").isEnabled());
    assertTrue(valroro.myMenuBar.getMenu(0).isEnabled());
  }

  @Test
  public void imagesLoadOntoTheTilesAndAMissingOneIsRefused() throws Exception {
    Future<String> load = answer("Yeah, I want it!");
    item("1 Image MuPAD").doClick();
    get(load);
    BufferedImage piece = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    // Drawing the tile's image into a 100x100 RGB buffer gives a pixel to sample: at (50, 50) blue
    // must exceed 0x90 and red must stay below 0x60.
    piece.getGraphics().drawImage(tiles().get(0).getImage(), 0, 0, null);
    int rgb = piece.getRGB(50, 50);
    assertTrue(Integer.toHexString(rgb), (rgb & 0xff) > 0x90 && (rgb >> 16 & 0xff) < 0x60); // mupad.jpg is blue

    Future<String> dialogs = answer("Yeah, I want it!", "OK");
    // With no image at this path, the confirmation is answered and the following error dialog's
    // text must end with the "not loadable" message.
    valroro.loadBoardImages("valroro/missing.jpg");
    assertTrue(get(dialogs).endsWith("This file is not loadable or\nthe Image is too small.\n"));
  }

  @Test
  public void viewAndHelpFramesOpenAndClose() throws Exception {
    AbstractButton matrixItem = item("Matrix Calculation");
    // The check box item toggles the frame: the first click shows it and the second hides it.
    matrixItem.doClick();
    assertTrue(valroro.mathFrame.isVisible());
    matrixItem.doClick();
    assertFalse(valroro.mathFrame.isVisible());
    matrixItem.doClick();
    // Closing the frame through its window must also untick the item that the third click left
    // ticked.
    close(valroro.mathFrame);
    assertFalse(valroro.mathFrame.isVisible());
    assertFalse(matrixItem.isSelected());

    item("Introduction...").doClick();
    assertTrue(valroro.helpFrame.isVisible());
    // Waits until both help pages' texts are present, not only until the frame is visible.
    waitUntil(() -> helpText().contains("How to play Valroro") && helpText().contains("How to operate the program"));
    close(valroro.helpFrame);
    assertFalse(valroro.helpFrame.isVisible());

    item("About Valroro...").doClick();
    assertTrue(valroro.aboutFrame.isVisible());
    close(valroro.aboutFrame);
    assertFalse(valroro.aboutFrame.isVisible());
  }

  private static void close(JFrame frame) {
    // Dispatched on the calling thread, WINDOW_CLOSING reaches the frame's window listeners as a
    // user's close would.
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
  }

  private String helpText() {
    StringBuilder text = new StringBuilder();
    for (JEditorPane page : components(valroro.helpFrame, JEditorPane.class)) {
      try {
        // Reads each pane's document text, so the checks with contains see the text without any
        // page markup.
        text.append(page.getDocument().getText(0, page.getDocument().getLength()));
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }
    return text.toString();
  }

  @Test
  public void exitHidesTheAppletAndTheMatrixFrame() {
    item("Matrix Calculation").doClick();
    // Exit must hide both the game and the matrix frame opened just before.
    item("Exit").doClick();
    assertFalse(valroro.isVisible());
    assertFalse(valroro.mathFrame.isVisible());
  }

  @Test
  public void germanLocaleShowsGermanMenusAndHelp() throws Exception {
    Locale locale = Locale.getDefault();
    // The default locale is German only while the game starts, so the German texts it shows
    // afterwards were chosen at start, and later tests keep the old locale.
    Locale.setDefault(Locale.GERMAN);
    try {
      valroro = (Valroro) AppletViewer.start("valroro.Valroro");
    } finally {
      Locale.setDefault(locale);
    }
    assertEquals("Spiel", valroro.myMenuBar.getMenu(0).getText());
    assertEquals("Hilfe", valroro.myMenuBar.getMenu(2).getText());
    assertNotNull(button("Spiel Lösen"));
    item("Einführung...").doClick();
    waitUntil(() -> helpText().contains("Wie spielt man Valroro") && helpText().contains("Wie bedient man das Programm"));
  }
}
