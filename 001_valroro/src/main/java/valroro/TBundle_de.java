/*
 * German counterpart of the default text bundle, with the same keys in the same order.
 * ResourceBundle selects it for a German locale; any key missing here is looked up in the default
 * bundle instead. Its help entries point to the German HTML pages, which the help window resolves
 * against its code base URL.
 */
package valroro;

import java.util.ListResourceBundle;

public class TBundle_de extends ListResourceBundle {
/**
 * Rows are key then text; a key spelled differently from the default bundle would silently fall
 * back to the English text.
 */
static final Object[][] contents = {
		{ "WindowTitle", "Willkommen auf der Reise nach Valroro." },
		{ "mathTitle", "Matrix" },
		{ "Won", "Geschafft!" },
		{ "NotSolvble1", "Ein Feld der Größe" },
		{ "NotSolvble2", "ist leider nicht lösbar." },
		{ "Game", "Spiel" },
		{ "NewGame", "Neues Spiel" },
		{ "SolveGame", "Spiel Lösen" },
		{ "BoardSize", "Spielfeldgröße" },
		{ "1Image", "1 Bild MuPAD" },
		{ "2Image", "2 Bild Escher" },
		{ "3Image", "3 Bild QCorral" },
		{ "4Image", "4 Bild Apple" },
		{ "Exit", "Beenden" },
		{ "View", "Ansicht" },
		{ "ShowMathFrame", "Matrizenrechnung" },
		{ "LoadQuest", "Valroro muss jetzt ein paar Bilder laden und schneiden.\nDies könnte einige Sekunden dauern, okay?" },
		{ "LoadYes", "Ja, bitte." },
		{ "LoadNo", "Nein, lieber nicht." },
		{ "LoadTitle", "Bild laden & schneiden?" },
		{ "SolveYes", "Komplett lösen!" },
		{ "SolveNo", "Ein Schritt >>" },
		{ "SolveTitle", "Auflösung" },
		{ "SolveText", "Wie wollen Sie die Lösung haben?" },
		{ "ImageTooSmall", "Die Datei ist kein ladbares\noder ein zu kleines Bild." },
		{ "Help", "Hilfe" },
		{ "Introduction", "Einführung..."  },
		{ "About", "Über Valroro..." },
		{ "helpGame.html", "valroro/HTML/helpGame.de.html" },
		{ "helpApp.html", "valroro/HTML/helpApp.de.html" },
		{ "HelpTitle", "Valroro - Hilfe" },
		{ "HowToPlay", "Wie spielt man Valroro?" },
		{ "HowToOperate", "Wie bedient man das Programm?" },
		{ "AboutText", "Valroro - Version 1.0\nvon Jonas Weber\n\nCopyright Nordlicht Software AG\nAlle Rechte vorbehalten.\n\nDieses Programm basiert auf dem Artikel \n\"Wie kommt man nach Disentis?\" von \nAchim Clausing, erschienen in Spektrum\nder Wissenschaft, Januar 2003, \nSerie 25 Jahre Spektrum,\nSeiten 110 bis 113." },
	};

	/**
	 * Read by ListResourceBundle to build its lookup.
	 */
	public Object[][] getContents() {
		return contents;
	};
};
