/*
 * Keeps a running sum of square '0'/'1' matrices and shows it as text equations in a read-only
 * monospaced pane. Each updateCalculation call stores a pattern of '1's around the chosen cell and
 * its cell-wise XOR with the previous result. It then rewrites the document tail: the previous
 * result is removed and printed again as the left operand of "result + pattern =", followed by the
 * new result. All methods share matrixChars and matrixCount, and restartGame goes back to a single
 * all-'0' result.
 */
package valroro;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class TMathFrame extends JFrame {

  private String newline = "\n";

  private int boardSize;
  /**
   * Index of the latest result in matrixChars; it stays even, between 0 and 98.
   */
  private int matrixCount;
  /**
   * Step history indexed [step][row][column]: even slots hold running results, and odd slots hold
   * the pattern added to reach the next one.
   */
  private char matrixChars[][][];
  private JTextPane textPane;
	private final int maxSteps = 100;

  private JScrollPane paneScrollPane;
  protected JLabel actionLabel;

	public TMathFrame (int boardSize, ResourceBundle bundle) {
		super (bundle.getString ("mathTitle"));

		this.boardSize = boardSize;

		matrixChars = new char[maxSteps][boardSize][boardSize];
		matrixCount = 0;
				
		matrixChars[matrixCount] = initMatrix (matrixChars [matrixCount]);

		// Erstellen der Komponenten
		textPane = new JTextPane ();
		textPane.setEditable(false);
		initStylesForTextPane (textPane);
		// With matrixCount 0 this writes the start matrix; the removal inside fails on the empty
		// document, and that failure is ignored.
		createDocument (boardSize, textPane.getDocument ());

		paneScrollPane = new JScrollPane (textPane);

		paneScrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// For boardSize 5 this asks for 154 by 204 pixels.
		paneScrollPane.setPreferredSize (new Dimension (84 + boardSize * 14, (2 * boardSize + 2) * 17));
		paneScrollPane.setMinimumSize (new Dimension (10, 10));
						
    // Layout
    JPanel mainPanel = new JPanel ();
		mainPanel.setLayout (new BoxLayout (mainPanel, BoxLayout.X_AXIS));
		mainPanel.add (paneScrollPane);

    setContentPane (mainPanel);
	};


	// CreateDocument ====================================================
	private Document createDocument (int boardSize, Document document) {
  	String textStr = "";

  	// Passing 0,0 skips the equation loop in matrix2String, so only the start matrix in slot 0 is
  	// printed.
  	if (matrixCount < 1) {
      textStr = matrix2String (matrixChars, 0, matrixCount);

    	try {
				// Each printed result row is "(" plus boardSize chars plus ")" plus a marker and a
				// newline, so a block is boardSize*(boardSize+4) chars; for boardSize 3 that is 3
				// rows of 7, or 21.
				document.remove (0, boardSize * (boardSize + 4));
      } catch (BadLocationException ignored) {};
    } else {
      // Builds one equation from the last three slots: result matrixCount-2, plus pattern
      // matrixCount-1, equals the new result matrixCount.
      textStr = matrix2String (matrixChars, matrixCount - 2, matrixCount);

      try {
				// Drops the previously shown result block from the end, because the new text
				// prints it again as the left operand.
				document.remove (document.getLength() - boardSize * (boardSize + 4), boardSize * (boardSize + 4));
      } catch (BadLocationException ignored) {};
		};

    try {
			document.insertString (document.getLength (), textStr, textPane.getStyle ("regular") );
    } catch (BadLocationException ignored) {};

		return document;
	};//CreateDocument


  // InitStylesForTextPane =============================================
  protected void initStylesForTextPane(JTextPane textPane) {
    //Initialize some styles.
    Style def = StyleContext.getDefaultStyleContext ().getStyle (StyleContext.DEFAULT_STYLE);
		textPane.addStyle("regular", def);
		// "regular" takes this font although it was added first, because it looks up attributes
		// through def, its parent. This changes the shared default style, and fixed-width glyphs
		// keep the matrix columns lined up.
		StyleConstants.setFontFamily(def, "Monospaced");
  };//InitStylesForTextPane


  /**
   * Fills the first boardSize rows and columns in place and returns the same array.
   */
  private char[][] initMatrix (char[][] matrix) {
	  for (int i = 0; i < boardSize; i++)
 	    for (int j = 0; j < boardSize; j++)
 	      matrix[i][j] = '0';

		return matrix;
	};


	private String matrix2String (char[][][] matrix, int preImage, int postImage) {
 	  String tempStr = "";

		// Steps over odd pattern slots. For slot k, j=1 prints row i of slot k-1 and j=2 prints
		// row i of slot k, so a row reads "(left)+(right)=", with signs only on the middle row
		// (boardSize-1)/2, row 1 for boardSize 3 or 4.
		for (int index = preImage + 1; index <= postImage; index = index + 2) {
			for (int i = 0; i < boardSize; i++) {
 				for (int j = 1; j <= 2; j++) {
					tempStr = tempStr + "(" + String.valueOf (matrix[index - (j % 2)][i]) + ")";
          if (j == 1)
            if (i == (boardSize - 1) / 2)
   							tempStr = tempStr + "+";
            else
              tempStr = tempStr + " ";
          else
            if (i == (boardSize - 1) / 2)
    					tempStr = tempStr + "=" + newline;
            else
		 					tempStr = tempStr + " " + newline;
				};
      };
    tempStr = tempStr + newline;
		};

		// Wenn Zwischenschritte nicht Null sind müssen sie auch dargestellt werden!
		if ((postImage - preImage) % 2 != 1)
			for (int i = 0; i < boardSize; i++) { //Zeilen in der Matrix des aktuellen Ergebnisses
				tempStr = tempStr + "(" + String.valueOf (matrix[postImage][i]) + ")";
        if (i == (boardSize - 1) / 2)
          tempStr = tempStr + "+" + newline;
        else
          tempStr = tempStr + " " + newline;
      };

		return tempStr;
	};


  /**
   * Returns a new matrix with '1' on the up to eight cells around (centerX, centerY), clipped at
   * the edges, with the centre left '0'. X picks the column and Y the row, so centre (0,0) on a
   * 3x3 board sets only [0][1], [1][0] and [1][1].
   */
  private char[][] createValroroMatrix (int centerX, int centerY) {
    char[][] matrix = initMatrix (new char[boardSize][boardSize]);
		int iStart, jStart;

		if (centerX <= 0)
			iStart = 0;
		else
			iStart = centerX - 1;
		if (centerY <= 0)
			jStart = 0;
		else
			jStart = centerY - 1;

 	  for (int i = iStart; (i < boardSize) && (i <= centerX + 1); i++)
      for (int j = jStart; (j < boardSize) && (j <= centerY + 1); j++)
				if ((i != centerX) || (j != centerY))
					matrix[j][i] = '1';

    return matrix;
	};


  /**
   * Adds two '0'/'1' matrices cell-wise modulo 2 into a new array: a matching pair gives '0' and a
   * mixed pair gives '1'.
   */
  private char[][] addMatrix2Matrix (char[][] matrix1, char[][] matrix2) {
  	char[][] matrix3 = new char[boardSize][boardSize];

    for (int i = 0; i < boardSize; i++)
      for (int j = 0; j < boardSize; j++)
        if (matrix1[j][i] == '1' && matrix2[j][i] == '1')
          matrix3[j][i] = '0';
        else if (matrix1[j][i] == '0' && matrix2[j][i] == '0')
          matrix3[j][i] = '0';
        else
          matrix3[j][i] = '1';

    return matrix3;
	};


	public void updateCalculation (int matrixPositionX, int matrixPositionY) {

		// Moves the latest result to slot 0 and counts on from there, so the two writes below
		// never go past index 98. After this, slot 0 shares its array with the old slot.
		if (matrixCount >= 98){
			matrixChars[0] = matrixChars[matrixCount];
			matrixCount = 0;
   	};

		matrixCount++;
		matrixChars[matrixCount] = createValroroMatrix (matrixPositionX, matrixPositionY);
		matrixCount++;
    // The pattern is in matrixCount-1 and the prior result in matrixCount-2.
    matrixChars[matrixCount] = addMatrix2Matrix (matrixChars[matrixCount - 1], matrixChars[matrixCount - 2]);

		// matrixCount is now at least 2, so createDocument appends an equation.
		createDocument (boardSize, textPane.getDocument ());
		textPane.repaint();
  };


	public void restartGame () {
  	matrixCount = 0;
		matrixChars[matrixCount] = initMatrix (matrixChars [matrixCount]);
		// The document is cleared first, so createDocument's own removal at offset 0 fails and is
		// ignored, leaving only the start matrix.
		try { textPane.getDocument ().remove (0, textPane.getDocument ().getLength ());
  	} catch (BadLocationException ignored) {};
		createDocument (boardSize, textPane.getDocument ());
		textPane.repaint ();
	};


	public void setBoardSize (int boardSize) {
		this.boardSize = boardSize;
		// Replaces all step storage with arrays of the new size; the scroll pane uses the
		// constructor's formula, and pack resizes the frame to fit.
		matrixChars = new char[maxSteps][boardSize][boardSize];
		paneScrollPane.setPreferredSize (new Dimension (84 + boardSize * 14, (2 * boardSize + 2) * 17));
		pack ();
	};

};//TMathFrame
