package valroro;

import java.awt.Cursor;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Solves the game: finds the fields whose presses show every tile and presses
 * them, completely or step by step, as the user answers.
 */
public class TSolveThread extends Thread {

  /** Board size */
  private int boardSize;

  /** The game whose fields are pressed */
  private Valroro valroro;

  /** Language dependent messages */
  private ResourceBundle langBundle;

  /** Set by a new game: stop before the next press */
  private volatile boolean ready = false;

  public TSolveThread(int boardSize, Valroro valroro, ResourceBundle langBundle) {
    this.boardSize = boardSize;
    this.valroro = valroro;
    this.langBundle = langBundle;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  /**
   * Presses the fields of a solution, asking before each press until the user wants it complete.
   */
  public void run() {
    boolean[] solution = solve();
    Object[] btnName = {langBundle.getString("SolveYes"), langBundle.getString("SolveNo")};
    boolean complete = false;
    for (int f = 0; f < solution.length && !ready; f++) {
      if (!solution[f]) continue;
      if (!complete) {
        int answer = JOptionPane.showOptionDialog(valroro, langBundle.getString("SolveText"),
            langBundle.getString("SolveTitle"), JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE, null, btnName, btnName[0]);
        if (answer == JOptionPane.CLOSED_OPTION) break; //Dialog closed: stop solving
        complete = (answer == 0);
      }
      if (!ready) valroro.fieldPressed(f / boardSize, f % boardSize);
    }
    //Change cursor back
    valroro.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    valroro.setButtonsEnabled(true);
  }

  /**
   * Gaussian elimination over GF(2). Unknown f= i*boardSize+j is true if field (i, j)
   * is pressed; every field must be flipped an odd number of times by its neighbours.
   */
  private boolean[] solve() {
    int n= boardSize * boardSize;
    boolean[][] m= new boolean[n][n + 1];
    for (int f=0; f<n; f++) {
      for (int g=0; g<n; g++)
        m[f][g]= f != g && Math.abs(f / boardSize - g / boardSize) <= 1
                        && Math.abs(f % boardSize - g % boardSize) <= 1;
      m[f][n]= true;
    }
    int[] pivot= new int[n];
    int rank= 0;
    for (int col=0; col<n && rank<n; col++) {
      int p= rank;
      while (p < n && !m[p][col]) p++;
      if (p == n) continue; //free unknown: not pressed
      boolean[] swap= m[p]; m[p]= m[rank]; m[rank]= swap;
      for (int r=0; r<n; r++)
        if (r != rank && m[r][col])
          for (int c=col; c<=n; c++) m[r][c] ^= m[rank][c];
      pivot[rank++]= col;
    }
    boolean[] solution= new boolean[n];
    for (int r=0; r<rank; r++) solution[pivot[r]]= m[r][n];
    return solution;
  }
}
