package valroro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 *
 * A menu bar for the game
 *
 */

public class TMenuBar extends JMenuBar {

  private ImageIcon btnImageIcon;
  private ResourceBundle langBundle;
  private JCheckBoxMenuItem cbMenuItem;
  private JMenu gameMenu;
  private JMenu viewMenu;
  private JMenu helpMenu;

  /**
   * Constructs a menu bar for a game
   *
   * @param listener  the action listener of the menu bar
   * @param langBundle  the language dependent messages for the menu bar
   */

  public TMenuBar(ActionListener listener, ResourceBundle langBundle) {
    final int KeyEventMaskCtrl = ActionEvent.CTRL_MASK;
    this.langBundle = langBundle;

    // Set up the Game-menu
    gameMenu = new JMenu(langBundle.getString("Game"));
    gameMenu.setMnemonic(KeyEvent.VK_G); //Letter 'G'
    // Menus appear left to right in the order they are added.
    this.add(gameMenu);

    // Game-menu: New Game
    JMenuItem anItem = new JMenuItem(langBundle.getString("NewGame"), KeyEvent.VK_N);
    anItem.setMnemonic(KeyEvent.VK_N); //Letter 'N'
    // KeyStroke.getKeyStroke(int, int) gets the char widened to a key code; this works only
    // because uppercase letters and digits equal their VK_ codes ('N' is VK_N, 78). A lowercase
    // char would bind a different key.
    anItem.setAccelerator(KeyStroke.getKeyStroke('N',KeyEventMaskCtrl));
    // Every item shares this one listener, which tells them apart by their localized texts, so
    // those texts must differ in each bundle.
    anItem.addActionListener(listener);
    gameMenu.add(anItem);

    // Game-menu: Solve Game
    anItem = new JMenuItem(langBundle.getString("SolveGame"), KeyEvent.VK_S);
    anItem.setMnemonic(KeyEvent.VK_S); //Letter 'S'
    anItem.setAccelerator(KeyStroke.getKeyStroke('S',KeyEventMaskCtrl));
    anItem.addActionListener(listener);
    gameMenu.add(anItem);

    // Game-menu: Set board size
    JMenu subMenu = new JMenu(langBundle.getString("BoardSize"));
    subMenu.setMnemonic(KeyEvent.VK_B); //Letter 'B'
    for (int i = 4; i <= 20; i++) {
      // No action command is set, so the listener receives the label text, "4x4" through "20x20",
      // and has to tell the sizes apart by it.
      anItem = new JMenuItem(i+"x"+i);
      anItem.addActionListener(listener);
      subMenu.add(anItem);
    }
    gameMenu.add(subMenu);

    gameMenu.addSeparator();

    // Game-menu: Load picture
    anItem = new JMenuItem(langBundle.getString("1Image"), KeyEvent.VK_1);
    anItem.setAccelerator(KeyStroke.getKeyStroke('1',KeyEventMaskCtrl));
    anItem.addActionListener(listener);
    anItem.setMnemonic(KeyEvent.VK_1);
    gameMenu.add(anItem);

    // Game-menu: Load picture
    anItem = new JMenuItem(langBundle.getString("2Image"), KeyEvent.VK_2);
    anItem.setAccelerator(KeyStroke.getKeyStroke('2',KeyEventMaskCtrl));
    anItem.addActionListener(listener);
    anItem.setMnemonic(KeyEvent.VK_2);
    gameMenu.add(anItem);

    // Game-menu: Load picture
    anItem = new JMenuItem(langBundle.getString("3Image"), KeyEvent.VK_3);
    anItem.setAccelerator(KeyStroke.getKeyStroke('3',KeyEventMaskCtrl));
    anItem.addActionListener(listener);
    anItem.setMnemonic(KeyEvent.VK_3);
    gameMenu.add(anItem);

    // Game-menu: Load picture
    anItem = new JMenuItem(langBundle.getString("4Image"), KeyEvent.VK_4);
    anItem.setAccelerator(KeyStroke.getKeyStroke('4',KeyEventMaskCtrl));
    anItem.addActionListener(listener);
    anItem.setMnemonic(KeyEvent.VK_4);
    gameMenu.add(anItem);

    gameMenu.addSeparator();

    // Game-menu: Exit
    anItem = new JMenuItem(langBundle.getString("Exit"), KeyEvent.VK_X);
    anItem.setMnemonic(KeyEvent.VK_X); //Letter 'X'
    anItem.addActionListener(listener);
    gameMenu.add(anItem);


    // Set up the view-menu
    viewMenu = new JMenu(langBundle.getString("View"));
    viewMenu.setMnemonic(KeyEvent.VK_V); // Letter 'V'

    // View-menu: Show / hide Mathframe
    cbMenuItem = new JCheckBoxMenuItem(langBundle.getString("ShowMathFrame"));
    cbMenuItem.setAccelerator(KeyStroke.getKeyStroke('M',KeyEventMaskCtrl));
    cbMenuItem.setMnemonic(KeyEvent.VK_M); // Letter 'M'
    cbMenuItem.addActionListener(listener);
    viewMenu.add(cbMenuItem);

    this.add(viewMenu);

    // Set up the help-menu
    helpMenu = new JMenu(langBundle.getString("Help"));
    helpMenu.setMnemonic(KeyEvent.VK_H); // Letter 'H'

    // Help-menu: Introduction
    anItem = new JMenuItem(langBundle.getString("Introduction"));
    anItem.setMnemonic(KeyEvent.VK_I); // Letter 'I'
    anItem.addActionListener(listener);
    helpMenu.add(anItem);

    helpMenu.addSeparator();

    // Help-menu: About
    anItem = new JMenuItem(langBundle.getString("About"));
    anItem.setMnemonic(KeyEvent.VK_A); // Letter 'A'
    anItem.addActionListener(listener);
    helpMenu.add(anItem);

    this.add(helpMenu);
  }

  /**
   * Sets the language-depended messages
   */

  public void setLangBundle(ResourceBundle langBundle) {
    // Only the stored bundle is replaced; all labels were read in the constructor, so the shown
    // menus keep their old texts.
    this.langBundle = langBundle;
  }

  /**
   * Returns the language-depended messages
   */

  public ResourceBundle getLangBundle() {
    return langBundle;
  }

  /**
   * Sets the status of the menu item
   *
   * @param status is set to true or false
   */

  public void setCheckBoxMenuItemSelected(boolean status) {
    // A programmatic setSelected fires no action event, so it keeps the check mark in step without
    // calling the listener.
    cbMenuItem.setSelected(status);
  }

  /**
   * (De)activates the menu-bar
   *
   * @param status is set to true or false
   */

  public void setActivated(boolean status) {
    gameMenu.setEnabled(status);
    viewMenu.setEnabled(status);
    helpMenu.setEnabled(status);
  }
}
