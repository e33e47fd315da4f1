/*
 * Parses text descriptions of class members and shows them in a window with tabs for constructors,
 * methods and fields, plus an about panel. listClasses builds each tab through createConstructors,
 * createMethods or createFields, which all hand their strings to createTable. createTable cuts
 * each string into columns with the get helpers, which search for keywords before the first '('
 * and split on spaces. Each string is read as modifiers, then a type, then a dotted name, then an
 * argument list and an optional throws clause, and only the method strings are passed to helpers
 * that require a '('.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * Shows the constructors, methods and fields of a class in tabbed tables.
 */
class Lister {

  public Lister( String[] constructors, String[] methods, String[] fields )
  {
    listClasses(constructors, methods, fields);
  }

  /**
   * Shrinks the measured size to the screen first so the offsets cannot go negative; a 640x400
   * frame on a 1920x1080 screen lands at (640, 340).
   */
  public static void centerScreen(JFrame f)
  {
    Dimension size, screen;

    screen = Toolkit.getDefaultToolkit().getScreenSize();
    size = f.getSize();

    if ( size.height > screen.height ) { size.height = screen.height; }
    if ( size.width  > screen.width  ) { size.width  = screen.width;  }

    f.setLocation((screen.width - size.width)/2, (screen.height - size.height)/2);
  }

  /**
   * Builds all four tabs, then shows the frame centred; the result is always 0.
   */
  public static int listClasses(String[] constructors, String[] methods, String[] fields)
  {
    JTabbedPane tabbedPane = new JTabbedPane();

    tabbedPane.addTab("Constructors", null, makeTablePanel(createConstructors(constructors)), "Available Constructors");
    tabbedPane.setSelectedIndex(0);
    tabbedPane.addTab("Methods",      null, makeTablePanel(createMethods(methods)), "Available methods");
    tabbedPane.addTab("Fields",       null, makeTablePanel(createFields(fields)), "Available variables");
    tabbedPane.addTab("About",        null, createAbout(), "Contribution");

    final JFrame frm = new JFrame("Class Lister");

    // Closing both hides and disposes the frame, so its native resources are released rather than
    // kept for reuse.
    frm.addWindowListener(new WindowAdapter()
			   {
			     public void windowClosing(WindowEvent e)
			     {
				   frm.setVisible(false);
				   frm.dispose();
				   System.gc();
			     }
			   }
			   );

    frm.getContentPane().add(tabbedPane, BorderLayout.CENTER);
    frm.setSize(640, 400);
    centerScreen(frm);

    frm.setVisible(true);
    frm.toFront();
    return 0;
  }

  /**
   * Each column is first sized to fit its header, and the scroll pane is what displays the table's
   * header row.
   */
  protected static Component makeTablePanel(JTable table)
  {
    for(int i = 0; i < table.getColumnCount(); i++)
    {
       table.getColumnModel().getColumn(i).sizeWidthToFit();
    }

    return new JScrollPane(table);     // Create a scrollpane for this component
  }

  /**
   * Only the text before '(' is searched, so argument types cannot match; a field string has no
   * '(' and is searched whole. Matches are plain substring hits, tried in the order public,
   * protected, private, and no hit gives "".
   */
  private static String getAccessSpecifier( String method )
  {
    int i;
    if(method.indexOf("(") > -1)
    {
      i = method.indexOf("(");
      method = method.substring(0, i);
    }

    //  public, protected, private
    if(method.indexOf("public") > -1) return "public";
    if(method.indexOf("protected") > -1) return "protected";
    if(method.indexOf("private") > -1) return "private";
    return "";
  }

  /**
   * The string must contain '(', so only method strings may come here; the same holds for
   * getNative and getFinal.
   */
  private static String getQualifier( String method )
  {
    method = method.substring(0,method.indexOf("("));

    if(method.indexOf("synchronized") > -1) return "synchronized";
    return "";
  }

  /**
   * Uses the same cut as getAccessSpecifier; when both keywords occur, static is reported.
   */
  private static String getAccess( String method )
  {
    int i;
    if(method.indexOf("(") > -1)
    {
      i = method.indexOf("(");
      method = method.substring(0, i);
    }

    //  static, abstract
    if(method.indexOf("static") > -1) return "static";
    if(method.indexOf("abstract") > -1) return "abstract";
    return "";
  }

  private static String getNative( String method )
  {
    method = method.substring(0,method.indexOf("("));
    if(method.indexOf("native") > -1) return "native";
    return "";
  }

  private static String getFinal( String method )
  {
    method = method.substring(0,method.indexOf("("));
    if(method.indexOf("final") > -1) return "final";
    return "";
  }

  /**
   * For "public static int a.B.c(int,long)" the head "public static int a.B.c" splits into four
   * words and the second to last, "int", is returned. With a limit of 10, any words past the ninth
   * stay joined in the last part.
   */
  private static String getReturnType( String method )
  {
    int i = method.indexOf("(");
    String methods = "";
    String ret = "";

    if(i > -1) methods = method.substring(0, i);
    else       methods = method;

    if(methods.length() > 0)
    {
      int count = 10;
      String elem[] = methods.split(" ", count);
      ret = elem[elem.length-2];
    }
    else ret = "";

    if(_debug) System.out.println("getReturnType : " + ret);

    return (ret);
  }

  /**
   * For "public static int a.B.c(int,long)" the last word is "a.B.c", and cutting at its last dot
   * gives "a.B"; a name with no dot is returned whole.
   */
  private static String getMethodClass( String method )
  {
    method = method.substring(0, method.indexOf("("));

    if(_debug) System.out.println("getMethodClass : " + method);

    int count = 10;
    String ret;
    String elem[] = method.split(" ", count);

    ret = elem[ elem.length - 1 ];

    if(ret.lastIndexOf(".") > -1) ret = ret.substring(0, ret.lastIndexOf("."));

    if(_debug) System.out.println("getMethodClass : " + ret);

    return (ret);
  }

  /**
   * Works with or without '(': "a.B.c(int)" gives "c", and a field string "private int x" gives
   * "x", since lastIndexOf returns -1 and the substring starts at 0.
   */
  private static String getMethodName( String method )
  {
    int i = method.indexOf("(");

    if(i > -1) method = method.substring(0, i);

    int count = 10;
    String elem[] = method.split(" ", count);
    String qualifiedName = elem[ elem.length - 1 ];
    String name = qualifiedName.substring( qualifiedName.lastIndexOf(".") + 1 );

    if(_debug) System.out.println( "getMethodName : " + name );

    return  name;
  }

  /**
   * Returns the text between the first '(' and the first ')', e.g. "int,long" for
   * "a.B.c(int,long)"; an empty list gives "".
   */
  private static String getArguments( String method )
  {
    method = method.substring(method.indexOf("(") + 1, method.indexOf(")"));
    if(_debug) System.out.println(method);
    return method;
  }

  /**
   * Adding 7 skips "throws" and the following space, so "a.b() throws java.io.IOException" yields
   * "java.io.IOException"; with no throws clause the result is "".
   */
  private static String getThrows( String method )
  {
    method = method.substring(method.indexOf(")") + 1);
    if(method.indexOf("throws") > -1)
      method = method.substring(method.indexOf("throws") + 7);
    else
      method = "";

    if(_debug) System.out.println(method);
    return method;
  }

  /**
   * memberKind 0 makes ten columns per method, 1 makes three per constructor, and any other value
   * makes three per field. Each row's entries must follow the order of the matching columnNames
   * array.
   */
  static JTable createTable(String[] columnNames, String[] method, int memberKind)
  {
    if(_debug) System.out.println("createTable : Start =================");

    Object rowData[][] = null;

    if(memberKind == 0)
    {
      rowData = new Object  [method.length][10];

      for(int i = 0; i < method.length; i++)
      {
	if(_debug) System.out.println("createTable : Method : " + method[i]);

	// Indexes 0 to 9 match the ten headers in createMethods, so reordering one means reordering
	// the other.
	Object data[] = { "", "", "", "", "", "", "", "", "", ""};
	data[0] = getAccessSpecifier( method[i] );  //  public, protected, private
	data[1] = getAccess( method[i] );         //  static, abstract
	data[2] = getReturnType( method[i] );
	data[3] = getMethodClass( method[i] );
	data[4] = getMethodName( method[i] );
	data[5] = getArguments( method[i] );
        data[6] = getThrows( method[i] );

        data[7] = getQualifier( method[i] );
        data[8] = getFinal( method[i] );
        data[9] = getNative( method[i] );

	rowData[i] = data;
      }
    }
    else if(memberKind == 1)
    {
      // Constructor rows hold specifier, name and arguments, matching createConstructors.
      rowData = new Object[method.length][3];

      for (int i = 0 ; i < method.length ; i++)
      {
        Object data[] = { "", "", ""};
        data[0] = getAccessSpecifier( method[i] );
        data[1] = getMethodName( method[i] );
        data[2] = getArguments( method[i] );

        rowData[i] = data;
      }
    }
    else
    {
      // Field strings go only to helpers that accept input without '('.
      rowData = new Object[method.length][3];

      for (int i = 0 ; i < method.length ; i++)
      {
        Object data[] = { "", "", ""};
        data[0] = getAccessSpecifier( method[i] );
        data[1] = getAccess( method[i] );
        data[2] = getMethodName( method[i] );

        rowData[i] = data;
      }
    }

    if(_debug) System.out.println("createTable : End   =================");
    // The JTable shows the arrays as given, with one header per entry of columnNames.
    return new JTable(rowData, columnNames);
  }

    static JTable createMethods( String[] method )
  {
    String columnNames[] = {
        "Access specifier"
        , "Access"
        , "Return Type"
        , "Class"
        , "Name"
        , "Arguments"
        , "Throws"
        , "Qualifier"
        , "final"
        , "native"
    };

    return createTable(columnNames, method, 0);
  }

  static JTable createConstructors( String[] method )
  {
    String columnNames[] = { "Access specifier", "Name", "Arguments" };
    return createTable( columnNames, method, 1 );
  }

    static JTable createFields( String[] method )
  {
    String columnNames[] = { "Access specifier", "Access", "Name" };
    return createTable(columnNames, method, 2);
  }

  static JPanel createAbout() {

      // The two image files are looked up in the process's working directory.
      String path = System.getProperty("user.dir");
      String sep = System.getProperty("file.separator");

      ImageIcon sciIcon = new ImageIcon (path + sep + "SciFace.gif");
      ImageIcon mupadIcon = new ImageIcon(path + sep + "MuPAD.gif");
    JPanel p = new JPanel(false);

      JLabel aboutLabel =
          new JLabel("Created by Sam Sample", sciIcon, JLabel.CENTER);
      JLabel aboutLabel2 =
          new JLabel("(c) 2003 by MuPAD", mupadIcon, JLabel.CENTER);

    // The grid has three rows but gets only two labels, so its bottom third stays empty.
    p.setLayout(new GridLayout(3, 1));
    p.add(aboutLabel);
      p.add(aboutLabel2);

    return p;
  }
 public static void main(String args[])
 {
 }

 /**
  * When true, createTable and the parsing helpers print what they read and extract to standard
  * output.
  */
 static boolean _debug = false;
}
