/*
 * Supplies the default English user-interface texts for the game as a list resource bundle: each
 * row pairs a lookup key with its displayed text, and the two help entries hold relative page
 * paths that the help window appends to its code base URL. ResourceBundle uses this class when no
 * locale-specific subclass matches, and as the fallback for keys a subclass lacks.
 */
package valroro;

import java.util.ListResourceBundle;

public class TBundle extends ListResourceBundle {
  /**
   * Each row is read as key at index 0 and text at index 1; keys must stay identical across the
   * language bundles.
   */
  static final Object[][] contents = {
		{ "WindowTitle", "Welcome to the Way to Valroro." },
		{ "mathTitle", "Matrix" },
		{ "Won", "You did it!" },
		{ "NotSolvble1", "This" },
		{ "NotSolvble2", "Field is not solvable" },
		{ "Game", "Game" },
		{ "NewGame", "New Game" },
		{ "SolveGame", "Solve Game" },
		{ "BoardSize", "Board Size" },
		{ "1Image", "1 Image MuPAD" },
		{ "2Image", "2 Image Escher" },
		{ "3Image", "3 Image QCorral" },
		{ "4Image", "4 Image Apple" },
		{ "Exit", "Exit" },
		{ "View", "View" },
		{ "ShowMathFrame", "Matrix Calculation" },
		{ "LoadQuest", "Valroro has to load and crop some Image which\nmay take some seconds. Do you want it done?", "Image Loading" },
		{ "LoadYes", "Yeah, I want it!" },
		{ "LoadNo", "Nope, not seconds" },
		{ "LoadTitle", "Crop & Load Image?" },
		{ "SolveYes", "Complete!" },
		{ "SolveNo", "Step by Step >>" },
		{ "SolveTitle", "Solution" },
		{ "SolveText", "How do you want me to solve the game?" },
		{ "ImageTooSmall", "This file is not loadable or\nthe Image is too small." },
		{ "Help", "Help" },
		{ "Introduction", "Introduction..."  },
		{ "About", "About Valroro..." },
		{ "helpGame.html", "valroro/HTML/helpGame.en.html" },
		{ "helpApp.html", "valroro/HTML/helpApp.en.html" },
		{ "HelpTitle", "Valroro - Help" },
		{ "HowToPlay", "How to play Valroro?" },
		{ "HowToOperate", "How to operate the program?" },
		{ "AboutText", "Valroro - Version 1.0\nby Jonas Weber\n\nCopyright Nordlicht Software AG\nAll rights reserved.\n\nThis program is based on the article \n\"Wie kommt man nach Disentis?\" by \nAchim Clausing, published in \"Spektrum\nder Wissenschaft\" , January 2003, \nSerie 25 Jahre Spektrum, page 110 to 113." },
	};

	/**
	 * ListResourceBundle calls this to build its key lookup, returning the shared static table.
	 */
	public Object[][] getContents() {
		return contents;
	};
};
